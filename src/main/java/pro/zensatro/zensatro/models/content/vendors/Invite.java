/*
 * An empty Realm model class that declares no fields or methods of its own.
 */
package pro.zensatro.zensatro.models.content.vendors;

import io.realm.RealmObject;

public class Invite extends RealmObject {
}
