/*
 * A Realm model class that extends RealmObject and declares no fields.
 */
package pro.zensatro.zensatro.models.content.teams;

import io.realm.RealmObject;

public class Team extends RealmObject {
}
