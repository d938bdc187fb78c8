/*
 * Lets the user pick a meeting day and one of an attendee's free times, then hands the choice back
 * to the hosting activity. onCreateView reads the attendee id, the earlier chosen time and "date
 * time" string from the arguments, then starts loading that attendee's free slots. showDates fills
 * the number picker with one entry per day and selects the earlier day, and showUserTime rebuilds
 * the time grid for whichever day the picker shows. The times list, meetDates array and selection
 * fields are shared between these steps, so showUserTime relies on showDates having set them
 * first. The create button reports the selection to OnMeetDateChangeListener and closes through
 * the activity's back handling.
 */
package pro.zensatro.zensatro.screens.meet.invite;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.meet.UserTime;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.support.utils.DateUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetDateTimeFragment extends BaseFragment {

    /**
     * The hosting context, cast in onAttach; it receives the final date and time.
     */
    private OnMeetDateChangeListener listener;
    private MeetingsRepository repository;

    @BindView(R.id.date_picker)
    NumberPicker datePicker;
    @BindView(R.id.time_list)
    RecyclerView timeRecyclerView;
    @BindView(R.id.create_meet)
    Button createMeetButton;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * Raw date strings in the same order as the sorted times list, so picker value n maps to
     * meetDates[n].
     */
    private String[] meetDates;
    private List<UserTime> times;

    private UserTimeAdapter adapter;
    /**
     * Seeded from the argument time, so pressing create without tapping a slot still reports the
     * earlier time.
     */
    private String selectedTime;

    /**
     * time marks the slot to highlight and dateAndTime picks the initial day; both are cleared
     * once the user scrolls, so the old choice is not forced onto another day.
     */
    private String time;
    private String dateAndTime;
    private Date selectedDate;
    /**
     * When set, showDates puts the earlier chosen slot back into the free times before building
     * the picker.
     */
    private boolean setTimeFlag;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The date picker is used a few lines below, so views must already be bound when super
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        repository = RepositoryProvider.provideMeetingsRepository();

        Bundle bundle = getArguments();
        if (bundle != null) {
            int id = bundle.getInt(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID);
            // Results are delivered on the main thread after this method returns, so the argument
            // fields read below are set before showDates runs.
            getUserTime(id);

            time = bundle.getString(Extras.ExtrasAttendee.EXTRA_TIME);
            dateAndTime = bundle.getString(Extras.ExtrasAttendee.EXTRA_DATE);
            setTimeFlag = bundle.getBoolean(Extras.ExtrasAttendee.EXTRA_SET_NEW_TIME);
            selectedTime = time;
            if (dateAndTime != null) {
                // Only the text before the first space is the date; the activity builds this value
                // as date + " " + time.
                selectedDate = DateUtils.formatMeetDate(dateAndTime.split(" ")[0]);
            }
        }
        // Picker values are indices, so newVal is looked up in meetDates; before any data arrives
        // meetDates is null and scrolling does nothing.
        datePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            time = null;
            dateAndTime = null;
            if (meetDates != null && meetDates.length > 0) {
                showUserTime(DateUtils.formatMeetDate(meetDates[newVal]));
            }
        });
        // Stops the wheel from jumping from the last day back to the first.
        datePicker.setWrapSelectorWheel(false);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The hosting context must implement the callback; otherwise attaching fails with a
            // message naming that interface.
            listener = (OnMeetDateChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    context.toString() + " must implement OnMeetDateChangeListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meet_date_time;
    }

    private void getUserTime(int id) {
        // The loading indicator is shown on subscribe and hidden on completion or error; the list
        // goes to showDates, errors to handleError.
        compositeSubscription.add(
                repository.getUserTime(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doOnCompleted(this::hideLoading)
                        .doOnError(throwable -> hideLoading())
                        .subscribe(this::showDates,
                                this::handleError));
    }

    private void showDates(List<UserTime> times) {
        // With no free slots the grid is hidden and meetDates stays unset, so the picker's change
        // listener has nothing to show.
        if (times == null || times.isEmpty()) {
            timeRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // Put the already chosen time back into the free slots of its (local) day
        if(setTimeFlag){
            Date dateOfMeet = DateUtils.getDefaultUtcDate(dateAndTime.split(" ")[0]);
            if(dateOfMeet != null){
                String localDate = DateUtils.formatMeetDate(DateUtils.utcToLocal(dateOfMeet));
                String timeOfMeet = dateAndTime.split(" ")[1];
                for (UserTime value : times) {
                    if (value.getDate().equals(localDate)) {
                        value.getTime().add(timeOfMeet);
                        // Plain string order, so zero-padded times sort correctly: "09:00" before
                        // "10:30", but "9:00" would land after "10:30".
                        Collections.sort(value.getTime(), String::compareTo);
                        // dateAndTime becomes the bare local date; split(" ")[0] on a string
                        // without a space returns the whole string, so the loop below selects this
                        // day.
                        dateAndTime = localDate;
                        time = timeOfMeet;
                        selectedTime = time;
                        if (dateAndTime != null) {
                            selectedDate = DateUtils.formatMeetDate(dateAndTime.split(" ")[0]);
                        }
                        // Only the first day matching the local date gets the slot; if none
                        // matches, dateAndTime keeps its original value.
                        break;
                    }
                }
            }
        }

        this.times = times;
        // Sorting before the loop keeps displayedValues, meetDates and activePosition in one
        // shared order.
        Collections.sort(times, (o1, o2) -> o1.getDate().compareTo(o2.getDate()));
        String[] displayedValues = new String[times.size()];
        meetDates = new String[times.size()];
        // Defaults to the first day; if no date matches dateAndTime the picker opens there.
        int activePosition = 0;
        for (int i = 0; i < times.size(); i++) {
            displayedValues[i] = DateUtils.formatMeetPickerTime(DateUtils.formatMeetDate(times.get(i).getDate()));
            meetDates[i] = times.get(i).getDate();
            if (dateAndTime != null) {
                String newDate = dateAndTime.split(" ")[0];
                if (times.get(i).getDate().equals(newDate)) {
                    activePosition = i;
                }
            }
        }
        datePicker.setDisplayedValues(displayedValues);
        datePicker.setMinValue(0);
        // The early return guarantees at least one day, so the range is 0 to size minus 1.
        datePicker.setMaxValue(times.size() - 1);
        datePicker.setValue(activePosition);
        showUserTime(DateUtils.formatMeetDate(meetDates[activePosition]));
        timeRecyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * A fresh adapter is built on each call; if no entry's date equals the formatted date the grid
     * gets no data.
     */
    void showUserTime(Date date) {
        adapter = new UserTimeAdapter();
        String formattedDate = DateUtils.formatMeetDate(date);
        for (UserTime time : times) {
            if (time.getDate().equals(formattedDate)) {
                adapter.setData(time);
                // Highlights the earlier time; after the user scrolls, time is null and nothing is
                // highlighted.
                adapter.setSelectedTime(this.time);
                break;
            }
        }
        adapter.setListener(time -> {
            // The captured date is the day shown when the slot is tapped, so selectedDate and
            // selectedTime always come from the same day.
            selectedDate = date;
            selectedTime = time;
            createMeetButton.setEnabled(true);
            adapter.notifyDataSetChanged();
        });
        // Slots are laid out four per row.
        timeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        timeRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.create_meet)
    void onCreateMeetDate() {
        // Nothing is reported until a day is known, either from the arguments or from a tapped
        // slot.
        if (selectedDate != null) {
            listener.onMeetDateChanged(selectedDate, selectedTime);
            // Leaves through the activity's back handling, which closes this fragment.
            getActivity().onBackPressed();
        }
    }

    public interface OnMeetDateChangeListener {
        void onMeetDateChanged(Date date, String time);
    }
}
