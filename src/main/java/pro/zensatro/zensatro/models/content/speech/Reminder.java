/*
 * Realm model storing a reminder's minutes for one speech, keyed by speechId.
 */
package pro.zensatro.zensatro.models.content.speech;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Reminder extends RealmObject {

	/**
	 * As the primary key, speechId lets each speech hold at most one Reminder.
	 */
	@PrimaryKey
	private int speechId;
	private int minutes;

	/**
	 * Realm needs this no-argument constructor to create model instances.
	 */
	public Reminder() {
	}

	public Reminder(int speechId, int minutes) {
		this.speechId = speechId;
		this.minutes = minutes;
	}

	public int getSpeechId() {
		return speechId;
	}

	public int getMinutes() {
		return minutes;
	}
}
