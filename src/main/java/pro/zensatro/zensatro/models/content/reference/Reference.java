/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.reference;

import io.realm.RealmObject;

public class Reference extends RealmObject {
}
