/*
 * Drives the reminder flows end to end: each test signs in against the in-process event server,
 * acts through the app's real screens, then reads WorkManager's database for the single enqueued
 * ReminderWorker job and checks its delay. The job is then run at once by id, and the test checks
 * what appears: a MaterialDialog while an activity is current, or a notification once every
 * activity is paused. State is shared only through the static repositories, WorkManager and the
 * shadow services. The tests therefore rely on AppTestCase resetting WorkManager between tests and
 * on the zone switch made before each one.
 */
package pro.zensatro.zensatro.notifications.reminder;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import pro.zensatro.zensatro.AppTestCase;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.app.zensaTroApp;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;
import pro.zensatro.zensatro.screens.main.MainActivity;
import pro.zensatro.zensatro.screens.meet.invite.UserInviteActivity;
import pro.zensatro.zensatro.screens.meet.time.MeetTimeActivity;
import pro.zensatro.zensatro.screens.program.SpeechActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reminders are scheduled by the app's own screens, found in WorkManager's database and run
 * through WorkManager. The device is in Moscow (UTC+3), so server times (UTC) differ from local ones.
 */
public class ReminderJobsTest extends AppTestCase {

	/**
	 * Milliseconds, the unit of WorkSpec.initialDelay, so 15 * MINUTE is 900000.
	 */
	private static final long MINUTE = 60 * 1000;
	/**
	 * The first talk's start in UTC; in Moscow it reads 13:00, the time the screen and reminder
	 * texts show.
	 */
	private static final long TALK_1_START = Instant.parse("2030-05-20T10:00:00Z").toEpochMilli();

	/**
	 * TimeZone.setDefault is JVM-wide, so the previous zone is kept here and put back after each
	 * test to stop it leaking into other test classes.
	 */
	private TimeZone zone;

	@Before
	public void moveToMoscow() {
		zone = TimeZone.getDefault();
		// Each local time the tests compare is UTC plus three hours: for example, 10:00 UTC shows
		// as 13:00.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** J10: the switch schedules 15 minutes ahead; firing shows a dialog or a notification, both lead to the talk. */
	@Test
	public void talkReminderShowsDialogOverScreenOrNotificationLeadingToTheTalk() {
		signIn("ivan@example.com", "ivan1234");
		// The controller is kept so the screen can be paused later, which changes how the second
		// firing is shown.
		ActivityController<SpeechActivity> talk = Robolectric.buildActivity(SpeechActivity.class, talkIntent(1)).setup();
		SpeechActivity screen = talk.get();
		// The talk loads asynchronously, so the fields are checked only after the name has
		// arrived.
		await(() -> "Открытие конференции".equals(text(screen, R.id.speech_name)));
		assertEquals("20 мая, 13:00", text(screen, R.id.speech_time));
		assertEquals("Большой зал", text(screen, R.id.speech_place));

		SwitchCompat reminder = screen.findViewById(R.id.reminder_switch);
		// Turning the switch on stores a reminder and enqueues one job, both checked next.
		reminder.performClick();
		assertNotNull(speeches().getReminder(1));
		WorkSpec first = awaitEnqueued();
		// The job should fire 15 minutes before the talk starts, measured from now.
		assertDelay(TALK_1_START - 15 * MINUTE, first);

		// startWork runs the job now instead of after its delay, so the test does not wait for the
		// real time.
		WorkManagerImpl.getInstance().startWork(first.id);
		// The talk screen is still resumed, so the reminder appears as a dialog over it.
		MaterialDialog dialog = awaitDialog("В 13:00 начнётся доклад «Открытие конференции»");
		// Firing clears the stored reminder, and the switch follows it back to off.
		await(() -> !reminder.isChecked());
		assertNull(speeches().getReminder(1));
		// The dialog's negative button is the one that leads to the talk.
		dialog.getActionButton(DialogAction.NEGATIVE).performClick();
		assertOpens(SpeechActivity.class, shadowOf(screen).getNextStartedActivity());

		// Switching on again enqueues a fresh job; awaitEnqueued still sees exactly one because
		// the first has already run.
		reminder.performClick();
		WorkSpec second = awaitEnqueued();
		// Pausing leaves no current activity, so this firing must post a notification instead of a
		// dialog.
		talk.pause();
		WorkManagerImpl.getInstance().startWork(second.id);
		Notification notification = awaitNotification();
		assertEquals("В 13:00 начнётся доклад «Открытие конференции»",
			notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent routed = routeTap(notification);
		assertOpens(SpeechActivity.class, routed);
		// The routed intent carries the talk's id, so the tap reopens the same talk.
		assertEquals(1, routed.getIntExtra(Extras.ExtrasSpeech.EXTRA_SPEECH_ID, 0));
	}

	/** J11: the meetings list and an accept schedule 10 minutes before the meeting's real time; both ways open it. */
	@Test
	public void meetingReminderTenMinutesBeforeOpensTheMeeting() {
		Meeting meeting = mariaInvitesIvan("Обсудим доклад");
		// The same instant as the invitation time passed to the server, read as UTC.
		long meetingAt = Instant.parse("2030-05-20T10:00:00Z").toEpochMilli();

		// Opening the main screen while signed in loads the meetings, and that load alone
		// schedules the reminder.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		WorkSpec fromList = awaitEnqueued();
		assertDelay(meetingAt - 10 * MINUTE, fromList);
		WorkManagerImpl.getInstance().startWork(fromList.id);
		// The dialog shows 13:00, the local form of 10:00 UTC.
		awaitDialog("В 13:00 у вас назначена встреча с Мария Соколова").getActionButton(DialogAction.NEGATIVE).performClick();
		Intent open = shadowOf(main.get()).getNextStartedActivity();
		assertOpens(UserInviteActivity.class, open);

		ActivityController<UserInviteActivity> invite = Robolectric.buildActivity(UserInviteActivity.class, open).setup();
		await(() -> "Обсудим доклад".equals(text(invite.get(), R.id.comment)));
		// Accepting schedules again; awaitEnqueued finds one job because the job from the list has
		// already run.
		click(invite.get(), R.id.invite_action_accept);
		await(invite.get()::isFinishing);
		WorkSpec fromAccept = awaitEnqueued();
		assertDelay(meetingAt - 10 * MINUTE, fromAccept);

		// Both screens are paused so no activity is current and the next firing posts a
		// notification.
		invite.pause();
		main.pause();
		WorkManagerImpl.getInstance().startWork(fromAccept.id);
		Intent routed = routeTap(awaitNotification());
		assertOpens(UserInviteActivity.class, routed);
		ActivityController<UserInviteActivity> fromTap = Robolectric.buildActivity(UserInviteActivity.class, routed).setup();
		// The tapped notification opens a meeting screen that shows the inviter's name, the local
		// time and the server's place.
		await(() -> "Мария Соколова".equals(text(fromTap.get(), R.id.user_name_view)));
		assertEquals("20 мая, 13:00", text(fromTap.get(), R.id.invite_date));
		assertEquals(meeting.getMeetingPlace(), text(fromTap.get(), R.id.invite_place));
	}

	/** J11: a meeting keeps one pending reminder, at its current time, however often it is scheduled. */
	@Test
	public void meetingKeepsOnePendingReminderAtItsCurrentTime() {
		Meeting meeting = mariaInvitesIvan("");
		MainActivity main = null;
		// The main screen is opened twice, scheduling twice; if a duplicate job were kept, the
		// single-job wait at the end would time out.
		for (int i = 0; i < 2; i++) {
			main = Robolectric.buildActivity(MainActivity.class).setup().get();
			ExpandableListView list = main.findViewById(R.id.expandable_list_view);
			// The adapter appears only once the meetings have loaded, which is when the screen
			// schedules.
			await(() -> list.getExpandableListAdapter() != null);
		}
		signIn("maria@example.com", "maria1234");
		// Signed in as the inviter, the meeting is moved to 11:00 UTC through the status call.
		RepositoryProvider.provideMeetingsRepository().setMeetingStatus(meeting.getMeetingId(), 1004, "", "2030-05-20 11:00").toBlocking().first();
		signIn("ivan@example.com", "ivan1234");
		UserInviteActivity.startActivity(main, meeting.getMeetingId(), 2);
		UserInviteActivity invite = start(UserInviteActivity.class, shadowOf(main).getNextStartedActivity());
		// 11:00 UTC shows as 14:00, which proves the screen has loaded the moved time.
		await(() -> "20 мая, 14:00".equals(text(invite, R.id.invite_date)));
		click(invite, R.id.invite_action_accept);
		await(invite::isFinishing);
		long meetingAt = Instant.parse("2030-05-20T11:00:00Z").toEpochMilli();
		// Waits for a job aimed later than the old time: the old job's delay is about meetingAt
		// minus 70 minutes minus now, below this threshold, while the new one, at meetingAt minus
		// 10 minutes, lies 20 minutes above it.
		await(() -> enqueued().stream().anyMatch(spec -> spec.initialDelay > meetingAt - 30 * MINUTE - System.currentTimeMillis()));
		// Exactly one job remains, at the new time, so the job for the old time was replaced
		// rather than kept.
		assertDelay(meetingAt - 10 * MINUTE, awaitEnqueued());
	}

	/** J12: a sign-in schedules the meeting-time prompt; it opens the intervals as a dialog or a notification. */
	@Test
	public void meetingTimePromptAfterSignInOpensTheIntervals() {
		// Two launches ask for a sign-in; the one behind is never resumed.
		ActivityController<MainActivity> front = Robolectric.buildActivity(MainActivity.class).setup();
		// Without a signed-in user, the launcher starts the sign-in screen for a result.
		ShadowActivity.IntentForResult frontRequest = shadowOf(front.get()).getNextStartedActivityForResult();
		// This activity is only created and started, never resumed, so it never becomes the
		// current activity.
		ActivityController<MainActivity> behind = Robolectric.buildActivity(MainActivity.class).create().start();
		ShadowActivity.IntentForResult behindRequest = shadowOf(behind.get()).getNextStartedActivityForResult();
		// The sign-in goes straight through the repository; the sign-in screens are never shown.
		signIn("ivan@example.com", "ivan1234");

		// The OK result makes the front screen schedule the prompt.
		shadowOf(front.get()).receiveResult(frontRequest.intent, Activity.RESULT_OK, null);
		WorkSpec prompt = awaitEnqueued();
		// The prompt's delay is a fixed 30 minutes, not tied to any event, so it is compared
		// exactly.
		assertEquals(30 * MINUTE, prompt.initialDelay);
		WorkManagerImpl.getInstance().startWork(prompt.id);
		awaitDialog("Укажите удобное вам время для встреч с участниками мероприятия")
			.getActionButton(DialogAction.NEGATIVE).performClick();
		assertOpens(MeetTimeActivity.class, shadowOf(front.get()).getNextStartedActivity());

		// The second launch schedules its own prompt; the first job has run, so again only one is
		// enqueued.
		shadowOf(behind.get()).receiveResult(behindRequest.intent, Activity.RESULT_OK, null);
		WorkSpec later = awaitEnqueued();
		// With the front screen paused and the other never resumed, no activity is current, so the
		// firing posts a notification.
		front.pause();
		WorkManagerImpl.getInstance().startWork(later.id);
		assertOpens(MeetTimeActivity.class, routeTap(awaitNotification()));
	}

	/** A talk reminder fires only for the user who set it: another user signed in sees nothing, and it stays set. */
	@Test
	public void talkReminderSetByAnotherUserIsSkipped() {
		signIn("ivan@example.com", "ivan1234");
		SpeechActivity screen = Robolectric.buildActivity(SpeechActivity.class, talkIntent(1)).setup().get();
		await(() -> "Открытие конференции".equals(text(screen, R.id.speech_name)));
		((SwitchCompat) screen.findViewById(R.id.reminder_switch)).performClick();
		WorkSpec reminder = awaitEnqueued();

		// The user changes after scheduling, so the job runs while a different user is signed in.
		signIn("maria@example.com", "maria1234");
		WorkManagerImpl.getInstance().startWork(reminder.id);
		// Nothing visible appears, so the test waits for the job's final state instead.
		await(() -> state(reminder) == WorkInfo.State.SUCCEEDED);
		// Flushes anything the job posted to the main thread before asserting that nothing was
		// shown.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(notifications().getAllNotifications().isEmpty());
		// The skipped reminder stays stored, since it never fired for its owner.
		assertNotNull(speeches().getReminder(1));
	}

	/** Switching off removes the stored reminder and cancels its job. */
	@Test
	public void switchingTheTalkReminderOffCancelsIt() {
		signIn("ivan@example.com", "ivan1234");
		SpeechActivity screen = Robolectric.buildActivity(SpeechActivity.class, talkIntent(2)).setup().get();
		await(() -> "Мобильные приложения".equals(text(screen, R.id.speech_name)));
		SwitchCompat reminder = screen.findViewById(R.id.reminder_switch);
		reminder.performClick();
		WorkSpec scheduled = awaitEnqueued();

		reminder.performClick();
		// The cancelled job remains in the database in the CANCELLED state, which is what this
		// waits for.
		await(() -> state(scheduled) == WorkInfo.State.CANCELLED);
		assertNull(speeches().getReminder(2));
	}

	// ---- helpers

	private static SpeechRepository speeches() {
		return RepositoryProvider.provideSpeechRepository();
	}

	/** Ivan is free on 20 May from 10:00 to 12:00 (UTC); Maria invites him at 10:00; Ivan is signed in. */
	private static Meeting mariaInvitesIvan(String comment) {
		MeetingsRepository meetings = RepositoryProvider.provideMeetingsRepository();
		signIn("ivan@example.com", "ivan1234");
		// The free interval is saved as the invitee, so the invitation at 10:00 UTC falls inside
		// it.
		meetings.saveInterval("2030-05-20", "10:00", "12:00").toBlocking().first();
		signIn("maria@example.com", "maria1234");
		Meeting meeting = meetings.addMeeting(1, comment, "2030-05-20 10:00").toBlocking().first();
		// Returns with the invitee signed in, since the reminders under test are theirs.
		signIn("ivan@example.com", "ivan1234");
		return meeting;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static Intent talkIntent(int speechId) {
		// The intent comes from SpeechActivity's own starter on a throwaway caller, so its extras
		// match what the app sends.
		Activity caller = Robolectric.buildActivity(Activity.class).create().get();
		SpeechActivity.startActivity(caller, speechId);
		return shadowOf(caller).getNextStartedActivity();
	}

	/** The single reminder job waiting in WorkManager's database, once it is there. */
	private static WorkSpec awaitEnqueued() {
		// Exactly one job must be enqueued: a second one keeps the wait failing until it times
		// out.
		await(() -> enqueued().size() == 1);
		WorkSpec spec = enqueued().get(0);
		// Any other kind of job would make the delay checks meaningless, so the worker class is
		// checked.
		assertEquals(ReminderWorker.class.getName(), spec.workerClassName);
		return spec;
	}

	/** WorkManager's database refuses queries on the main thread, which is the test's. */
	private static List<WorkSpec> enqueued() {
		// The query runs on a common-pool thread, and join blocks the test until it returns.
		return CompletableFuture.supplyAsync(() ->
			WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao().getEnqueuedWork()).join();
	}

	private static WorkInfo.State state(WorkSpec spec) throws Exception {
		// get blocks on the future that WorkManager returns.
		return WorkManager.getInstance().getWorkInfoById(UUID.fromString(spec.id)).get().getState();
	}

	/** The delay was computed when the job was scheduled, a moment ago. */
	private static void assertDelay(long fireAt, WorkSpec spec) {
		// Expected delay is recomputed now; a 10-second tolerance covers the time since
		// scheduling, for example a job scheduled 2 seconds ago still has 2000 ms more delay than
		// this value.
		long expected = fireAt - System.currentTimeMillis();
		assertTrue("delay " + spec.initialDelay + " ms, expected about " + expected,
			Math.abs(expected - spec.initialDelay) < 10000);
	}

	private static MaterialDialog awaitDialog(String content) {
		await(() -> {
			Dialog dialog = ShadowDialog.getLatestDialog();
			// contains allows the dialog to show more text around the expected sentence.
			return dialog instanceof MaterialDialog && dialog.isShowing()
				&& ((MaterialDialog) dialog).getContentView().getText().toString().contains(content);
		});
		return (MaterialDialog) ShadowDialog.getLatestDialog();
	}

	private static org.robolectric.shadows.ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
	}

	private static Notification awaitNotification() {
		await(() -> notifications().getAllNotifications().size() == 1);
		// The worker shows a notification when no activity is current, so that is checked
		// alongside the notification.
		assertNull(zensaTroApp.getCurrentActivity());
		return notifications().getAllNotifications().get(0);
	}

	/** Taps the notification: MainActivity gets its intent and opens the screen it names. */
	private static Intent routeTap(Notification notification) {
		// Reads the intent saved in the PendingIntent instead of sending it, and checks it targets
		// MainActivity.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertOpens(MainActivity.class, tap);
		MainActivity main = start(MainActivity.class, tap);
		// MainActivity forwards the tap, so its next started activity is the real target.
		return shadowOf(main).getNextStartedActivity();
	}

	private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
		assertNotNull(intent);
		// Compares class names, since the intent names its target component by class.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}
}
