package pro.zensatro.zensatro.repository;

import org.junit.Test;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import pro.zensatro.zensatro.AppTestCase;
import pro.zensatro.zensatro.models.content.users.Attendee;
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

	public static class Outsider extends RealmObject {
	}

	@Test
	public void reminderIsStoredUpdatedByKeyAndRemoved() {
		SpeechRepository speeches = RepositoryProvider.provideSpeechRepository();
		speeches.setReminder(1, 15);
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
	public void attendeesAreAnsweredFromCacheOnceFetched() {
		signIn("ivan@example.com", "ivan1234");
		AttendeeRepository attendees = RepositoryProvider.provideAttendeeRepository();
		List<Attendee> fetched = attendees.getCachedList(1, null, null).toBlocking().first();
		assertEquals(3, fetched.size());
		server.stop();
		assertEquals("Мария Соколова", attendees.getCachedObject(2).toBlocking().first().getName());
		assertEquals(1, attendees.getCachedList(1, "олег", null).toBlocking().first().size());
	}

	@Test
	public void classOutsideTheModuleIsRefused() {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.where(Outsider.class).findAll();
			fail("a class outside the module was accepted");
		} catch (RealmException expected) {
			assertTrue(expected.getMessage().contains("Outsider"));
		}
	}
}
