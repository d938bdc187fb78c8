// Stand-in for the Realm library (io.realm.RealmObject): base class of the app's models. It holds
// no fields, so Gson and Hawk see only the model's own fields.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
