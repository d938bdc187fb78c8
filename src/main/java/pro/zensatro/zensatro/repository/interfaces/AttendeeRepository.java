package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.users.Attendee;

import rx.Observable;

/**
 * The event's attendees, answered from the Realm cache and fetched from the server when nothing
 * is cached.
 */
public interface AttendeeRepository {

	/**
	 * A null query or company does not filter.
	 */
	Observable<List<Attendee>> getCachedList(int eventId, String query, String company);

	Observable<Attendee> getCachedObject(int id);
}
