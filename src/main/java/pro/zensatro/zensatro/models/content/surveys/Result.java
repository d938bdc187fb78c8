/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.surveys;

import io.realm.RealmObject;

public class Result extends RealmObject {
}
