/*
 * Loads one talk by the id in its intent from the repository cache on an io thread, then shows the
 * talk's name, formatted start time and place on the main thread and enables the reminder switch.
 * Switching on stores a reminder and schedules a notification, and switching off cancels both
 * through ReminderHelper. The switch state is read from the repository at each onStart. It is also
 * cleared when a matching ReminderCancelledEvent arrives while the activity is started. Both paths
 * go through setReminderChecked so that the listener does not react to them.
 */
package pro.zensatro.zensatro.screens.program;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.events.ReminderCancelledEvent;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.notifications.reminder.ReminderHelper;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.support.utils.DateUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One talk: name, start time and place, with a switch for a reminder shortly before it starts.
 */
public class SpeechActivity extends BaseActivity {

    /**
     * Used for both the stored reminder and the scheduled notification, so the two stay in step.
     */
    private static final int REMINDER_MINUTES = 15;

    private SpeechRepository speechRepository;
    private SwitchCompat reminderSwitch;
    private Speech speech;
    private int speechId;

    /**
     * A user can toggle the switch only after showSpeech has enabled it, so speech is already set
     * whenever this listener runs.
     */
    private final CompoundButton.OnCheckedChangeListener reminderListener = (buttonView, isChecked) -> {
        if (isChecked) {
            speechRepository.setReminder(speechId, REMINDER_MINUTES);
            new ReminderHelper(this).setNotification(speech, REMINDER_MINUTES);
        } else {
            // Removes the stored reminder too, and posts ReminderCancelledEvent.
            new ReminderHelper(this).cancelNotification(speech);
        }
    };

    public static void startActivity(Context context, int speechId) {
        Intent intent = new Intent(context, SpeechActivity.class);
        intent.putExtra(Extras.ExtrasSpeech.EXTRA_SPEECH_ID, speechId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speech;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        speechRepository = RepositoryProvider.provideSpeechRepository();
        // A missing extra gives 0, which is then looked up like any other id.
        speechId = getIntent().getIntExtra(Extras.ExtrasSpeech.EXTRA_SPEECH_ID, 0);

        reminderSwitch = findViewById(R.id.reminder_switch);
        // The reminder needs the talk's start, so the switch waits for the talk to load.
        reminderSwitch.setEnabled(false);

        // Results come back on the main thread because showSpeech touches views; an error goes to
        // handleError and leaves the switch disabled.
        compositeSubscription.add(speechRepository.getCachedObject(speechId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSpeech, this::handleError));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The bus is registered only between onStart and onStop, so cancellations posted while
        // stopped are not received; the repository read below makes up for them.
        EventBus.getDefault().register(this);
        // Read on every start: a reminder may have fired while this screen was hidden.
        setReminderChecked(speechRepository.getReminder(speechId) != null);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void showSpeech(Speech speech) {
        this.speech = speech;

        TextView nameView = findViewById(R.id.speech_name);
        nameView.setText(speech.getName());
        TextView timeView = findViewById(R.id.speech_time);
        timeView.setText(DateUtils.formatDateTime(speech.getStartDate()));
        TextView placeView = findViewById(R.id.speech_place);
        placeView.setText(speech.getPlace());

        reminderSwitch.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReminderCancelled(ReminderCancelledEvent event) {
        // Events can name any talk, so only a cancellation for this talk clears the switch.
        if (event.getSpeechId() == speechId) {
            setReminderChecked(false);
        }
    }

    /**
     * Sets the switch without calling its listener, so no reminder is scheduled or cancelled.
     */
    private void setReminderChecked(boolean checked) {
        reminderSwitch.setOnCheckedChangeListener(null);
        reminderSwitch.setChecked(checked);
        reminderSwitch.setOnCheckedChangeListener(reminderListener);
    }
}
