/*
 * An empty Realm model with no fields or methods of its own.
 */
package pro.zensatro.zensatro.support.realm;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {
}
