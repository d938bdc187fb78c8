/*
 * Serves attendees by writing server data into the Realm cache and then answering from the cache.
 * The list call always fetches from the server first. The single lookup goes to the server only
 * when the cache has no row with that id.
 */
package pro.zensatro.zensatro.repository.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;

import rx.Observable;

import static pro.zensatro.zensatro.repository.network.ApiFactory.getApi;

public class AttendeeRepositoryImpl implements AttendeeRepository {

	@Override
	public Observable<List<Attendee>> getCachedList(int eventId, String query, String company) {
		// The full list is fetched and stored before every answer, and a network error ends the
		// stream with no fallback to the cache. The rows returned for the event also include any
		// saved for it earlier.
		return getApi().getAttendees().map(attendees -> {
			RealmCache.saveAll(attendees);
			return filter(RealmCache.findAll(Attendee.class, "eventId", eventId), query, company);
		});
	}

	@Override
	public Observable<Attendee> getCachedObject(int id) {
		// fromCallable defers the cache read until subscription, so it runs on whatever thread the
		// caller chose with subscribeOn.
		return Observable.fromCallable(() -> RealmCache.findFirst(Attendee.class, "id", id))
			.flatMap(cached -> cached != null
				? Observable.just(cached)
				: getApi().getAttendees().map(attendees -> {
					RealmCache.saveAll(attendees);
					Attendee attendee = RealmCache.findFirst(Attendee.class, "id", id);
					if (attendee == null) {
						// Reached when even the freshly saved server list lacks the id; the
						// exception reaches the subscriber as onError.
						throw new NoSuchElementException("Участник не найден");
					}
					return attendee;
				}));
	}

	private List<Attendee> filter(List<Attendee> attendees, String query, String company) {
		List<Attendee> result = new ArrayList<>();
		for (Attendee attendee : attendees) {
			// A null filter passes every row. The query is a case-insensitive substring of the
			// name, so "ann" keeps "Joanna". The company must match exactly, so "abc" drops "ABC".
			boolean nameMatches = query == null || attendee.getName().toLowerCase().contains(query.toLowerCase());
			boolean companyMatches = company == null || company.equals(attendee.getCompany());
			if (nameMatches && companyMatches) {
				result.add(attendee);
			}
		}
		return result;
	}
}
