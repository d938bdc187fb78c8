/*
 * Runs when a request from ReminderHelper fires and shows the reminder it carries. If the app has
 * a current activity, the reminder appears as a dialog over it; otherwise it is posted as a system
 * notification that opens MainActivity with push extras. A speech reminder is shown only if the
 * user id stored in the request equals the current user's id, and showing it also cancels that
 * speech's reminder through ReminderHelper. The meeting id then selects a second case: positive
 * for a meeting reminder, negative for the prompt to pick meeting times, zero for nothing. Both
 * checks run one after the other in every call.
 */
package pro.zensatro.zensatro.notifications.reminder;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.afollestad.materialdialogs.MaterialDialog;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.app.zensaTroApp;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.screens.main.MainActivity;
import pro.zensatro.zensatro.screens.meet.invite.UserInviteActivity;
import pro.zensatro.zensatro.screens.meet.time.MeetTimeActivity;
import pro.zensatro.zensatro.screens.program.SpeechActivity;
import pro.zensatro.zensatro.support.utils.DateUtils;

public class ReminderWorker extends Worker {

	/**
	 * Value stored under EXTRA_PUSH_TYPE in the notification intent for speech and meeting
	 * reminders.
	 */
	public static final String PUSH_TYPE_REMINDER = "reminder";
	/**
	 * Used as a value of EXTRA_PUSH_TYPE, not as a key, for the meeting-times prompt.
	 */
	public static final String EXTRA_PUSH_MEETING_TIMES = "meeting_times";

	public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@NonNull
	@Override
	public Result doWork() {
		int userId = AccessManager.getInstance().getCurrentUserId();
		// Meeting requests store no user id and read the default 0, so they pass the check below
		// only when the current id is 0 as well.
		int speechUserId = getInputData().getInt(Extras.ExtrasSpeechReminder.EXTRA_USER_ID, 0);

		Context context = getApplicationContext();
		// Whether this activity is present decides, in every branch, between showing a dialog and
		// posting a notification.
		Activity activity = zensaTroApp.getCurrentActivity();
		boolean isActivity = activity != null;

		NotificationManager notificationManager =
			(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		if (speechUserId == userId) {
			int speechId = getInputData().getInt(Extras.ExtrasSpeechReminder.EXTRA_SPEECH_ID, 0);
			String speechName = getInputData().getString(Extras.ExtrasSpeechReminder.EXTRA_SPEECH_NAME);
			long time = getInputData().getLong(Extras.ExtrasSpeechReminder.EXTRA_TIME, 0);
			String speechStartDate = DateUtils.formatSpeechNotificationTime(time);

			// Напоминание сработало, убираем задачу
			ReminderHelper manager = new ReminderHelper(context);
			// Besides cancelling the tagged work, this removes the stored reminder from the speech
			// repository and posts ReminderCancelledEvent once the reminder has fired.
			manager.cancelNotification(speechId);

			if (isActivity) {
				// doWork runs off the main thread, so the dialog is built and shown through
				// runOnUiThread. Its negative button opens SpeechActivity for this speech.
				activity.runOnUiThread(() ->
					new MaterialDialog.Builder(activity)
						.title(R.string.app_name)
						.content(context.getString(R.string.notification_speech_content, speechStartDate, speechName))
						.positiveText(R.string.dialog_ok)
						.negativeText(R.string.notification_speech_open)
						.onNegative((dialog, which) -> SpeechActivity.startActivity(activity, speechId))
						.build().show()
				);
			} else {
				// Если текущей активити нет, отправляем пуш
				Intent intent = new Intent(context, MainActivity.class);
				Bundle extras = new Bundle();
				// The push type and the speech id are the only data the launched MainActivity
				// receives.
				extras.putString(Extras.ExtrasPush.EXTRA_PUSH_TYPE, PUSH_TYPE_REMINDER);
				extras.putInt(Extras.ExtrasPush.EXTRA_PUSH_SPEECH_ID, speechId);
				intent.putExtras(extras);
				// Request code 0 with FLAG_UPDATE_CURRENT makes all these intents for MainActivity
				// resolve to one PendingIntent, whose extras are overwritten by the latest
				// reminder.
				PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

				// Начиная с Android 8.0 нужно задавать каналы
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
					// Creating a channel whose id already exists only updates its name and
					// description, so every run reuses the same channel.
					int importance = NotificationManager.IMPORTANCE_HIGH;
					NotificationChannel notificationChannel = new NotificationChannel(
						context.getString(R.string.default_notification_channel_id),
						"PUSH Уведомления",
						importance
					);
					notificationChannel.setDescription("Канал доставки уведомлений с сервера (Чат, Объявления)");
					notificationChannel.enableLights(true);
					notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.push_color));
					notificationChannel.enableVibration(true);
					notificationChannel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
					notificationChannel.setShowBadge(false);
					notificationManager.createNotificationChannel(notificationChannel);
				}

				// On versions before API 26 the channel id is ignored, and the sound set on the
				// builder applies instead.
				Notification notification = new NotificationCompat.Builder(context,
					context.getString(R.string.default_notification_channel_id))
					.setSmallIcon(R.drawable.ic_push)
					.setColorized(true)
					.setColor(ContextCompat.getColor(context, R.color.push_color))
					.setContentTitle(context.getString(R.string.app_name))
					.setContentText(context.getString(R.string.notification_speech_content, speechStartDate, speechName))
					.setContentIntent(pendingIntent)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
					.setWhen(System.currentTimeMillis())
					.setAutoCancel(true).build();

				// Id 0 is used for every reminder notification, so a new one replaces any reminder
				// notification still shown.
				notificationManager.notify(0, notification);
			}
		}

		// Speech requests carry no meeting id and read 0 here, which matches neither branch below.
		int meetingId = getInputData().getInt(Extras.ExtrasMeetingReminder.EXTRA_MEETING_ID, 0);
		String meetingText = getInputData().getString(Extras.ExtrasMeetingReminder.EXTRA_MEETING_TEXT);
		if (meetingId > 0) {
			// The attendee id goes along with the meeting id, to UserInviteActivity in the dialog
			// path or into the intent extras in the notification path.
			int attendeeId = getInputData().getInt(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, 0);

			if (isActivity) {
				activity.runOnUiThread(() ->
					new MaterialDialog.Builder(activity)
						.title(R.string.app_name)
						.content(meetingText)
						.positiveText(R.string.dialog_ok)
						.negativeText(R.string.notification_speech_open)
						.onNegative((dialog, which) -> UserInviteActivity.startActivity(activity, meetingId, attendeeId))
						.build().show()
				);
			} else {
				// Если текущей активити нет, отправляем пуш
				Intent intent = new Intent(context, MainActivity.class);
				Bundle extras = new Bundle();
				extras.putString(Extras.ExtrasPush.EXTRA_PUSH_TYPE, PUSH_TYPE_REMINDER);
				// The attendee id is stored under its attendee key, not a push key, next to the
				// meeting id.
				extras.putInt(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, attendeeId);
				extras.putInt(Extras.ExtrasPush.EXTRA_PUSH_MEETING_ID, meetingId);
				intent.putExtras(extras);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

				// Начиная с Android 8.0 нужно задавать каналы
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
					int importance = NotificationManager.IMPORTANCE_HIGH;
					NotificationChannel notificationChannel = new NotificationChannel(
						context.getString(R.string.default_notification_channel_id),
						"PUSH Уведомления",
						importance
					);
					notificationChannel.setDescription("Канал доставки уведомлений с сервера (Чат, Объявления)");
					notificationChannel.enableLights(true);
					notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.push_color));
					notificationChannel.enableVibration(true);
					notificationChannel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
					notificationChannel.setShowBadge(false);
					notificationManager.createNotificationChannel(notificationChannel);
				}

				Notification notification = new NotificationCompat.Builder(context,
					context.getString(R.string.default_notification_channel_id))
					.setSmallIcon(R.drawable.ic_push)
					.setColorized(true)
					.setColor(ContextCompat.getColor(context, R.color.push_color))
					.setContentTitle(context.getString(R.string.app_name))
					.setContentText(meetingText)
					.setContentIntent(pendingIntent)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
					.setWhen(System.currentTimeMillis())
					.setAutoCancel(true).build();

				notificationManager.notify(0, notification);
			}
		} else if (meetingId < 0) {
			// Напоминание о выборе времени для встреч
			if (isActivity) {
				// Set to -1 by setNotificationForMeetingTime. The dialog's negative button opens
				// MeetTimeActivity without arguments.
				activity.runOnUiThread(() ->
					new MaterialDialog.Builder(activity)
						.title(R.string.app_name)
						.content(meetingText)
						.positiveText(R.string.dialog_ok)
						.negativeText(R.string.notification_speech_open)
						.onNegative((dialog, which) -> MeetTimeActivity.startActivity(activity))
						.build().show()
				);
			} else {
				// Если текущей активити нет, отправляем пуш
				Intent intent = new Intent(context, MainActivity.class);
				Bundle extras = new Bundle();
				// No id extras: the push type alone identifies this prompt.
				extras.putString(Extras.ExtrasPush.EXTRA_PUSH_TYPE, EXTRA_PUSH_MEETING_TIMES);
				intent.putExtras(extras);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

				// Начиная с Android 8.0 нужно задавать каналы
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
					int importance = NotificationManager.IMPORTANCE_HIGH;
					NotificationChannel notificationChannel = new NotificationChannel(
						context.getString(R.string.default_notification_channel_id),
						"PUSH Уведомления",
						importance
					);
					notificationChannel.setDescription("Канал доставки уведомлений с сервера (Чат, Объявления)");
					notificationChannel.enableLights(true);
					notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.push_color));
					notificationChannel.enableVibration(true);
					notificationChannel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
					notificationChannel.setShowBadge(false);
					notificationManager.createNotificationChannel(notificationChannel);
				}

				// Same notification as in the other branches. Here the content intent is set after
				// the sound, and builder call order does not change the result.
				Notification notification = new NotificationCompat.Builder(context,
					context.getString(R.string.default_notification_channel_id))
					.setSmallIcon(R.drawable.ic_push)
					.setColorized(true)
					.setColor(ContextCompat.getColor(context, R.color.push_color))
					.setContentTitle(context.getString(R.string.app_name))
					.setContentText(meetingText)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
					.setWhen(System.currentTimeMillis())
					.setContentIntent(pendingIntent)
					.setAutoCancel(true).build();

				// Id 0 again, so the speech, meeting and meeting-time notifications all replace
				// one another.
				notificationManager.notify(0, notification);
			}
		}

		// The result is always success, so WorkManager never retries, even when no branch matched.
		return Result.success();
	}
}
