package pro.zensatro.zensatro.repository.interfaces;

import pro.zensatro.zensatro.models.content.speech.Reminder;
import pro.zensatro.zensatro.models.content.speech.Speech;

import rx.Observable;

/**
 * Talks, and the reminders the user set for them (kept in Realm only).
 */
public interface SpeechRepository {

	Observable<Speech> getCachedObject(int id);

	/**
	 * null when no reminder is set for the talk.
	 */
	Reminder getReminder(int speechId);

	void setReminder(int speechId, int minutes);

	void removeReminder(int speechId);
}
