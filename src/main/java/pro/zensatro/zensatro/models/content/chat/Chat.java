/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.chat;

import io.realm.RealmObject;

public class Chat extends RealmObject {
}
