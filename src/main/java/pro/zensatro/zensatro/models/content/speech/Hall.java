/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.speech;

import io.realm.RealmObject;

public class Hall extends RealmObject {
}
