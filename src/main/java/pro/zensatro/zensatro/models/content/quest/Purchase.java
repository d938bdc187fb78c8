/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.quest;

import io.realm.RealmObject;

public class Purchase extends RealmObject {
}
