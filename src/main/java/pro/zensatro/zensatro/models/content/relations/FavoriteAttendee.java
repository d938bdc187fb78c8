/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.relations;

import io.realm.RealmObject;

public class FavoriteAttendee extends RealmObject {
}
