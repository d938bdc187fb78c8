/*
 * Lists the user's meeting intervals grouped by local day, with a date header before each day's
 * entries, and opens MeetIntervalFragment in main_container to add or edit one. The add menu item
 * passes id -1 with no times. Tapping an entry passes its id, date and times. Back pops the
 * fragment, hides the container, restores the title and reloads the list, so saved changes appear.
 * The repository is queried on an IO thread and results are handled on the main thread.
 */
package pro.zensatro.zensatro.screens.meet.time;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.meet.MeetingInterval;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.meet.time.list.IntervalAdapterData;
import pro.zensatro.zensatro.screens.meet.time.list.MeetTimeAdapter;
import pro.zensatro.zensatro.support.utils.DateUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetTimeActivity extends BaseActivity {

	@BindView(R.id.recycler_view)
	RecyclerView listView;
	@BindView(R.id.main_container)
	FrameLayout container;
	@BindView(R.id.empty_layout)
	NestedScrollView emptyLayout;
	@BindView(R.id.empty_image)
	ImageView emptyImage;
	@BindView(R.id.empty_text)
	TextView emptyText;

	private MeetTimeAdapter adapter;

	private MeetingsRepository repository;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_meet_time;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.times_for_meetings);

		repository = RepositoryProvider.provideMeetingsRepository();
		adapter = new MeetTimeAdapter();

		listView.setLayoutManager(new LinearLayoutManager(this));
		listView.setAdapter(adapter);

		emptyImage.setImageResource(R.drawable.placeholder_vendors);
		emptyText.setText("Интервалов для встреч пока нет");

		loadIntervals();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.interval_time_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
			case R.id.action_add:
				// -1 tells the fragment to create a new interval rather than update one.
				showMeetingIntervals(null, -1);
				break;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	private void showMeetingIntervals(MeetingInterval interval, int intervalId) {
		MeetIntervalFragment intervalFragment = new MeetIntervalFragment();
		Bundle args = new Bundle();
		args.putInt(Extras.ExtrasVendors.EXTRA_INTERVAL_ID, intervalId);

		if (interval != null) {
			args.putString(Extras.ExtrasVendors.EXTRA_INTERVAL_DATE, interval.getDate());
			args.putString(Extras.ExtrasVendors.EXTRA_INTERVAL_START_TIME, interval.getStartTime());
			args.putString(Extras.ExtrasVendors.EXTRA_INTERVAL_END_TIME, interval.getEndTime());
		}

		intervalFragment.setArguments(args);
		// Adding to the back stack is what lets onBackPressed detect the open editor and pop it.
		getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container, intervalFragment).commitAllowingStateLoss();
		container.setVisibility(View.VISIBLE);
		if (toolbar != null) {
			toolbar.setTitle(R.string.set_time);
		}
		emptyLayout.setVisibility(View.GONE);
		container.setVisibility(View.VISIBLE);
	}

	public static void startActivity(Context context) {
		Intent intent = new Intent(context, MeetTimeActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// While the editor is open, back closes it instead of leaving the activity; the fragment
		// also triggers this after a successful save or delete.
		if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
			loadIntervals();
			container.setVisibility(View.GONE);
			getSupportFragmentManager().popBackStack();
			if (toolbar != null) {
				toolbar.setTitle(R.string.times_for_meetings);
			}
		} else {
			super.onBackPressed();
		}
	}

	private void loadIntervals() {
		compositeSubscription.add(repository.getMeetingIntervals()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showIntervals, this::handleError));
	}

	private void showIntervals(List<MeetingInterval> intervals) {
		if (intervals == null || intervals.isEmpty()) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}

		// Entries are grouped by the local day of their UTC date; two entries whose dates map to
		// the same local Date share one group.
		Map<Date, List<IntervalAdapterData>> intervalMap = new HashMap<>();

		for (MeetingInterval interval : intervals) {
			Date day = DateUtils.utcToLocal(DateUtils.getDefaultUtcDate(interval.getDate()));

			List<IntervalAdapterData> intervalsForDay = intervalMap.get(day);

			if (intervalsForDay == null) {
				intervalsForDay = new ArrayList<>();
				intervalMap.put(day, intervalsForDay);
			}

			intervalsForDay.add(new IntervalAdapterData(null, interval));
		}

		List<IntervalAdapterData> adapterItems = new ArrayList<>();

		// Sorted by day: a header item for each day, followed by that day's intervals
		TreeMap<Date, List<IntervalAdapterData>> sortedMap = new TreeMap<>(intervalMap);

		for (Map.Entry<Date, List<IntervalAdapterData>> adapterEntry : sortedMap.entrySet()) {
			// A header item carries a formatted day label and no interval; entry items carry an
			// interval and no label.
			adapterItems.add(new IntervalAdapterData(DateUtils.formatDate(adapterEntry.getKey()), null));

			adapterItems.addAll(adapterEntry.getValue());

		}

		// Tapping an entry reopens the editor prefilled with that interval and its id.
		adapter.setData(adapterItems, interval -> showMeetingIntervals(interval, interval.getId()));
	}
}
