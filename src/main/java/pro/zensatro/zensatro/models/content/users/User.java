/*
 * Realm model of a user keyed by id, with a name and email; AccessManager reads this id as the
 * signed-in user's id.
 */
package pro.zensatro.zensatro.models.content.users;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {

	@PrimaryKey
	private int id;
	private String name;
	private String email;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}
}
