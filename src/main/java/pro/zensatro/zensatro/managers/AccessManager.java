/*
 * Stores the session under one Hawk key. Every getter re-reads it from Hawk on each call instead
 * of caching it, and returns 0 or null when nothing is stored.
 */
package pro.zensatro.zensatro.managers;

import com.orhanobut.hawk.Hawk;

import pro.zensatro.zensatro.models.content.users.UserSession;

/**
 * Keeps the signed-in session (token, user and event) in Hawk, so it outlives the process.
 */
public class AccessManager {

	/**
	 * Changing this key makes sessions already stored under the old key unreachable.
	 */
	private static final String KEY_SESSION = "USER_SESSION";

	private static final AccessManager INSTANCE = new AccessManager();

	public static AccessManager getInstance() {
		return INSTANCE;
	}

	public void saveSession(UserSession session) {
		Hawk.put(KEY_SESSION, session);
	}

	public boolean isAuthorized() {
		return getSession() != null;
	}

	/**
	 * 0 when nobody is signed in.
	 */
	public int getCurrentUserId() {
		UserSession session = getSession();
		// A stored session must carry a non-null user, otherwise getUser().getId() throws.
		return session != null ? session.getUser().getId() : 0;
	}

	public int getCurrentEventId() {
		UserSession session = getSession();
		return session != null ? session.getEventId() : 0;
	}

	public String getToken() {
		UserSession session = getSession();
		return session != null ? session.getToken() : null;
	}

	private UserSession getSession() {
		return Hawk.get(KEY_SESSION);
	}
}
