/*
 * An empty Realm model class in the responses package, adding nothing to RealmObject.
 */
package pro.zensatro.zensatro.models.responses;

import io.realm.RealmObject;

public class QuestDataResponse extends RealmObject {
}
