/*
 * End-to-end Robolectric checks of the meetings list, the invite screen and answering an invite.
 * Each test seeds free intervals and meetings through MeetingsRepository as one user, then signs
 * in as another and launches MainActivity. It then reads the laid-out ExpandableListView rows back
 * as strings and compares them with the expected group titles, day headers and meeting lines. The
 * helpers follow one order: as() switches the user, openMeetings() builds the list, tap() clicks a
 * row and returns the started intent, and start() turns that intent into the next screen. The main
 * field holds the MainActivity from the latest openMeetings call, and tap and the toolbar checks
 * read started intents from it.
 */
package pro.zensatro.zensatro.screens.meet;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import pro.zensatro.zensatro.AppTestCase;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.screens.attendees.AttendeeActivity;
import pro.zensatro.zensatro.screens.chat.room.ChatRoomActivity;
import pro.zensatro.zensatro.screens.main.MainActivity;
import pro.zensatro.zensatro.screens.meet.invite.NewMeetActivity;
import pro.zensatro.zensatro.screens.meet.invite.UserInviteActivity;
import pro.zensatro.zensatro.screens.meet.list.MeetingsFragment;
import pro.zensatro.zensatro.screens.meet.time.MeetTimeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J6 meetings list, J7 invite, J8 answer, each driven by two signed-in users against the server
 * stand-in. Server times are UTC; the device zone is UTC here, so the screens show them as sent.
 */
@Config(qualifiers = "w360dp-h2000dp") // tall enough for the whole meetings list to be laid out
public class MeetingsJobsTest extends AppTestCase {

	/**
	 * Seed accounts; as() builds each password from the part before '@', so every entry must keep
	 * that form.
	 */
	private static final String IVAN = "ivan@example.com", MARIA = "maria@example.com", OLEG = "oleg@example.com";

	/**
	 * Default zone saved by utc() and put back by restoreZone(); TimeZone.setDefault is JVM-wide,
	 * so without the restore the UTC zone would carry into later tests.
	 */
	private TimeZone zone;
	/**
	 * Replaced on each openMeetings call, so tap() and the toolbar checks only see intents started
	 * from the most recently opened list.
	 */
	private MainActivity main;

	@Before
	public void utc() {
		zone = TimeZone.getDefault();
		// Server times are UTC, so with a UTC zone a meeting sent as 10:40 is shown as 10:40; the
		// Los Angeles test overrides this for its own run.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** J6: both users' lists, not-new marking, reminders, group state and the three ways out. */
	@Test
	public void meetingsListShowsEachUserTheirMeetingsByStatusAndDay() throws Exception {
		freeTime(MARIA, "2030-05-20", "10:00", "11:00");
		freeTime(MARIA, "2030-05-21", "14:00", "15:00");
		// The later invite is created first, so the expected rows show that the list orders
		// meetings by day and time, not by creation.
		Meeting later = invite(IVAN, 2, "Обсудим доклад", "2030-05-21 14:20");
		Meeting first = invite(IVAN, 2, "", "2030-05-20 10:40");

		ExpandableListView list = openMeetings(MARIA);
		assertEquals(Arrays.asList("Приглашения",
			"понедельник, 20 мая", "10:40 Иван Петров Подтвердите встречу",
			"вторник, 21 мая", "14:20 Иван Петров Подтвердите встречу",
			"Принятые встречи / Встреч нет", "Отклонённые встречи / Отклоненных нет"), rows(list));
		// A header recycled from an empty group shows the invites group as it is.
		ExpandableListAdapter groups = list.getExpandableListAdapter();
		// Group 1's header view is passed back as convertView for group 0, so the asserts check
		// that a view recycled from an empty group gets its indicator and empty text reset.
		View header = groups.getGroupView(0, true, groups.getGroupView(1, true, null, list), list);
		assertEquals(View.VISIBLE, header.findViewById(R.id.indicator).getVisibility());
		assertEquals("", text(header, R.id.empty_group_text));
		// Still signed in as MARIA after openMeetings, so this reads her meetings; opening her
		// list has cleared each one's new flag.
		for (Meeting m : meetings().getUserMeetings().toBlocking().first()) {
			assertFalse(m.isNew());
		}
		// Each invite has exactly one WorkManager job under MARIA's user id, 2.
		assertEquals(1, reminders(2, first.getMeetingId()));
		assertEquals(1, reminders(2, later.getMeetingId()));

		Intent open = tap(list, "14:20");
		assertEquals(UserInviteActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(later.getMeetingId(), open.getIntExtra(Extras.ExtrasVendors.EXTRA_INVITE_ID, 0));
		// The attendee extra is the inviter's user id, 1.
		assertEquals(1, open.getIntExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, 0));

		// As MARIA, status 1 accepts the later invite, so IVAN's list then shows it under accepted
		// meetings with its place.
		meetings().setMeetingStatus(later.getMeetingId(), 1, "", null).toBlocking().first();
		list = openMeetings(IVAN);
		assertEquals(Arrays.asList("Приглашения", "понедельник, 20 мая", "10:40 Мария Соколова Ожидается ответ",
			"Принятые встречи", "вторник, 21 мая", "14:20 Мария Соколова Стол 1",
			"Отклонённые встречи / Отклоненных нет"), rows(list));

		// A collapsed group stays collapsed in the next list.
		tapGroup(list, "Принятые встречи");
		// openMeetings builds a new MainActivity, so the accepted group's collapsed state has to
		// outlive the activity for its children to stay hidden here.
		assertEquals(Arrays.asList("Приглашения", "понедельник, 20 мая", "10:40 Мария Соколова Ожидается ответ",
			"Принятые встречи", "Отклонённые встречи / Отклоненных нет"), rows(openMeetings(IVAN)));

		Toolbar toolbar = main.findViewById(R.id.toolbar);
		toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
		Intent add = shadowOf(main).getNextStartedActivity();
		assertEquals(NewMeetActivity.class.getName(), add.getComponent().getClassName());
		// Expecting 0 rather than the -1 default shows the extra is present, with no attendee
		// chosen yet.
		assertEquals(0, add.getIntExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, -1));
		click(main, R.id.interval_btn);
		assertEquals(MeetTimeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	/** J7: the inviter picks the attendee, a free slot and a comment; the invitee has the invite. */
	@Test
	public void inviteFromMenuReachesTheInvitee() {
		freeTime(MARIA, "2030-05-20", "10:00", "11:00");
		// Opened as IVAN only to reach the toolbar's add action on the main screen.
		openMeetings(IVAN);
		((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add, 0);
		NewMeetActivity meet = start(NewMeetActivity.class, shadowOf(main).getNextStartedActivity());
		// With no attendee chosen, the caption is hidden and sending is disabled.
		assertEquals(View.INVISIBLE, meet.findViewById(R.id.user_caption).getVisibility());
		assertFalse(meet.findViewById(R.id.btn_send_meet).isEnabled());

		click(meet, R.id.attendee_view);
		attendeeRow(meet, "Мария Соколова").performClick();
		// The chosen attendee's name is set asynchronously, so await polls for it.
		await(() -> "Мария Соколова".equals(text(meet, R.id.attendee_name_view)));
		assertEquals(View.GONE, meet.findViewById(R.id.main_container).getVisibility());
		assertEquals(View.VISIBLE, meet.findViewById(R.id.user_caption).getVisibility());

		// MARIA's 10:00–11:00 window yields starts 10:00, 10:20 and 10:40; the window's end,
		// 11:00, is not offered as a start.
		pickSlot(meet, "10:20", "10:00", "10:20", "10:40");
		assertEquals("понедельник, 20 мая 10:20", text(meet, R.id.meet_date));
		assertEquals(View.GONE, meet.findViewById(R.id.main_container).getVisibility());
		type(meet, R.id.meet_comment, "Обсудим доклад");
		click(meet, R.id.btn_send_meet);
		// A successful send shows a confirmation AlertDialog with the meet_user_message text; its
		// positive button then closes the screen.
		await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(meet.getString(R.string.meet_user_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(meet::isFinishing);

		// Signing in as MARIA makes getUserMeetings return the invite from her side.
		as(MARIA);
		List<Meeting> invites = meetings().getUserMeetings().toBlocking().first();
		assertEquals(1, invites.size());
		Meeting invite = invites.get(0);
		// Inviter user id 1, isMy 0 since she did not create it, status 0 for an unanswered
		// invite, the UTC time as sent, the comment, and isNew still true because her list was
		// never opened in this test.
		assertEquals(Arrays.asList(1, 0, 0, "2030-05-20 10:20", "Обсудим доклад", true),
			Arrays.asList(invite.getMeetingUserId(), invite.getIsMy(), invite.getMeetingStatus(), invite.getMeetingTime(), invite.getComment(), invite.isNew()));
	}

	/** J8: the invitee chats, proposes a new time; the inviter accepts it; the invitee sees it accepted. */
	@Test
	public void answerInviteReachesTheOtherUser() throws Exception {
		freeTime(MARIA, "2030-05-20", "10:00", "11:00");
		freeTime(IVAN, "2030-05-21", "14:00", "15:00");
		Meeting meeting = invite(IVAN, 2, "Обсудим доклад", "2030-05-20 10:00");
		// Sent as IVAN, the user left signed in by invite(), to user 2.
		RepositoryProvider.provideChatRepository().sendMessage(2, "Привет").toBlocking().first();

		UserInviteActivity invite = openInvite(openMeetings(MARIA), "10:00");
		assertEquals("20 мая, 10:00", text(invite, R.id.invite_date));
		assertEquals("Стол 1", text(invite, R.id.invite_place));
		assertEquals("Обсудим доклад", text(invite, R.id.comment));

		click(invite, R.id.write_chat_view);
		ChatRoomActivity chat = start(ChatRoomActivity.class, shadowOf(invite).getNextStartedActivity());
		ListView messages = chat.findViewById(R.id.messages_list);
		// The chat shows IVAN's earlier message first, prefixed with his name; her own message
		// below is prefixed with the word for "you".
		await(() -> messages.getAdapter().getCount() == 1);
		assertEquals("Иван Петров: Привет", messages.getAdapter().getItem(0));
		type(chat, R.id.message_input, "Здравствуйте");
		click(chat, R.id.button_send_message);
		await(() -> messages.getAdapter().getCount() == 2);
		assertEquals("Вы: Здравствуйте", messages.getAdapter().getItem(1));

		click(invite, R.id.attendee_view);
		Intent attendee = shadowOf(invite).getNextStartedActivity();
		assertEquals(AttendeeActivity.class.getName(), attendee.getComponent().getClassName());
		// The attendee link opens the inviter's profile, user id 1.
		assertEquals(1, attendee.getIntExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, 0));

		// The time picker offers the inviter's free slots.
		click(invite, R.id.set_new_time_view);
		// The offered slots are IVAN's 14:00–15:00 window on 21 May, not MARIA's window; picking
		// 14:40 sends the new time and closes the invite screen.
		pickSlot(invite, "14:40", "14:00", "14:20", "14:40");
		await(invite::isFinishing);

		as(IVAN);
		// Index 1 is the reply after IVAN's first message, so MARIA's chat message reached the
		// server.
		assertEquals("Здравствуйте", RepositoryProvider.provideChatRepository().getMessages(2).toBlocking().first().get(1).getText());
		ExpandableListView list = openMeetings(IVAN);
		// The moved meeting now sits under 21 May and asks IVAN to confirm the changed time.
		assertEquals(Arrays.asList("Приглашения", "вторник, 21 мая", "14:40 Мария Соколова Изменено время, подтвердите",
			"Принятые встречи / Встреч нет", "Отклонённые встречи / Отклоненных нет"), rows(list));
		UserInviteActivity answer = openInvite(list, "14:40");
		assertEquals("21 мая, 14:40", text(answer, R.id.invite_date));
		// The accept/reject row shows for the inviter here because the proposed time awaits his
		// answer.
		assertEquals(View.VISIBLE, answer.findViewById(R.id.buttons_view).getVisibility());
		type(answer, R.id.invite_comment, "До встречи");
		click(answer, R.id.invite_action_accept);
		await(answer::isFinishing);
		// Accepting leaves one reminder job under IVAN's id, 1.
		assertEquals(1, reminders(1, meeting.getMeetingId()));

		assertEquals(Arrays.asList("Приглашения / Приглашений нет", "Принятые встречи", "вторник, 21 мая",
			"14:40 Иван Петров Стол 1", "Отклонённые встречи / Отклоненных нет"), rows(openMeetings(MARIA)));
		// The accept comment is stored as the meeting's reply.
		assertEquals("До встречи", meetings().getMeeting(meeting.getMeetingId()).toBlocking().first().getReply());
	}

	/** Status and isMy decide the group, the status text and the buttons; the three rejects. */
	@Test
	public void statusAndIsMyDecideGroupAndButtons() {
		freeTime(MARIA, "2030-05-20", "10:00", "11:00");
		freeTime(MARIA, "2030-05-21", "14:00", "14:20");
		invite(IVAN, 2, "", "2030-05-20 10:00");
		invite(IVAN, 2, "", "2030-05-20 10:20");
		Meeting third = invite(IVAN, 2, "", "2030-05-20 10:40");
		Meeting moved = invite(IVAN, 2, "", "2030-05-21 14:00");
		// As IVAN, status 1004 with a new time of 15:00 is set on the 14:00 meeting; the rows
		// further down show it as awaiting an answer for IVAN and as a changed time to confirm for
		// MARIA.
		meetings().setMeetingStatus(moved.getMeetingId(), 1004, "", "2030-05-21 15:00").toBlocking().first();
		as(MARIA);
		// As MARIA, she accepts the 10:40 invite, which later gets cancelled.
		meetings().setMeetingStatus(third.getMeetingId(), 1, "", null).toBlocking().first();

		// The invitee of a new invite may accept, reject or move it.
		UserInviteActivity invitee = openInvite(openMeetings(MARIA), "10:00");
		// The invitee of a fresh invite sees accept/reject and new time, not cancel or withdraw.
		assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), buttons(invitee));
		type(invitee, R.id.invite_comment, "Занята");
		click(invitee, R.id.invite_action_reject_invite);
		await(invitee::isFinishing);

		// The inviter may only withdraw it.
		ExpandableListView list = openMeetings(IVAN);
		// list still belongs to IVAN's main activity, so tap() reads intents from the right
		// activity for both this and the next open.
		UserInviteActivity inviter = openInvite(list, "10:20");
		assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.VISIBLE), buttons(inviter));
		click(inviter, R.id.invite_action_reject_my_invite);
		await(inviter::isFinishing);

		// An accepted meeting may only be cancelled; cancelled, it is "declined" (3) for both.
		UserInviteActivity accepted = openInvite(list, "10:40");
		assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE, View.GONE), buttons(accepted));
		type(accepted, R.id.invite_comment, "Не успеваю");
		click(accepted, R.id.invite_action_reject_meeting);
		await(accepted::isFinishing);

		// For IVAN both the rejected 10:00 invite and the withdrawn 10:20 invite read as a
		// rejected invitation, and the cancelled accepted meeting reads as a declined meeting.
		assertEquals(Arrays.asList("Приглашения", "вторник, 21 мая", "15:00 Мария Соколова Ожидается ответ",
			"Принятые встречи / Встреч нет", "Отклонённые встречи", "понедельник, 20 мая",
			"10:00 Мария Соколова Приглашение отклонено", "10:20 Мария Соколова Приглашение отклонено",
			"10:40 Мария Соколова Встреча отклонена"), rows(openMeetings(IVAN)));
		// Invites rejected (2) leave the invitee's list; the new time (1004) is hers to confirm.
		list = openMeetings(MARIA);
		assertEquals(Arrays.asList("Приглашения", "вторник, 21 мая", "15:00 Иван Петров Изменено время, подтвердите",
			"Принятые встречи / Встреч нет", "Отклонённые встречи", "понедельник, 20 мая",
			"10:40 Иван Петров Встреча отклонена"), rows(list));
		// A 1004 time change gives MARIA the same buttons as a fresh invite.
		assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), buttons(openInvite(list, "15:00")));
		UserInviteActivity declined = openInvite(list, "10:40");
		// A declined meeting offers no actions and no chat, and shows the cancel comment instead.
		assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.GONE), buttons(declined));
		assertEquals(View.GONE, declined.findViewById(R.id.chat_view).getVisibility());
		assertEquals(View.VISIBLE, declined.findViewById(R.id.reject_comment_view).getVisibility());
		assertEquals("Не успеваю", text(declined, R.id.reject_comment));
	}

	/** An attendee with no free time: no time to pick when inviting, an empty picker when moving. */
	@Test
	public void attendeeWithoutFreeTimeOffersNoTime() {
		as(IVAN);
		// User 3 has no free intervals, so the date row shows the no-time text, tapping it
		// attaches no picker fragment, and sending stays disabled.
		NewMeetActivity meet = inviteFromProfile(3, "Олег Смирнов");
		assertEquals("Нет подходящего времени", text(meet, R.id.meet_date));
		click(meet, R.id.meet_date_view);
		assertEquals(View.GONE, meet.findViewById(R.id.main_container).getVisibility());
		assertNull(meet.getSupportFragmentManager().findFragmentById(R.id.main_container));
		assertFalse(meet.findViewById(R.id.btn_send_meet).isEnabled());

		// Moving a meeting with an inviter who has no free time shows the picker's empty text.
		freeTime(MARIA, "2030-05-20", "10:00", "11:00");
		// IVAN, the inviter, has no free time, so moving this meeting has nothing to offer.
		invite(IVAN, 2, "", "2030-05-20 10:00");
		UserInviteActivity invite = openInvite(openMeetings(MARIA), "10:00");
		click(invite, R.id.set_new_time_view);
		// empty_view exists only once the picker is attached, hence the null check before reading
		// its visibility.
		await(() -> invite.findViewById(R.id.empty_view) != null && invite.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, invite.findViewById(R.id.time_list).getVisibility());
	}

	/** Behind UTC, moving a meeting offers its own slot again, on its own day. */
	@Test
	public void movingAMeetingBehindUtcOffersItsOwnSlot() {
		// Overrides the UTC default set by utc(); restoreZone still puts back the zone saved
		// before it.
		TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
		freeTime(MARIA, "2030-05-20", "10:00", "11:00");
		freeTime(IVAN, "2030-05-20", "10:00", "11:00");
		invite(IVAN, 2, "", "2030-05-20 10:20");
		// 10:20 UTC on 20 May is 03:20 in Los Angeles, which is UTC−7 in May, so the list row
		// shows 03:20.
		UserInviteActivity invite = openInvite(openMeetings(MARIA), "03:20");
		click(invite, R.id.set_new_time_view);
		// The picker offers IVAN's 10:00–11:00 window on 20 May, including the meeting's own 10:20
		// slot.
		pickSlot(invite, "10:40", "10:00", "10:20", "10:40");
		await(invite::isFinishing);
	}

	/** An attendee who signed up after the invitee's list was loaded: the invite still shows. */
	@Test
	public void inviteFromAttendeeWhoJoinedLaterShows() {
		freeTime(OLEG, "2030-05-20", "10:00", "11:00");
		// Loads OLEG's list before the new user exists.
		openMeetings(OLEG);
		RepositoryProvider.provideUserRepository().register("anna@example.com", "anna1234", "Анна Новикова", "test-device").toBlocking().first();
		// Runs as the newly registered user, since the row below shows that user as the inviter to
		// OLEG, user 3.
		meetings().addMeeting(3, "", "2030-05-20 10:00").toBlocking().first();
		// The re-opened list has to resolve an inviter who was not among the users known when
		// OLEG's list first loaded.
		assertEquals(Arrays.asList("Приглашения", "понедельник, 20 мая", "10:00 Анна Новикова Подтвердите встречу",
			"Принятые встречи / Встреч нет", "Отклонённые встречи / Отклоненных нет"), rows(openMeetings(OLEG)));
	}

	/** A slot taken meanwhile is refused with the server's message; the screen stays. */
	@Test
	public void takenSlotIsRefusedAndTheScreenStays() {
		// A 10:00–10:20 window has a single start, 10:00.
		freeTime(MARIA, "2030-05-20", "10:00", "10:20");
		as(IVAN);
		NewMeetActivity meet = inviteFromProfile(2, "Мария Соколова");
		pickSlot(meet, "10:00", "10:00");
		// OLEG takes that slot while IVAN's invite screen is still open.
		invite(OLEG, 2, "", "2030-05-20 10:00");
		// Signs back in so the send below runs as IVAN.
		as(IVAN);
		click(meet, R.id.btn_send_meet);
		await(() -> "Это время уже занято".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(meet.isFinishing());
		// Unlike a successful send, no confirmation dialog appears.
		assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
	}

	// ---- helpers

	private static MeetingsRepository meetings() {
		return RepositoryProvider.provideMeetingsRepository();
	}

	/** Switches the signed-in user (seed passwords are the name + "1234"). */
	private static void as(String email) {
		// indexOf must find an '@'; if it returns -1, substring(0, -1) throws.
		signIn(email, email.substring(0, email.indexOf('@')) + "1234");
	}

	private static void freeTime(String email, String date, String start, String end) {
		// saveInterval stores the interval for whoever is signed in, so the owner signs in first.
		as(email);
		meetings().saveInterval(date, start, end).toBlocking().first();
	}

	private static Meeting invite(String email, int userId, String comment, String time) {
		// Leaves email signed in afterwards; callers that need another user call as() again.
		as(email);
		return meetings().addMeeting(userId, comment, time).toBlocking().first();
	}

	private static int reminders(int userId, int meetingId) throws Exception {
		// ReminderHelper's tag for a meeting.
		String tag = (userId + Integer.toString(meetingId).hashCode()) + " meeting";
		// get() blocks on the future and counts every job with that tag, whatever its state.
		return WorkManager.getInstance().getWorkInfosByTag(tag).get().size();
	}

	private ExpandableListView openMeetings(String email) {
		as(email);
		// setup() runs the activity through create, start and resume; the main screen is expected
		// to open on MeetingsFragment.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MeetingsFragment);
		ExpandableListView list = main.findViewById(R.id.expandable_list_view);
		// Waits until the adapter is set and at least one row is laid out, since loading is
		// asynchronous.
		await(() -> list.getExpandableListAdapter() != null && list.getChildCount() > 0);
		return list;
	}

	/** The laid-out rows: group title (with its empty text), day header, or "time name status". */
	private static List<String> rows(ExpandableListView list) {
		List<String> rows = new ArrayList<>();
		// Only laid-out children are read, which is why the class-level height keeps the whole
		// list on screen.
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			// A textGroup view marks a group header and a date_view marks a day header; any other
			// row is read as a meeting line.
			if (row.findViewById(R.id.textGroup) != null) {
				String empty = text(row, R.id.empty_group_text);
				rows.add(text(row, R.id.textGroup) + (empty.isEmpty() ? "" : " / " + empty));
			} else if (row.findViewById(R.id.date_view) != null) {
				rows.add(text(row, R.id.date_view));
			} else {
				rows.add(text(row, R.id.meet_time_view) + " " + text(row, R.id.user_name_view) + " " + text(row, R.id.meet_status_view));
			}
		}
		return rows;
	}

	/**
	 * Clicks the row's inner meeting_view and returns the intent that click started from main; the
	 * first row with that time wins, and no match fails with the rows listed.
	 */
	private Intent tap(ExpandableListView list, String time) {
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			if (row.findViewById(R.id.meet_time_view) != null && time.equals(text(row, R.id.meet_time_view))) {
				row.findViewById(R.id.meeting_view).performClick();
				return shadowOf(main).getNextStartedActivity();
			}
		}
		throw new AssertionError("no meeting at " + time + " in " + rows(list));
	}

	private static void tapGroup(ExpandableListView list, String title) {
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			if (row.findViewById(R.id.textGroup) != null && title.equals(text(row, R.id.textGroup))) {
				// performItemClick needs the flat list position, so the child index is offset by
				// the first visible position.
				int position = list.getFirstVisiblePosition() + i;
				list.performItemClick(row, position, list.getItemIdAtPosition(position));
				return;
			}
		}
		throw new AssertionError("no group " + title);
	}

	private UserInviteActivity openInvite(ExpandableListView list, String time) {
		UserInviteActivity invite = start(UserInviteActivity.class, tap(list, time));
		// Waits for user_name_view to be filled, which marks the invite as loaded.
		await(() -> !text(invite, R.id.user_name_view).isEmpty());
		return invite;
	}

	/** The attendee's profile, its invite button, and the invite screen with that attendee chosen. */
	private static NewMeetActivity inviteFromProfile(int attendeeId, String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendeeActivity.class);
		AttendeeActivity profile = start(AttendeeActivity.class, intent.putExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, attendeeId));
		// The invite button is only pressed after the profile has loaded this attendee.
		await(() -> name.equals(text(profile, R.id.user_name_view)));
		click(profile, R.id.button_invite);
		NewMeetActivity meet = start(NewMeetActivity.class, shadowOf(profile).getNextStartedActivity());
		await(() -> name.equals(text(meet, R.id.attendee_name_view)));
		return meet;
	}

	/** Visibility of accept/reject-invite, new time, cancel meeting, withdraw own invite. */
	private static List<Integer> buttons(UserInviteActivity invite) {
		return Arrays.asList(invite.findViewById(R.id.buttons_view).getVisibility(), invite.findViewById(R.id.new_time_view).getVisibility(),
			invite.findViewById(R.id.invite_action_reject_meeting).getVisibility(), invite.findViewById(R.id.invite_action_reject_my_invite).getVisibility());
	}

	/** Opens the time picker (a tap on the date row), checks the offered slots, picks one, confirms. */
	private static void pickSlot(Activity host, String time, String... offered) {
		// NewMeetActivity opens its picker from the date row; for UserInviteActivity the caller
		// has already tapped set_new_time_view.
		if (host instanceof NewMeetActivity) {
			click(host, R.id.meet_date_view);
		}
		// Waits until exactly the expected number of slots is laid out, so a list that is still
		// loading is never read.
		await(() -> host.findViewById(R.id.time_list) != null && ((RecyclerView) host.findViewById(R.id.time_list)).getChildCount() == offered.length);
		RecyclerView slots = host.findViewById(R.id.time_list);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < slots.getChildCount(); i++) {
			texts.add(((TextView) slots.getChildAt(i)).getText().toString());
		}
		assertEquals(Arrays.asList(offered), texts);
		slots.getChildAt(texts.indexOf(time)).performClick();
		// create_meet confirms the slot selected by the click above.
		click(host, R.id.create_meet);
	}

	/** Waits for the attendee list's row with that name. */
	private static View attendeeRow(Activity host, String name) {
		// A one-element array lets the lambda store the row, because captured locals must be
		// effectively final.
		View[] row = new View[1];
		await(() -> {
			RecyclerView list = host.findViewById(R.id.recycler_view);
			// The list is null until the attendee picker is attached; a later row with the same
			// name replaces an earlier one.
			for (int i = 0; list != null && i < list.getChildCount(); i++) {
				if (name.equals(text(list.getChildAt(i), R.id.user_name_view))) {
					row[0] = list.getChildAt(i);
				}
			}
			return row[0] != null;
		});
		return row[0];
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
