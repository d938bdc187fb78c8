// Stand-in for the Realm library (io.realm.RealmModel): marker of Realm model classes.
package io.realm;

public interface RealmModel {
}
