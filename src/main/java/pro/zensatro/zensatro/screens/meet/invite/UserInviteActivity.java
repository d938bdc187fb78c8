/*
 * Shows one meeting invitation with another attendee and lets the user accept it, reject it or
 * propose a new time. onCreate reads the meeting and attendee ids from the intent, and loadMeeting
 * combines the meeting and the cached attendee into a UserMeeting off the main thread.
 * showMeetingData then fills the views and picks which action buttons to show from the meeting
 * status and getIsMy(). Each action ends in setMeetingStatus, which sends the status, the typed
 * comment and an optional time, then closes the screen. Proposing a time puts MeetDateTimeFragment
 * over the screen, and its onMeetDateChanged callback sends the new status.
 */
package pro.zensatro.zensatro.screens.meet.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.Date;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.models.content.meet.UserMeeting;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.notifications.reminder.ReminderHelper;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.screens.attendees.AttendeeActivity;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.chat.room.ChatRoomActivity;
import pro.zensatro.zensatro.support.utils.AvatarGenerator;
import pro.zensatro.zensatro.support.utils.DateUtils;
import pro.zensatro.zensatro.support.widgets.TextDrawable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the date listener so MeetDateTimeFragment, opened by onSetNewTimeBtnClick, can hand
 * the chosen date and time back to onMeetDateChanged.
 */
public class UserInviteActivity extends BaseActivity implements MeetDateTimeFragment.OnMeetDateChangeListener {
    @BindView(R.id.main_container)
    FrameLayout container;

    @BindView(R.id.buttons_view)
    LinearLayout buttonsView;

    @BindView(R.id.invite_date)
    TextView dateView;

    @BindView(R.id.invite_place)
    TextView placeView;

    @BindView(R.id.user_name_view)
    TextView userNameView;

    @BindView(R.id.user_company_view)
    TextView userCompanyView;

    @BindView(R.id.user_job_view)
    TextView userJobView;

    @BindView(R.id.comment)
    TextView comment;

    @BindView(R.id.comment_view)
    LinearLayout commentRootView;

    @BindView(R.id.invite_action_reject_meeting)
    Button rejectMeetingBtn;

    @BindView(R.id.new_time_view)
    LinearLayout newTimeView;

    @BindView(R.id.invite_comment)
    EditText commentView;

    @BindView(R.id.attendee_avatar)
    ImageView avatarView;

    @BindView(R.id.invite_action_reject_my_invite)
    Button rejectMyInviteBtn;

    @BindView(R.id.reject_comment_view)
    LinearLayout rejectCommentView;

    @BindView(R.id.reject_comment)
    TextView rejectComment;

    @BindView(R.id.chat_view)
    LinearLayout chatView;

    @BindView(R.id.attendee_online_indicator)
    TextView onlineIndicatorView;

    /**
     * Both ids come from the launching intent and are 0 when the extra is absent; userId is the
     * other attendee and is also passed to the chat and profile screens.
     */
    private int meetingId;
    private int userId;

    private MeetingsRepository meetingsRepository;
    private AttendeeRepository attendeeRepository;
    /**
     * Stays null until showMeetingData runs, so onSetNewTimeBtnClick, onMeetDateChanged and the
     * reminder in setMeetingStatus depend on the load having finished.
     */
    private UserMeeting userMeeting;
    private String newDate;

    /**
     * Status codes are compared with meeting.getMeetingStatus() and sent through setMeetingStatus;
     * of the two new-time codes, onMeetDateChanged picks NEW_TIME_MY when getIsMy() is 1 and
     * NEW_TIME_NOT_MY otherwise.
     */
    private final int MEETING_STATUS_SHEDULED = 0;
    private final int MEETING_STATUS_ACCEPTED = 1;
    private final int MEETING_STATUS_REJECTED = 2;
    private final int MEETING_STATUS_DECLINED = 3;
    private final int MEETING_STATUS_NEW_TIME_MY = 1004;
    private final int MEETING_STATUS_NEW_TIME_NOT_MY = 4;

    /**
     * Entry point for other screens: puts both ids in the extras that onCreate reads back.
     */
    public static void startActivity(Context context, int meetingId, int userId) {
        Intent intent = new Intent(context, UserInviteActivity.class);
        intent.putExtra(Extras.ExtrasVendors.EXTRA_INVITE_ID, meetingId);
        intent.putExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        meetingsRepository = RepositoryProvider.provideMeetingsRepository();
        attendeeRepository = RepositoryProvider.provideAttendeeRepository();

        meetingId = getIntent().getIntExtra(Extras.ExtrasVendors.EXTRA_INVITE_ID, 0);
        userId = getIntent().getIntExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, 0);

        loadMeeting(meetingId, userId);
    }

    /**
     * zip emits only after both sources have produced an item and pairs the first meeting with the
     * first attendee. If either source fails, handleError runs, and if either completes empty,
     * nothing is shown.
     */
    private void loadMeeting(int meetingId, int userId) {
        Observable<Meeting> meetingObservable = meetingsRepository.getMeeting(meetingId);
        Observable<Attendee> getAttendeeObservable = attendeeRepository.getCachedObject(userId);

        //Collect data
        Observable<UserMeeting> zipObservable = Observable.zip(
                meetingObservable,
                getAttendeeObservable,
                UserMeeting::new);

        // subscribeOn moves the repository work onto the io scheduler, and observeOn brings the
        // result back because showMeetingData changes views, which must happen on the main thread.
        compositeSubscription.add(zipObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMeetingData, this::handleError));
    }

    /**
     * Keeps the loaded pair in userMeeting for later actions, then fills the date, place, comment,
     * attendee details and avatar before choosing the visible actions.
     */
    private void showMeetingData(UserMeeting data) {
        userMeeting = data;
        Meeting meeting = data.getMeeting();
        Attendee attendee = data.getAttendee();

        // The stored time is parsed as UTC and shown in local time; if parsing gives null,
        // dateView keeps whatever text the layout gave it.
        Date date = DateUtils.getUtcDate(meeting.getMeetingTime());
        if (date != null) {
            String strDate = DateUtils.formatDateTime(DateUtils.utcToLocal(date));
            dateView.setText(strDate);
        }

        placeView.setText(meeting.getMeetingPlace());

        // A null or empty comment hides the whole comment block rather than showing an empty one.
        if (meeting.getComment() != null && !meeting.getComment().isEmpty()) {
            comment.setText(meeting.getComment());
            commentRootView.setVisibility(View.VISIBLE);
        } else {
            commentRootView.setVisibility(View.GONE);
        }

        userNameView.setText(attendee.getName());
        userCompanyView.setText(attendee.getCompany());
        userJobView.setText(attendee.getJobTitle());

        // The generated avatar is the placeholder while the photo loads, and the circle crop draws
        // the photo with Glide's shared bitmap pool.
        TextDrawable avatar = AvatarGenerator.getInstance().getAttendeeProfileAvatar(attendee);
        Glide.with(this)
                .load(attendee.getAvatar())
                .centerCrop()
                .placeholder(avatar)
                .bitmapTransform(new CropCircleTransformation(Glide.get(this).getBitmapPool()))
                .crossFade()
                .into(avatarView);

        // The status checks are separate ifs, but each status value matches at most one of them.
        // Views a branch does not touch keep their layout state. For SHEDULED or NEW_TIME_MY, a
        // meeting with getIsMy() of 1 shows only the withdraw button, and any other meeting shows
        // the accept/reject buttons and the new-time row.
        if (meeting.getMeetingStatus() == MEETING_STATUS_SHEDULED || meeting.getMeetingStatus() == MEETING_STATUS_NEW_TIME_MY) {

            if (meeting.getIsMy() == 1) {
                rejectMyInviteBtn.setVisibility(View.VISIBLE);

                buttonsView.setVisibility(View.GONE);
                newTimeView.setVisibility(View.GONE);
                commentView.setVisibility(View.GONE);
                rejectMeetingBtn.setVisibility(View.GONE);
            } else {
                buttonsView.setVisibility(View.VISIBLE);
                newTimeView.setVisibility(View.VISIBLE);

                rejectMeetingBtn.setVisibility(View.GONE);
                rejectMyInviteBtn.setVisibility(View.GONE);
            }

            toolbar.setTitle(R.string.vendors_invite_toolbar_title);
        }
        // NEW_TIME_NOT_MY reverses the rule above: here getIsMy() of 1 gets the accept/reject
        // buttons and the new-time row, and otherwise only the withdraw button.
        if (meeting.getMeetingStatus() == MEETING_STATUS_NEW_TIME_NOT_MY) {

            if (meeting.getIsMy() == 1) {
                buttonsView.setVisibility(View.VISIBLE);
                newTimeView.setVisibility(View.VISIBLE);

                rejectMeetingBtn.setVisibility(View.GONE);
                rejectMyInviteBtn.setVisibility(View.GONE);
            } else {
                rejectMyInviteBtn.setVisibility(View.VISIBLE);

                buttonsView.setVisibility(View.GONE);
                newTimeView.setVisibility(View.GONE);
                commentView.setVisibility(View.GONE);
                rejectMeetingBtn.setVisibility(View.GONE);
            }

            toolbar.setTitle(R.string.vendors_invite_toolbar_title);
        }

        // An accepted meeting can only be cancelled, so the response buttons go and the
        // reject-meeting button appears; the toolbar switches to the meeting title.
        if (meeting.getMeetingStatus() == MEETING_STATUS_ACCEPTED) {
            buttonsView.setVisibility(View.GONE);
            newTimeView.setVisibility(View.GONE);

            rejectMeetingBtn.setVisibility(View.VISIBLE);

            toolbar.setTitle(R.string.meet_title);
        }

        // Rejected or declined meetings allow no action and no chat; the reply text is shown only
        // when it is non-empty, and otherwise its view keeps its layout state.
        if (meeting.getMeetingStatus() == MEETING_STATUS_DECLINED || meeting.getMeetingStatus() == MEETING_STATUS_REJECTED) {

            rejectMyInviteBtn.setVisibility(View.GONE);

            buttonsView.setVisibility(View.GONE);
            newTimeView.setVisibility(View.GONE);
            commentView.setVisibility(View.GONE);
            rejectMeetingBtn.setVisibility(View.GONE);
            chatView.setVisibility(View.GONE);

            if (meeting.getReply() != null && !meeting.getReply().isEmpty()) {
                rejectCommentView.setVisibility(View.VISIBLE);
                rejectComment.setText(meeting.getReply());
            }
        }

        initOnlineIndicator(attendee);
    }

    /**
     * Picks the text and background for the indicator together from isOnline(), so the two always
     * match.
     */
    private void initOnlineIndicator(Attendee user) {
        boolean online = user.isOnline();
        @StringRes int indicatorText = online
                ? R.string.user_indicator_online
                : R.string.user_indicator_offline;
        @DrawableRes int indicatorBackground = online
                ? R.drawable.background_user_indicator_online
                : R.drawable.background_user_indicator_offline;

        onlineIndicatorView.setText(indicatorText);
        onlineIndicatorView.setBackgroundResource(indicatorBackground);
    }

    /**
     * Opens the chat with the other attendee, keyed by userId rather than by the meeting.
     */
    @OnClick(R.id.write_chat_view)
    public void onWriteToChatBtnClick() {
        ChatRoomActivity.startActivity(this, userId);
    }

    @OnClick(R.id.attendee_view)
    public void onUserClick() {
        AttendeeActivity.startActivity(this, userId);
    }

    /**
     * Needs userMeeting to be loaded, since the current meeting time is passed to the fragment as
     * its starting date.
     */
    @OnClick(R.id.set_new_time_view)
    public void onSetNewTimeBtnClick() {
        MeetDateTimeFragment fragment = new MeetDateTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, userId);
        bundle.putBoolean(Extras.ExtrasAttendee.EXTRA_SET_NEW_TIME, true);
        bundle.putString(Extras.ExtrasAttendee.EXTRA_DATE, userMeeting.getMeeting().getMeetingTime());
        fragment.setArguments(bundle);

        // addToBackStack lets onBackPressed pop the picker, and commitAllowingStateLoss still
        // commits after the activity state is saved, at the cost that the transaction is not kept
        // in that saved state.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.main_container, fragment)
                .commitAllowingStateLoss();

        // The container holding the picker is shown here and hidden again in onBackPressed.
        container.setVisibility(View.VISIBLE);

        if (toolbar != null) {
            toolbar.setTitle(R.string.date_and_time_title);
        }
    }

    /**
     * Accepting sends no time; a successful accept also schedules a reminder in setMeetingStatus.
     */
    @OnClick(R.id.invite_action_accept)
    public void onAcceptBtnClick() {
        setMeetingStatus(MEETING_STATUS_ACCEPTED, null);
    }

    /**
     * The three reject buttons all send the same REJECTED status, and the typed comment goes along
     * with it.
     */
    @OnClick(R.id.invite_action_reject_invite)
    public void onRejectInviteBtnClick() {
        setMeetingStatus(MEETING_STATUS_REJECTED, null);
    }

    @OnClick(R.id.invite_action_reject_meeting)
    public void onRejectMeetingBtnClick() {
        setMeetingStatus(MEETING_STATUS_REJECTED, null);
    }

    @OnClick(R.id.invite_action_reject_my_invite)
    public void onRejectMyInviteBtnClick() {
        setMeetingStatus(MEETING_STATUS_REJECTED, null);
    }

    /**
     * time is null for accept and reject and holds the proposed date string for new-time requests.
     * The comment field is read as it is, so an untouched field sends an empty string. Loading is
     * shown on subscribe and hidden on error or completion. The screen finishes only when the
     * repository emits an item, so a result that completes without an item leaves it open.
     */
    private void setMeetingStatus(final int status, final String time) {
        String comment = commentView.getText().toString();

        compositeSubscription.add(meetingsRepository.setMeetingStatus(meetingId, status, comment, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnError(throwable -> hideLoading())
                .doOnCompleted(this::hideLoading)
                .subscribe(item-> {
                    if (status == MEETING_STATUS_ACCEPTED) {
                        // The reminder uses the meeting data loaded earlier and the value 10, and
                        // runs only after the server has taken the acceptance.
                        new ReminderHelper(getApplicationContext()).setNotification(userMeeting, 10);
                    }

                    finish();
                }, this::handleError));
    }

    /**
     * When the date picker is on the back stack, Back closes only the picker, hides its container
     * and resets the title; otherwise the activity handles Back as usual.
     */
    @Override
    public void onBackPressed() {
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

    /**
     * Builds the proposal as the formatted date, a space and the time string; for example, a time
     * of "14:30" gives "<formatted date> 14:30". Because setMeetingStatus finishes the activity on
     * success, the picker is never popped here.
     */
    @Override
    public void onMeetDateChanged(Date date, String time) {
        newDate = DateUtils.formatMeetDate(date) + " " + time;

        if (userMeeting.getMeeting().getIsMy() == 1) {
            setMeetingStatus(MEETING_STATUS_NEW_TIME_MY, newDate);
        } else {
            setMeetingStatus(MEETING_STATUS_NEW_TIME_NOT_MY, newDate);
        }
    }

    /**
     * Layout resource this activity supplies through the BaseActivity override.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_invite;
    }
}
