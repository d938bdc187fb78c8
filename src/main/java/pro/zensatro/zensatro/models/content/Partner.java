/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content;

import io.realm.RealmObject;

public class Partner extends RealmObject {
}
