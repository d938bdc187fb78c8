/*
 * Schedules and cancels one-shot WorkManager requests that run ReminderWorker for speech
 * reminders, meeting reminders and a prompt to choose meeting times. Each request carries its data
 * as Data extras and is tagged with a string built from the current user's id and the item id, so
 * cancelNotification can find it again by rebuilding the same tag. Cancelling a speech reminder
 * also clears it from the speech repository and posts a ReminderCancelledEvent on the default
 * EventBus. Meeting reminders are enqueued as unique work, so a new call for the same meeting
 * replaces the pending one.
 */
package pro.zensatro.zensatro.notifications.reminder;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.events.ReminderCancelledEvent;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.models.content.meet.UserMeeting;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.support.utils.DateUtils;

public class ReminderHelper {

	private Context context;

	public ReminderHelper(Context context) {
		this.context = context;
	}

	public void setNotification(Speech speech, int minutesBefore) {
		int userId = AccessManager.getInstance().getCurrentUserId();

		String requestTag = getRequestCode(speech.getId());
		Data inputData = new Data.Builder()
			.putInt(Extras.ExtrasSpeechReminder.EXTRA_SPEECH_ID, speech.getId())
			.putString(Extras.ExtrasSpeechReminder.EXTRA_SPEECH_NAME, speech.getName())
			.putInt(Extras.ExtrasSpeechReminder.EXTRA_USER_ID, userId)
			.putLong(Extras.ExtrasSpeechReminder.EXTRA_TIME, speech.getStartDate().getTime())
			.build();

		long timeNow = System.currentTimeMillis();
		long timeNeed = speech.getStartDate().getTime();
		// Delay is start time minus now minus the lead time: a speech starting in 60 minutes with
		// minutesBefore 15 gives 3,600,000 - 900,000 = 2,700,000 ms, so the worker runs in 45
		// minutes.
		long delay = timeNeed - timeNow - (minutesBefore * 60 * 1000);

		OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReminderWorker.class)
			.setInitialDelay(delay, TimeUnit.MILLISECONDS)
			.addTag(requestTag)
			.setInputData(inputData)
			.build();
		// Plain enqueue, so a second call for the same speech adds another request under the same
		// tag; cancelAllWorkByTag removes all of them together.
		WorkManager.getInstance().enqueue(request);
	}

	private String getRequestCode(int speechId) {
		int userId = AccessManager.getInstance().getCurrentUserId();
		// Integer sum of the user id and the hash of the speech id's decimal text, turned back
		// into text: user 5 and speech 42 give 5 + "42".hashCode() = 5 + 1662, so the tag is
		// "1667".
		return Integer.toString(userId + Integer.toString(speechId).hashCode());
	}

	public void cancelNotification(Speech speech) {
		cancelNotification(speech.getId());
	}

	/**
	 * ReminderWorker also calls this once a speech reminder fires. The stored reminder is removed
	 * first, then the tagged work is cancelled, then the event is posted.
	 */
	void cancelNotification(int speechId) {
		RepositoryProvider.provideSpeechRepository().removeReminder(speechId);

		// Отменяем задачу
		String requestTag = getRequestCode(speechId);
		WorkManager.getInstance().cancelAllWorkByTag(requestTag);

		// Отправляем событие об удалении
		EventBus.getDefault().post(new ReminderCancelledEvent(speechId));
	}

	public void setNotification(UserMeeting meeting, int minutesBefore) {
		Meeting meetingObj = meeting.getMeeting();
		Attendee attendee = meeting.getAttendee();

		Date meetingTimeUtc = DateUtils.getDefaultUtcDateTime(meetingObj.getMeetingTime());
		// If the meeting time cannot be turned into a UTC date, nothing is scheduled.
		if (meetingTimeUtc != null) {
			Date meetingTimeDefTz = DateUtils.utcToLocal(meetingTimeUtc);
			String requestTag = getRequestCodeForMeeting(meetingObj.getMeetingId());
			// The message gives the meeting's local time, as the meeting screens show it.
			String time = DateUtils.formatTime(meetingTimeDefTz);

			Data inputData = new Data.Builder()
				.putInt(Extras.ExtrasMeetingReminder.EXTRA_MEETING_ID, meetingObj.getMeetingId())
				.putInt(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, attendee.getId())
				.putString(Extras.ExtrasMeetingReminder.EXTRA_MEETING_TEXT,
					String.format("В %s у вас назначена встреча с %s", time, attendee.getName()))
				.build();

			long timeNow = System.currentTimeMillis();
			long timeNeed = meetingTimeDefTz.getTime();
			long diff = timeNeed - timeNow - (minutesBefore * 60 * 1000);

			// A reminder whose moment has already passed (diff of 0 or less) is not enqueued.
			if (diff > 0) {
				OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReminderWorker.class)
					.setInitialDelay(diff, TimeUnit.MILLISECONDS)
					.addTag(requestTag)
					.setInputData(inputData)
					.build();
				// Unique work named by the tag with REPLACE, so rescheduling one meeting cancels
				// its pending request before the new one is added.
				WorkManager.getInstance().enqueueUniqueWork(requestTag, ExistingWorkPolicy.REPLACE, request);
			}
		}
	}

	public void setNotificationForMeetingTime(int minutesLimit) {
		// Meeting id -1 sends ReminderWorker into its negative-id branch. No user id or attendee
		// id is stored.
		Data inputData = new Data.Builder()
			.putInt(Extras.ExtrasMeetingReminder.EXTRA_MEETING_ID, -1)
			.putString(Extras.ExtrasMeetingReminder.EXTRA_MEETING_TEXT,
				"Укажите удобное вам время для встреч с участниками мероприятия")
			.build();

		// The tag is fixed rather than per user, and the enqueue is plain, so each call adds one
		// more request under that tag.
		OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReminderWorker.class)
			.setInitialDelay(minutesLimit, TimeUnit.MINUTES)
			.addTag("SET_MEETING_TIME")
			.setInputData(inputData)
			.build();
		WorkManager.getInstance().enqueue(request);
	}

	private String getRequestCodeForMeeting(int meetingId) {
		int userId = AccessManager.getInstance().getCurrentUserId();
		// Same scheme as getRequestCode plus a " meeting" suffix. A speech tag holds only digits
		// and an optional minus sign, so it can never equal a meeting tag.
		return Integer.toString(userId + Integer.toString(meetingId).hashCode()) + " meeting";
	}
}
