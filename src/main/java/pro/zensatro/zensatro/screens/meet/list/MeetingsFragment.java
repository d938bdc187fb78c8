/*
 * Shows the user's meetings for the current event in three expandable groups. On every resume it
 * loads the meetings and the cached attendees, pairs each meeting with its attendee by user id and
 * schedules a reminder for each pair. Then, on the main thread, it sorts the meetings into
 * invited, accepted and rejected groups. Each group is sorted by time and interleaved with
 * day-header children before a new MeetingsAdapter is attached. The open state of each group,
 * saved in Hawk by the adapter, decides which groups start expanded, and the menu and the interval
 * button open other screens.
 */
package pro.zensatro.zensatro.screens.meet.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.models.content.meet.UserMeeting;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.notifications.reminder.ReminderHelper;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.screens.meet.invite.NewMeetActivity;
import pro.zensatro.zensatro.screens.meet.invite.UserInviteActivity;
import pro.zensatro.zensatro.screens.meet.time.MeetTimeActivity;
import pro.zensatro.zensatro.support.utils.DateUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingsFragment extends BaseFragment {

    private MeetingsRepository repository;
    private AttendeeRepository attendeeRepository;
    @BindView(R.id.expandable_list_view)
    ExpandableListView listView;
    private MeetingsAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Both repositories are set here, and getUserMeetings uses them from onResume, which runs
        // after this.
        repository = RepositoryProvider.provideMeetingsRepository();
        attendeeRepository = RepositoryProvider.provideAttendeeRepository();

        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes made in screens opened from here appear when the
        // user returns.
        getUserMeetings();
    }

    private void getUserMeetings() {
        final int eventId = AccessManager.getInstance().getCurrentEventId();
        // The list passed on is whatever setAllMeetingsNotNew emits; the fetched list only
        // triggers that call.
        Observable<List<Meeting>> meetingsObservable = repository.getUserMeetings().flatMap(meetings -> repository.setAllMeetingsNotNew());
        Observable<List<Attendee>> attendeeObservable = attendeeRepository.getCachedList(eventId, null, null);
        // zip pairs the first emission of each source; the combined list reaches showMeetings or
        // handleError on the main thread.
        compositeSubscription.add(Observable.zip(meetingsObservable, attendeeObservable, (meetings, attendees) -> {
            Map<Integer, Attendee> map = new HashMap<>();
            for (Attendee attendee : attendees) {
                map.put(attendee.getId(), attendee);
            }
            ReminderHelper reminderHelper = new ReminderHelper(getActivity());
            List<UserMeeting> userMeetings = new ArrayList<>();
            for (Meeting meeting : meetings) {
                // Meetings whose user is not among the cached attendees are dropped and get no
                // reminder; if two attendees share an id, the later one wins.
                Attendee attendee = map.get(meeting.getMeetingUserId());
                if (attendee != null) {
                    UserMeeting userMeeting = new UserMeeting(meeting, attendee, null);
                    userMeetings.add(userMeeting);
                    //Добавляем уведомления для встреч
                    reminderHelper.setNotification(userMeeting, 10);
                }
            }
            return userMeetings;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showMeetings, this::handleError));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meetings;
    }


    @OnClick(R.id.interval_btn)
    public void onIntervalBtnClick() {
        MeetTimeActivity.startActivity(getActivity());
    }

    /*Создание новой встречи*/
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first, so only the add item from this menu remains.
        menu.clear();
        inflater.inflate(R.menu.add_meet_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            showCreateMeetingScreen();
        }
        // Returns false even after handling the add item, so the selection is not reported as
        // consumed.
        return false;
    }

    private void showCreateMeetingScreen() {
        NewMeetActivity.startActivity(getActivity(), 0);
    }

    private void showMeetings(List<UserMeeting> userMeetings) {
        //Список встреч
        final MeetingListGroup invitedMeetingGroup = new MeetingListGroup();//	Приглашения
        invitedMeetingGroup.setTitle(getString(R.string.invites_group_title));
        invitedMeetingGroup.setUserMeetings(new ArrayList<>());
        final MeetingListGroup acceptedMeetingGroup = new MeetingListGroup();// Принятые встречи
        acceptedMeetingGroup.setTitle(getString(R.string.accepted_group_title));
        acceptedMeetingGroup.setUserMeetings(new ArrayList<>());
        final MeetingListGroup rejectedMeetingGroup = new MeetingListGroup();//	Отклонённые встречи
        rejectedMeetingGroup.setTitle(getString(R.string.rejected_group_title));
        rejectedMeetingGroup.setUserMeetings(new ArrayList<>());

        for (UserMeeting m : userMeetings) {
            // Statuses 1004, 0 and 4 go to invited, 1 to accepted and 3 to rejected. Status 2
            // counts as rejected only when getIsMy is 1, and any other status appears in no group.
            switch (m.getMeeting().getMeetingStatus()) {

                case 1004: { //Приглашения
                    invitedMeetingGroup.getUserMeetings().add(m);
                    break;
                }
                case 0: { //Приглашения
                    invitedMeetingGroup.getUserMeetings().add(m);
                    break;
                }
                case 4: { //Приглашения
                    invitedMeetingGroup.getUserMeetings().add(m);
                    break;
                }
                case 1: {//	Принятые встречи
                    acceptedMeetingGroup.getUserMeetings().add(m);
                    break;
                }
                case 2: { //приглашение отклонено
                    if (m.getMeeting().getIsMy() == 1) {
                        rejectedMeetingGroup.getUserMeetings().add(m);
                    }
                    break;
                }
                case 3: { //встреча отклонена
                    rejectedMeetingGroup.getUserMeetings().add(m);
                    break;
                }
            }
        }
        prepareGroup(invitedMeetingGroup);
        prepareGroup(acceptedMeetingGroup);
        prepareGroup(rejectedMeetingGroup);

        // This order fixes positions 0, 1 and 2, which the adapter's empty-group messages and the
        // Hawk keys depend on.
        final List<MeetingListGroup> meetingGroups = Arrays.asList(invitedMeetingGroup, acceptedMeetingGroup, rejectedMeetingGroup);

        // Each load builds a new adapter, which resets expansion, so the saved state is applied
        // again below.
        adapter = new MeetingsAdapter(getActivity(), meetingGroups);
        adapter.setListener(m -> {
            UserInviteActivity.startActivity(getActivity(), m.getMeetingId(), m.getMeetingUserId());
        });

        listView.setAdapter(adapter);

        // Missing keys default to -1, so a group never toggled starts expanded; only a stored 0
        // keeps it collapsed.
        Integer groupId_0 = Hawk.get("MEETINGS_GROUP_ID_0", -1);
        Integer groupId_1 = Hawk.get("MEETINGS_GROUP_ID_1", -1);
        Integer groupId_2 = Hawk.get("MEETINGS_GROUP_ID_2", -1);

        if (groupId_0 == 1 || groupId_0 == -1)
            listView.expandGroup(0);
        if (groupId_1 == 1 || groupId_1 == -1)
            listView.expandGroup(1);
        if (groupId_2 == 1 || groupId_2 == -1)
            listView.expandGroup(2);

        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int width = metrics.widthPixels;

        // Places the list's built-in indicator between 34 dp and 2 dp from the right edge of the
        // screen width.
        listView.setIndicatorBounds(width - getPixelFromDips(34), width - getPixelFromDips(2));
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            parent.smoothScrollToPosition(groupPosition);
            // Returning true for an empty group consumes the click so it does not expand; other
            // groups expand or collapse as usual after scrolling toward them.
            return adapter.getChildrenCount(groupPosition) == 0;
        });
    }

    private void prepareGroup(MeetingListGroup group) {
        // Sorts by the parsed meeting time converted to local time.
        Collections.sort(group.getUserMeetings(), (m0, m1) -> DateUtils.utcToLocal(DateUtils.getDefaultUtcDateTime(m0.getMeeting().getMeetingTime())).compareTo(DateUtils.utcToLocal(DateUtils.getDefaultUtcDateTime(m1.getMeeting().getMeetingTime()))));
        List<UserMeeting> groupWithHeader = new ArrayList<>();
        String lastDate = null;
        for (UserMeeting userMeeting : group.getUserMeetings()) {
            // Days are keyed by the raw text before the first space of the time string; after
            // sorting, each run of equal keys gets one header. Example: times on day D at 09:00
            // and 15:00 and on day E at 10:00 become header D, 09:00, 15:00, header E, 10:00,
            // which is five children.
            String meetingDate = userMeeting.getMeeting().getMeetingTime().split(" ")[0];
            if (!meetingDate.equals(lastDate)) {
                // A header is a UserMeeting with only a date, and that date is what the adapter
                // checks to tell headers apart.
                groupWithHeader.add(new UserMeeting(null, null, meetingDate));
                lastDate = meetingDate;
            }
            groupWithHeader.add(userMeeting);
        }
        group.setUserMeetings(groupWithHeader);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. Example: 2 dp at density 2.75
     * gives 5.5 + 0.5 = 6 px.
     */
    public int getPixelFromDips(float dips) {
        // Get the screen's density scale
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (dips * scale + 0.5f);
    }
}
