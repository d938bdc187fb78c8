/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.map;

import io.realm.RealmObject;

public class Map extends RealmObject {
}
