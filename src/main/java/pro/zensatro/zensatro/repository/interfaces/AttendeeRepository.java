package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.users.Attendee;

import rx.Observable;

/**
 * The event's attendees, answered from the Realm cache. The list is loaded from the server and
 * stored in the cache each time it is asked for; a single attendee is fetched only on a miss.
 */
public interface AttendeeRepository {

	/**
	 * A null query or company does not filter.
	 */
	Observable<List<Attendee>> getCachedList(int eventId, String query, String company);

	Observable<Attendee> getCachedObject(int id);
}
