/*
 * Screen for inviting one attendee to a meeting. The attendee id comes from the start intent or
 * from an AttendeesFragment selection, and loadAttendee checks that attendee's free time before
 * showing the name. Tapping the date row opens MeetDateTimeFragment in main_container; its
 * callback stores the "date time" string and enables sending. Sending posts the meeting with the
 * comment and shows a dialog whose button closes the screen. main_container is shown while a child
 * fragment is on the back stack and hidden again in onBackPressed.
 */
package pro.zensatro.zensatro.screens.meet.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Date;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.screens.attendees.list.AttendeesFragment;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.support.utils.DateUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewMeetActivity extends BaseActivity implements MeetDateTimeFragment.OnMeetDateChangeListener,
        AttendeesFragment.OnSelectAttendeeListener {

    @BindView(R.id.user_caption)
    TextView userCaption;
    @BindView(R.id.main_container)
    FrameLayout container;
    @BindView(R.id.attendee_name_view)
    TextView attendeeView;
    @BindView(R.id.meet_date)
    TextView meetDateView;
    @BindView(R.id.meet_comment)
    TextView commentView;
    @BindView(R.id.btn_send_meet)
    Button sendMeetBtn;


    private AttendeeRepository attendeeRepository;
    private MeetingsRepository meetingsRepository;

    private Attendee attendee;

    /**
     * time and selectedDate are passed back to the picker so reopening it preselects the last
     * choice; selectedDate is also the date string sent with the meeting.
     */
    private String time;
    private String selectedDate;

    /**
     * Set by loadAttendee; while false, onTimeClick does not open the picker.
     */
    private boolean userHasTime;

    /**
     * An id of 0 is treated in onCreate as no attendee.
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, NewMeetActivity.class);
        intent.putExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_meet_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        attendeeRepository = RepositoryProvider.provideAttendeeRepository();
        meetingsRepository = RepositoryProvider.provideMeetingsRepository();
        // A missing extra yields 0, which hides the caption and leaves the attendee unset.
        int id = getIntent().getIntExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, 0);
        if (id != 0) {
            loadAttendee(id);
        } else {
            userCaption.setVisibility(View.INVISIBLE);
        }

        // Sending stays disabled until onMeetDateChanged supplies a date.
        deactivateBtnMeet();
    }

    private void loadAttendee(int id) {
        // The free-time check sets userHasTime, which controls whether the picker can open. The
        // attendee itself is then read from the cache. The check runs on the I/O thread, so its
        // text is posted to the main thread.
        compositeSubscription.add(meetingsRepository.getUserTime(id).flatMap(times -> {
            if (times == null || times.isEmpty()) {
                meetDateView.post(() -> meetDateView.setText("Нет подходящего времени"));
                userHasTime = false;
            } else {
                userHasTime = true;
            }
            // The attendee is loaded even when no free time exists, so the name still shows while
            // the picker stays closed.
            return attendeeRepository.getCachedObject(id);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAttendee, this::handleError));
    }

    private void setAttendee(Attendee attendee) {
        this.attendee = attendee;
        attendeeView.setText(attendee.getName());
        userCaption.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_send_meet)
    public void onSendMeetBtnClick() {
        String comment = commentView.getText().toString();
        // Sends the attendee's id, the typed comment and the combined string built in
        // onMeetDateChanged.
        compositeSubscription.add(meetingsRepository.addMeeting(attendee.getId(), comment, selectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> showSuccessDialog(), this::handleError));
    }

    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setPositiveButton("Ок", (dialog, which) -> showMeetings());
        AlertDialog dialog = builder.create();
        dialog.setMessage(getString(R.string.meet_user_message));
        // The dialog cannot be dismissed by tapping outside, so the user leaves through its
        // button, which finishes the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showMeetings() {
        finish();
    }

    @Override
    public void onMeetDateChanged(Date date, String time) {
        this.time = time;
        // With time "10:30" this gives the formatted day, a space and "10:30"; the fragment splits
        // it on that space.
        selectedDate =  DateUtils.formatMeetDate(date) + " " + time;
        meetDateView.setText(String.format("%s %s", DateUtils.formatFullDate(date), time));
        activateBtnMeet();
    }

    @OnClick(R.id.meet_date_view)
    public void onTimeClick(){
        // The picker only opens once an attendee is loaded and its free-time check has found
        // slots.
        if (attendee != null && userHasTime) {
            MeetDateTimeFragment meetDateFragment = new MeetDateTimeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, attendee.getId());
            bundle.putString(Extras.ExtrasAttendee.EXTRA_TIME, time);
            bundle.putString(Extras.ExtrasAttendee.EXTRA_DATE, selectedDate);
            meetDateFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.main_container, meetDateFragment)
                    .commitAllowingStateLoss();
            container.setVisibility(View.VISIBLE);
            if (toolbar != null) {
                toolbar.setTitle(R.string.date_and_time_title);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While a child fragment is on the back stack, back hides the container, pops it and
        // restores the title; otherwise the activity closes normally.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            container.setVisibility(View.GONE);
            getSupportFragmentManager().popBackStack();
            if (toolbar != null) {
                toolbar.setTitle(R.string.new_meet_title);
            }
        } else {
            super.onBackPressed();
        }
    }

    private void activateBtnMeet(){
        sendMeetBtn.setEnabled(true);
        sendMeetBtn.setAlpha(1);
    }

    private void deactivateBtnMeet(){
        sendMeetBtn.setEnabled(false);
        sendMeetBtn.setAlpha(0.5f);
    }

    @OnClick(R.id.attendee_view)
    public void onAttendeeNameClick() {
        AttendeesFragment fragment = new AttendeesFragment();
        Bundle bundle = new Bundle();
        // Passes the EXTRA_ONLY_CHOISE flag as true to the attendee list.
        bundle.putBoolean(Extras.EXTRA_ONLY_CHOISE, true);
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.main_container, fragment)
                .commit();
        container.setVisibility(View.VISIBLE);
        toolbar.setTitle(R.string.drawer_attendees);
    }

    @Override
    public void onAttendeeSelect(Attendee attendee) {
        // Reloads the free-time check and attendee for the new id; an id of 0 hides the caption
        // instead.
        int attendeeId = attendee.getId();
        if (attendeeId != 0) {
            loadAttendee(attendeeId);
        } else {
            userCaption.setVisibility(View.INVISIBLE);
        }
    }
}
