/*
 * Robolectric checks of the free-interval screen, MeetTimeActivity, and its editor: each test
 * signs in, opens the screen, drives the toolbar menu and the date, start and end NumberPickers,
 * and reads the RecyclerView rows as text. Screen work finishes asynchronously, so menu() and
 * rows() call settle() to run the main looper, and awaitEditor() runs before any picker is read.
 * pickIndex goes through reflection so that a choice reaches the picker's change listener as a
 * wheel scroll would. The expected slot lists follow from the event's two days, 20 and 21 May
 * 2030.
 */
package pro.zensatro.zensatro.screens.meet.time;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import pro.zensatro.zensatro.AppTestCase;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.meet.MeetingInterval;
import pro.zensatro.zensatro.models.content.meet.UserTime;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.MeetingsRepository;
import pro.zensatro.zensatro.screens.main.MainActivity;
import pro.zensatro.zensatro.screens.meet.list.MeetingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeetTimeTest extends AppTestCase {

	/**
	 * Each call runs as the user signed in at the time of that call, as the switch to IVAN before
	 * getUserTime(2) relies on.
	 */
	private final MeetingsRepository repository = RepositoryProvider.provideMeetingsRepository();
	/**
	 * Captured when the test instance is created, before any test changes the zone, and restored
	 * after each test.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	/** J9 from the meetings list: add an interval, see it listed; another user can then invite into its slots. */
	@Test
	public void addIntervalFromMeetingsListThenItsSlotsAreOffered() {
		signIn("maria@example.com", "maria1234");
		MainActivity main = start(MainActivity.class, new Intent());
		// The fragment and its interval button appear asynchronously, so both are awaited.
		await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MeetingsFragment
			&& main.findViewById(R.id.interval_btn) != null);
		click(main, R.id.interval_btn);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MeetTimeActivity.class.getName(), next.getComponent().getClassName());

		MeetTimeActivity screen = start(MeetTimeActivity.class, next);
		await(() -> screen.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
		assertEquals("Интервалов для встреч пока нет", ((TextView) screen.findViewById(R.id.empty_text)).getText().toString());

		menu(screen, R.id.action_add);
		awaitEditor(screen);
		// Delete is hidden while editing a new interval.
		assertFalse(toolbarItem(screen, R.id.action_delete).isVisible());
		pick(picker(screen, R.id.start_interval_picker), "11:00");
		pick(picker(screen, R.id.end_interval_picker), "12:00");
		menu(screen, R.id.action_save);
		// A saved interval lists as a date row followed by a time row, and the editor container
		// closes.
		await(() -> rows(screen).equals(Arrays.asList("20 мая 2030", "11:00 – 12:00")));
		assertEquals(View.GONE, screen.findViewById(R.id.main_container).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());

		signIn("ivan@example.com", "ivan1234");
		// As IVAN, MARIA's (user 2) 11:00–12:00 interval yields starts 11:00, 11:20 and 11:40; the
		// end itself is not a start.
		List<UserTime> free = repository.getUserTime(2).toBlocking().first();
		assertEquals(1, free.size());
		assertEquals("2030-05-20", free.get(0).getDate());
		assertEquals(Arrays.asList("11:00", "11:20", "11:40"), free.get(0).getTime());
	}

	/** Starts are the 20-minute slots of each window less its end; ends are the later slots of that window. */
	@Test
	public void editorOffersSlotsOfTheWindowsAndOnlyEndsAfterTheStart() {
		MeetTimeActivity screen = newIntervalEditor();
		NumberPicker date = picker(screen, R.id.date_picker);
		NumberPicker start = picker(screen, R.id.start_interval_picker);
		NumberPicker end = picker(screen, R.id.end_interval_picker);

		assertEquals(2, date.getDisplayedValues().length);
		// First day's windows in 20-minute steps, 10:00–12:00 and 14:00–17:00, each without its
		// end.
		assertEquals(Arrays.asList("10:00", "10:20", "10:40", "11:00", "11:20", "11:40",
			"14:00", "14:20", "14:40", "15:00", "15:20", "15:40", "16:00", "16:20", "16:40"), shown(start));
		assertEquals(Arrays.asList("10:20", "10:40", "11:00", "11:20", "11:40", "12:00"), shown(end));
		// 11:40 is the morning window's last start, so only its end, 12:00, remains.
		pick(start, "11:40");
		assertEquals(Arrays.asList("12:00"), shown(end));
		// 16:00 in the 14:00–17:00 window leaves ends 16:20, 16:40 and 17:00.
		pick(start, "16:00");
		assertEquals(Arrays.asList("16:20", "16:40", "17:00"), shown(end));

		// Another day starts again from its first slot.
		pickIndex(date, 1);
		// Changing day puts the start back to that day's first slot, with six ends after 10:00.
		assertEquals("10:00", shown(start).get(start.getValue()));
		assertEquals(6, shown(end).size());
		// A window that ends 20 minutes past the hour (14:00 to 16:20) ends at its last slot.
		pick(start, "16:00");
		assertEquals(Arrays.asList("16:20"), shown(end));
		// With the first end offered, saving from 14:00 gives 14:00–14:20 on 21 May.
		pick(start, "14:00");
		menu(screen, R.id.action_save);
		await(() -> rows(screen).equals(Arrays.asList("21 мая 2030", "14:00 – 14:20")));
	}

	/** A tap opens the interval with its values; save updates it, delete removes it, back shows the reloaded list. */
	@Test
	public void tappedIntervalIsEditedThenDeleted() {
		signIn("maria@example.com", "maria1234");
		// Seeded before the screen opens, so it appears on the first load.
		repository.saveInterval("2030-05-21", "14:00", "15:00").toBlocking().first();
		MeetTimeActivity screen = start(MeetTimeActivity.class, new Intent());
		await(() -> rows(screen).equals(Arrays.asList("21 мая 2030", "14:00 – 15:00")));

		// Row 0 is the date header; row 1 is the interval itself.
		tapRow(screen, 1);
		awaitEditor(screen);
		// Index 1 is 21 May, the second of the two event days.
		assertEquals(1, picker(screen, R.id.date_picker).getValue());
		assertEquals("14:00", selected(picker(screen, R.id.start_interval_picker)));
		assertEquals("15:00", selected(picker(screen, R.id.end_interval_picker)));
		assertTrue(toolbarItem(screen, R.id.action_delete).isVisible());
		// On another day the interval's start stays chosen, with the ends after it.
		pickIndex(picker(screen, R.id.date_picker), 0);
		assertEquals("14:00", selected(picker(screen, R.id.start_interval_picker)));
		assertEquals("15:00", selected(picker(screen, R.id.end_interval_picker)));
		// 16:00 lies inside the first day's 14:00–17:00 window.
		pick(picker(screen, R.id.end_interval_picker), "16:00");
		menu(screen, R.id.action_save);
		await(() -> rows(screen).equals(Arrays.asList("20 мая 2030", "14:00 – 16:00")));

		tapRow(screen, 1);
		awaitEditor(screen);
		assertEquals("16:00", selected(picker(screen, R.id.end_interval_picker)));
		menu(screen, R.id.action_delete);
		// After delete the list reloads empty, and the repository confirms it.
		await(() -> screen.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE && rows(screen).isEmpty());
		assertTrue(repository.getMeetingIntervals().toBlocking().first().isEmpty());
	}

	/** A refused save shows the server's message and keeps the editor open. */
	@Test
	public void savingAnIntervalDeletedMeanwhileShowsTheRefusal() {
		signIn("maria@example.com", "maria1234");
		MeetingInterval interval = repository.saveInterval("2030-05-20", "10:00", "11:00").toBlocking().first();
		MeetTimeActivity screen = start(MeetTimeActivity.class, new Intent());
		await(() -> rows(screen).size() == 2);
		tapRow(screen, 1);
		awaitEditor(screen);
		// Removed behind the open editor, so the save refers to an id the server no longer has.
		repository.removeInterval(interval.getId()).toBlocking().first();

		menu(screen, R.id.action_save);
		await(() -> "Интервал не найден".equals(ShadowToast.getTextOfLatestToast()));
		// On refusal the editor stays visible, with its fragment still attached.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.main_container).getVisibility());
		assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MeetIntervalFragment);
	}

	/** The chosen start and end are drawn whole: each time picker's field is as wide as its text. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void editorDrawsTheChosenTimesWhole() {
		MeetTimeActivity screen = newIntervalEditor();
		// Lets layout run before the fields' widths are measured.
		settle();
		for (int id : new int[] {R.id.start_interval_picker, R.id.end_interval_picker}) {
			// The NumberPicker's inner EditText has a framework id, so it is looked up by name in
			// the android package.
			EditText input = picker(screen, id).findViewById(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"));
			assertEquals(selected(picker(screen, id)), input.getText().toString());
			// measureText gives the text's pixel width with the field's own paint; a narrower
			// field would cut the text, which NATIVE graphics mode lets this measure.
			assertTrue(input.getWidth() >= input.getPaint().measureText(input.getText().toString()));
		}
	}

	/** At UTC+12 the editor offers the event's own days and saves the chosen one. */
	@Test
	public void editorOffersAndSavesTheEventDaysInKamchatka() {
		// Asia/Kamchatka is UTC+12; the picker must still list the event's own days, 20 and 21
		// May.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kamchatka"));
		MeetTimeActivity screen = newIntervalEditor();
		assertEquals(Arrays.asList("пн, 20 мая", "вт, 21 мая"), shown(picker(screen, R.id.date_picker)));
		pickIndex(picker(screen, R.id.date_picker), 1);
		menu(screen, R.id.action_save);
		await(() -> rows(screen).equals(Arrays.asList("21 мая 2030", "10:00 – 10:20")));
		// The stored date is the chosen event day, not one shifted by the zone.
		assertEquals("2030-05-21", repository.getMeetingIntervals().toBlocking().first().get(0).getDate());
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	// ---- helpers

	/** Runs the main looper with the clock moving, so layout passes and menu updates happen. */
	private static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	private static void menu(MeetTimeActivity screen, int id) {
		// Settling first lets the toolbar menu be inflated; settling after lets the action's
		// effects run.
		settle();
		((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
		settle();
	}

	private static android.view.MenuItem toolbarItem(MeetTimeActivity screen, int id) {
		settle();
		return ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(id);
	}

	/** Maria's intervals screen with the editor of a new interval open. */
	private static MeetTimeActivity newIntervalEditor() {
		signIn("maria@example.com", "maria1234");
		MeetTimeActivity screen = start(MeetTimeActivity.class, new Intent());
		menu(screen, R.id.action_add);
		awaitEditor(screen);
		return screen;
	}

	/** Waits until the editor is shown with its slots loaded. */
	private static void awaitEditor(MeetTimeActivity screen) {
		// The end picker's displayed values stay null until the slots load, so their presence
		// marks the editor ready.
		await(() -> screen.findViewById(R.id.main_container).getVisibility() == View.VISIBLE
			&& screen.findViewById(R.id.end_interval_picker) != null
			&& picker(screen, R.id.end_interval_picker).getDisplayedValues() != null);
	}

	private static NumberPicker picker(MeetTimeActivity screen, int id) {
		return screen.findViewById(id);
	}

	private static List<String> shown(NumberPicker picker) {
		return Arrays.asList(picker.getDisplayedValues());
	}

	private static String selected(NumberPicker picker) {
		// Reads value as an index into displayedValues.
		return picker.getDisplayedValues()[picker.getValue()];
	}

	private static void pick(NumberPicker picker, String label) {
		int index = shown(picker).indexOf(label);
		// Fails with the label named if it is not among the displayed values.
		assertTrue(label + " not offered", index >= 0);
		pickIndex(picker, index);
	}

	/** Sets the value as a scroll of the wheel does, which tells the picker's listener. */
	private static void pickIndex(NumberPicker picker, int index) {
		try {
			// setValueInternal with notify set to true calls the OnValueChangeListener; the public
			// setValue does not notify.
			Method setValue = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
			setValue.setAccessible(true);
			setValue.invoke(picker, index, true);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static List<String> rows(MeetTimeActivity screen) {
		settle();
		RecyclerView list = screen.findViewById(R.id.recycler_view);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Date headers and interval rows are each a single TextView.
			texts.add(((TextView) list.getChildAt(i)).getText().toString());
		}
		return texts;
	}

	private static void tapRow(MeetTimeActivity screen, int position) {
		RecyclerView list = screen.findViewById(R.id.recycler_view);
		// Works only for a row that is laid out; findViewHolderForAdapterPosition gives null for
		// one that is not.
		list.findViewHolderForAdapterPosition(position).itemView.performClick();
		settle();
	}
}
