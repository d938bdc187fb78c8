package pro.zensatro.zensatro.models.content.users;

import io.realm.RealmObject;

/** The signed-in session; kept in Hawk via Gson, not in Realm. */
public class UserSession extends RealmObject {

	private String token;
	private int eventId;
	private User user;

	public String getToken() {
		return token;
	}

	public int getEventId() {
		return eventId;
	}

	public User getUser() {
		return user;
	}
}
