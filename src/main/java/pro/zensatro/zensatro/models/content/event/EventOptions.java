/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.event;

import io.realm.RealmObject;

public class EventOptions extends RealmObject {
}
