/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.photo;

import io.realm.RealmObject;

public class Photo extends RealmObject {
}
