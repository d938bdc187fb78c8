/*
 * Checks the Realm-backed cache through the repositories and through Realm directly. Reminders are
 * kept one per talk id, and attendee data is reloaded from the server on each list call and then
 * answered from the cache once the server has stopped. A RealmObject class outside the app's
 * module must be refused with an error naming it.
 */
package pro.zensatro.zensatro.repository;

import org.junit.Test;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import pro.zensatro.zensatro.AppTestCase;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The Realm cache as the repositories use it: every read and write goes through the project's
 * DefaultRealmModuleMediator and its proxies.
 */
public class LocalStoreTest extends AppTestCase {

	/**
	 * Declared only here, so it is absent from the app's Realm schema.
	 */
	public static class Outsider extends RealmObject {
	}

	@Test
	public void reminderIsStoredUpdatedByKeyAndRemoved() {
		SpeechRepository speeches = RepositoryProvider.provideSpeechRepository();
		speeches.setReminder(1, 15);
		// The same talk id replaces the earlier reminder, so two reminder rows remain after three
		// calls.
		speeches.setReminder(1, 30);
		speeches.setReminder(2, 5);
		assertEquals(30, speeches.getReminder(1).getMinutes());
		try (Realm realm = Realm.getDefaultInstance()) {
			assertEquals(2, realm.where(pro.zensatro.zensatro.models.content.speech.Reminder.class).findAll().size());
		}
		speeches.removeReminder(1);
		assertNull(speeches.getReminder(1));
		assertEquals(5, speeches.getReminder(2).getMinutes());
	}

	@Test
	public void attendeesAreLoadedEachTimeAndAnsweredFromCache() {
		signIn("ivan@example.com", "ivan1234");
		AttendeeRepository attendees = RepositoryProvider.provideAttendeeRepository();
		// The first list call loads the attendees from the server and stores them.
		assertEquals(3, attendees.getCachedList(1, null, null).toBlocking().first().size());
		RepositoryProvider.provideUserRepository().register("anna@example.com", "anna1234", "Анна Новикова", "test-device").toBlocking().first();
		// The user registered a moment ago is found, showing that the list is fetched again
		// instead of served from the earlier copy; the lower-case filter still matches the
		// capitalised name.
		assertEquals(1, attendees.getCachedList(1, "анна", null).toBlocking().first().size());
		// With the server stopped, the next read can only come from the cache.
		server.stop();
		// The attendee written by the filtered list call is answered from the cache.
		assertEquals("Анна Новикова", attendees.getCachedObject(4).toBlocking().first().getName());
	}

	@Test
	public void classOutsideTheModuleIsRefused() {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.where(Outsider.class).findAll();
			// fail throws an AssertionError, which the RealmException catch does not swallow.
			fail("a class outside the module was accepted");
		} catch (RealmException expected) {
			assertTrue(expected.getMessage().contains("Outsider"));
		}
	}
}
