/*
 * Lets the user pick a day, a start slot and an end slot for a meeting window, then creates,
 * updates or deletes that window through the meetings repository. Loading fills the day picker
 * from the user's available intervals. Choosing a day rebuilds the start picker from 20-minute
 * slots of that day's windows. Choosing a start rebuilds the end picker from the later slots
 * stored for it in startEndTimeMap. These rebuilds must run in that order, because the end list is
 * looked up by the start picker's current label. Arguments given at creation preselect the day and
 * times, and an id other than -1 switches to edit mode.
 */
package pro.zensatro.zensatro.screens.meet.time;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import butterknife.BindView;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.meet.Interval;
import pro.zensatro.zensatro.models.content.meet.IntervalTime;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.support.utils.DateUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetIntervalFragment extends BaseFragment {

	@BindView(R.id.date_picker)
	NumberPicker datePicker;
	@BindView(R.id.start_interval_picker)
	NumberPicker startTimePicker;
	@BindView(R.id.end_interval_picker)
	NumberPicker endTimePicker;

	/**
	 * -1 marks a new window: saving creates instead of updating, and the delete item is not made
	 * visible.
	 */
	private int intervalId = -1;
	/**
	 * Day and time labels from the arguments, used only to preselect a matching picker entry; when
	 * absent they stay null, no entry matches and index 0 is chosen.
	 */
	private String date;
	private String startTime;
	private String endTime;

	private MeetingsRepository repository;

	/**
	 * Indexed by picker value: the raw date strings, the start labels and the end labels currently
	 * shown.
	 */
	private String[] dates;
	private String[] displayStartTimes;
	private String[] displayEndTimes;

	private List<Interval> intervals;
	/**
	 * Maps a start label (HH:mm) to the labels of every later slot in the same window; filled by
	 * showDateTime and read by showEndTimes.
	 */
	private Map<String, List<String>> startEndTimeMap = new HashMap<>();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		Bundle args = getArguments();
		if (args != null) {
			intervalId = args.getInt(Extras.ExtrasVendors.EXTRA_INTERVAL_ID);
			date = args.getString(Extras.ExtrasVendors.EXTRA_INTERVAL_DATE);
			startTime = args.getString(Extras.ExtrasVendors.EXTRA_INTERVAL_START_TIME);
			endTime = args.getString(Extras.ExtrasVendors.EXTRA_INTERVAL_END_TIME);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		repository = RepositoryProvider.provideMeetingsRepository();

		// A new day rebuilds the start slots first, then the end slots for whichever start the
		// rebuilt picker now shows.
		datePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
			showDateTime(dates[newVal]);
			showEndTimes(displayStartTimes[startTimePicker.getValue()]);
		});
		// With wrapping off, each wheel stops at its first and last entry instead of cycling.
		datePicker.setWrapSelectorWheel(false);
		startTimePicker.setOnValueChangedListener((picker, oldVal, newVal) -> showEndTimes(displayStartTimes[newVal]));
		startTimePicker.setWrapSelectorWheel(false);
		endTimePicker.setWrapSelectorWheel(false);

		loadIntervals();

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.clear();
		inflater.inflate(R.menu.set_time_menu, menu);

		MenuItem removeItem = menu.findItem(R.id.action_delete);
		if (intervalId != -1) {
			removeItem.setVisible(true);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_save:
				saveInterval();
				break;
			case R.id.action_delete:
				removeInterval();
				break;
		}
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_time_intervals;
	}

	private void saveInterval() {
		// Without loaded days there is nothing to save.
		if (dates == null) {
			return;
		}
		String date = dates[datePicker.getValue()];
		String localDate = "";

		// The picker holds the raw date string, which is parsed, shifted from UTC to local time
		// and reformatted for the request; if parsing returns null an empty string is sent.
		Date defaultUtcDate = DateUtils.getDefaultUtcDate(date);
		if (defaultUtcDate != null) {
			localDate = DateUtils.formatMeetDate(DateUtils.utcToLocal(defaultUtcDate));
		}

		String startTime = displayStartTimes[startTimePicker.getValue()];
		String endTime = displayEndTimes[endTimePicker.getValue()];

		// On success the activity's back handling runs, which in MeetTimeActivity pops this
		// fragment and reloads the list.
		if (intervalId == -1) {
			compositeSubscription.add(repository.saveInterval(localDate, startTime, endTime)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe(this::showLoading)
					.doOnCompleted(this::hideLoading)
					.doOnError(throwable -> hideLoading())
					.subscribe(v -> getActivity().onBackPressed(), this::handleError));
		} else {
			compositeSubscription.add(repository.updateInterval(localDate, startTime, endTime, intervalId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe(this::showLoading)
					.doOnCompleted(this::hideLoading)
					.doOnError(throwable -> hideLoading())
					.subscribe(v -> getActivity().onBackPressed(), this::handleError));
		}
	}

	private void removeInterval() {
		compositeSubscription.add(repository.removeInterval(intervalId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::showLoading)
				.doOnCompleted(this::hideLoading)
				.doOnError(throwable -> hideLoading())
				.subscribe(v -> getActivity().onBackPressed(), this::handleError));
	}

	private void loadIntervals() {
		// Results are delivered on the main thread because showDates updates the pickers.
		compositeSubscription.add(repository.getUserIntervals()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showDates, this::handleError));
	}

	private void showDates(List<Interval> intervals) {
		// A day without windows has no slot to offer, and an empty list leaves the pickers empty.
		for (Iterator<Interval> it = intervals.iterator(); it.hasNext(); ) {
			if (it.next().getTime().isEmpty()) {
				it.remove();
			}
		}
		if (intervals.isEmpty()) {
			return;
		}
		// Kept so showDateTime can find the windows of any day selected later.
		this.intervals = intervals;
		dates = new String[intervals.size()];
		String[] displayDates = new String[intervals.size()];
		int pos = 0;
		// If several entries match the argument date, the last one wins; with no match pos stays
		// 0.
		for (int i = 0; i < intervals.size(); i++) {
			String date = intervals.get(i).getDate();

			if (date.equals(this.date)) {
				pos = i;
			}

			dates[i] = date;

			Date defaultUtcDate = DateUtils.getDefaultUtcDate(date);
			if (defaultUtcDate != null) {
				// A date that fails to parse leaves a null label at that index.
				displayDates[i] = DateUtils.formatPickerTime(DateUtils.utcToLocal(defaultUtcDate));
			}
		}
		// Displayed values are cleared first so the old labels array is never paired with a range
		// it doesn't fit while min and max change.
		datePicker.setDisplayedValues(null);
		datePicker.setMinValue(0);
		datePicker.setMaxValue(displayDates.length - 1);
		datePicker.setDisplayedValues(displayDates);
		datePicker.setValue(pos);

		showDateTime(dates[pos]);
		showEndTimes(displayStartTimes[startTimePicker.getValue()]);
	}

	private void showDateTime(String date) {
		List<Long> startTimeMillis = new ArrayList<>();
		// Several intervals may share the date; the slots of all their windows are collected in
		// order.
		for (Interval interval : intervals) {
			if (date.equals(interval.getDate())) {
				for (IntervalTime time : interval.getTime()) {
					// Split the interval into 20-minute slots; every slot start maps to the later slots as possible end times
					List<Long> intervalList = new ArrayList<>();
					// Window bounds come as HH:mm, so seconds are appended for Time.valueOf to
					// accept them.
					Time startInterval = Time.valueOf(time.getStartTime() + ":00");
					Time endInterval = Time.valueOf(time.getEndTime() + ":00");
					long timeInMillis = endInterval.getTime() - startInterval.getTime();
					long hours = timeInMillis / 1000 / 60 / 60;

					intervalList.add(startInterval.getTime());
					// Each pass reads the slot at index j, the latest whole-hour mark, and appends
					// the three 20-minute steps after it. Example: 09:00-11:00 gives hours 2 and
					// slots 09:00, 09:20, 09:40, 10:00, 10:20, 10:40, 11:00.
					for (int i = 0, j = 0; i < hours; i++, j += 3) {
						long start = intervalList.get(j);
						intervalList.add(start + 1200000);
						intervalList.add(start + 1200000 * 2);
						intervalList.add(start + 1200000 * 3);
					}

					// 20 minutes past the last whole hour leave 12 here, 40 minutes leave 24.
					long remainder = timeInMillis % 36;
					// For 09:00-10:40 the loop stops at 10:00, and remainder 24 appends 10:20 and
					// 10:40.
					if (remainder == 12 || remainder == 24) {
						long start = intervalList.get(intervalList.size() - 1);
						intervalList.add(start + 1200000);
						if (remainder == 24) {
							intervalList.add(start + 1200000 * 2);
						}
					}

					startTimeMillis.addAll(intervalList);

					// The window's last slot can only be an end, so it is dropped from the starts;
					// for a window shorter than 20 minutes this removes its only slot.
					startTimeMillis.remove(startTimeMillis.size() - 1);

					List<String> endTimes;
					for (int i = 0; i < intervalList.size(); i++) {
						Time startTime = new Time(intervalList.get(i));
						endTimes = new ArrayList<>();

						// Time.toString gives HH:mm:ss, so cutting at the last colon leaves HH:mm.
						String startLabel = startTime.toString().substring(0, startTime.toString().lastIndexOf(":"));

						// Copies the slots after slot i; the last slot gets an empty list.
						List<Long> endTimeMillis = new ArrayList<>(intervalList.subList(i + 1, intervalList.size()));

						for (Long endMillis : endTimeMillis) {
							endTimes.add(new Time(endMillis).toString().substring(0, startTime.toString().lastIndexOf(":")));
						}

						// Keys are labels only, so a later window or day with the same start
						// replaces the earlier list, and entries from days shown before remain in
						// the map.
						startEndTimeMap.put(startLabel, endTimes);
					}
				}
			}
		}

		displayStartTimes = new String[startTimeMillis.size()];
		int pos = 0;
		for (int i = 0; i < startTimeMillis.size(); i++) {
			Time startInterval = new Time(startTimeMillis.get(i));
			String time = startInterval.toString().substring(0, startInterval.toString().lastIndexOf(":"));

			// The argument start time is preselected on whatever day shows it; otherwise the first
			// slot stays selected.
			if (time.equals(startTime)) {
				pos = i;
			}

			displayStartTimes[i] = time;
		}
		startTimePicker.setDisplayedValues(null);
		startTimePicker.setMinValue(0);
		startTimePicker.setMaxValue(displayStartTimes.length - 1);
		startTimePicker.setDisplayedValues(displayStartTimes);
		startTimePicker.setValue(pos);
	}

	private void showEndTimes(String startLabel) {
		// startLabel must be a label that showDateTime added as a key.
		List<String> endTimes = startEndTimeMap.get(startLabel);

		displayEndTimes = new String[endTimes.size()];
		int pos = 0;

		for (int i = 0; i < endTimes.size(); i++) {
			String time = endTimes.get(i);
			displayEndTimes[i] = time;
			// The argument end time is preselected when it is offered; otherwise the earliest end
			// stays selected.
			if (time.equals(endTime)) {
				pos = i;
			}
		}
		endTimePicker.setDisplayedValues(null);
		endTimePicker.setMinValue(0);
		endTimePicker.setMaxValue(displayEndTimes.length - 1);
		endTimePicker.setDisplayedValues(displayEndTimes);
		endTimePicker.setValue(pos);
	}

}
