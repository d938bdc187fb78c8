/*
 * Loads a talk from the Realm cache and, on a miss, from the server, storing the fetched talk
 * before it is emitted. Reminders live only in Realm and are read and written synchronously on the
 * calling thread.
 */
package pro.zensatro.zensatro.repository.impl;

import pro.zensatro.zensatro.models.content.speech.Reminder;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;

import rx.Observable;

import static pro.zensatro.zensatro.repository.network.ApiFactory.getApi;

public class SpeechRepositoryImpl implements SpeechRepository {

	@Override
	public Observable<Speech> getCachedObject(int id) {
		return Observable.fromCallable(() -> RealmCache.findFirst(Speech.class, "id", id))
			.flatMap(cached -> cached != null
				? Observable.just(cached)
				: getApi().getSpeech(id).doOnNext(RealmCache::save));
	}

	@Override
	public Reminder getReminder(int speechId) {
		return RealmCache.findFirst(Reminder.class, "speechId", speechId);
	}

	@Override
	public void setReminder(int speechId, int minutes) {
		RealmCache.save(new Reminder(speechId, minutes));
	}

	@Override
	public void removeReminder(int speechId) {
		// Deletes every reminder row for the talk; if there are none, nothing changes.
		RealmCache.delete(Reminder.class, "speechId", speechId);
	}
}
