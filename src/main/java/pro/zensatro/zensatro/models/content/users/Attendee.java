/*
 * Realm model of an event attendee keyed by id, with profile text, an avatar string and an online
 * flag.
 */
package pro.zensatro.zensatro.models.content.users;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Attendee extends RealmObject {

	@PrimaryKey
	private int id;
	/**
	 * Stored on the row, but no getter in this class exposes it.
	 */
	private int eventId;
	private String name;
	private String company;
	private String jobTitle;
	private String avatar;
	/**
	 * Stays false until a value is loaded into it.
	 */
	private boolean online;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCompany() {
		return company;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public String getAvatar() {
		return avatar;
	}

	public boolean isOnline() {
		return online;
	}
}
