package pro.zensatro.zensatro.screens.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.notifications.reminder.ReminderHelper;
import pro.zensatro.zensatro.notifications.reminder.ReminderWorker;
import pro.zensatro.zensatro.screens.authorization.AuthOriginActivity;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.meet.invite.UserInviteActivity;
import pro.zensatro.zensatro.screens.meet.list.MeetingsFragment;
import pro.zensatro.zensatro.screens.meet.time.MeetTimeActivity;
import pro.zensatro.zensatro.screens.program.SpeechActivity;

/**
 * Launcher. Without a signed-in user it opens the sign-in screen and leaves when that screen
 * returns anything but RESULT_OK. Signed in, it shows the meetings and opens the screen a tapped
 * reminder notification asks for.
 */
public class MainActivity extends BaseActivity {

    public static final int REQUEST_AUTH = 1;
    private static final int MEETING_TIME_REMINDER_MINUTES = 30;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!AccessManager.getInstance().isAuthorized()) {
            // After a recreation the sign-in screen is still open above this one.
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(this, AuthOriginActivity.class), REQUEST_AUTH);
            }
        } else {
            // A recreated activity gets its fragment back from the fragment manager.
            if (savedInstanceState == null) {
                showMeetings();
            }
            routePush(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Signed out, the extras wait in the intent until the sign-in result arrives.
        if (AccessManager.getInstance().isAuthorized()) {
            routePush(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUTH) {
            if (resultCode == RESULT_OK) {
                showMeetings();
                new ReminderHelper(this).setNotificationForMeetingTime(MEETING_TIME_REMINDER_MINUTES);
                routePush(getIntent());
            } else {
                // Back on the sign-in screen leaves the app.
                finish();
            }
        }
    }

    private void showMeetings() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, new MeetingsFragment())
                .commitAllowingStateLoss();
    }

    /**
     * Opens the screen named by a reminder notification's extras, then removes them so a
     * recreation does not open it again.
     */
    private void routePush(Intent intent) {
        if (intent == null) {
            return;
        }
        String pushType = intent.getStringExtra(Extras.ExtrasPush.EXTRA_PUSH_TYPE);
        if (ReminderWorker.PUSH_TYPE_REMINDER.equals(pushType)) {
            if (intent.hasExtra(Extras.ExtrasPush.EXTRA_PUSH_SPEECH_ID)) {
                SpeechActivity.startActivity(this, intent.getIntExtra(Extras.ExtrasPush.EXTRA_PUSH_SPEECH_ID, 0));
            } else if (intent.hasExtra(Extras.ExtrasPush.EXTRA_PUSH_MEETING_ID)) {
                UserInviteActivity.startActivity(this,
                        intent.getIntExtra(Extras.ExtrasPush.EXTRA_PUSH_MEETING_ID, 0),
                        intent.getIntExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, 0));
            }
        } else if (ReminderWorker.EXTRA_PUSH_MEETING_TIMES.equals(pushType)) {
            MeetTimeActivity.startActivity(this);
        }
        intent.removeExtra(Extras.ExtrasPush.EXTRA_PUSH_TYPE);
        intent.removeExtra(Extras.ExtrasPush.EXTRA_PUSH_SPEECH_ID);
        intent.removeExtra(Extras.ExtrasPush.EXTRA_PUSH_MEETING_ID);
        intent.removeExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID);
    }
}
