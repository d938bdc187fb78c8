/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.users;

import io.realm.RealmObject;

public class AdditionalField extends RealmObject {
}
