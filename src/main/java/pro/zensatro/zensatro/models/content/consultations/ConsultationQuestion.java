/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.consultations;

import io.realm.RealmObject;

public class ConsultationQuestion extends RealmObject {
}
