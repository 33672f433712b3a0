/*
 * Robolectric tests for the database screen and its table. Each test opens a writable adapter and
 * may seed rows through it, then reaches the screen the way a user does: it taps counts on the
 * tracker, picks menuToast and follows the intent the tracker started. The checks look at both the
 * shown views and the table through queueAll, so a test sees what the screen wrote or deleted. The
 * 0-row checks rely on Robolectric starting each test with an empty database.
 */
package net.galverex.shootinglite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidSQLiteLiteTest {

	/**
	 * Used to seed rows before the screen opens and to read back what the screen left in the
	 * table.
	 */
	private SQLiteAdapterLite table;

	@Before
	public void openTable() {
		table = new SQLiteAdapterLite(RuntimeEnvironment.getApplication()).openToWrite();
	}

	@After
	public void closeTable() {
		table.close();
	}

	/** Opens the database screen as the tracker does: 2 made and 1 missed, then menuToast. */
	private AndroidSQLiteLite openFromTracker() throws Exception {
		// setup runs the tracker through create, start and resume, so its buttons and menu are
		// live before the clicks.
		ShotTrackerLite tracker = Robolectric.buildActivity(ShotTrackerLite.class).setup().get();
		tracker.findViewById(R.id.bbshotsmade).performClick();
		tracker.findViewById(R.id.bbshotsmade).performClick();
		tracker.findViewById(R.id.bbshotsmissed).performClick();
		// Two made and one missed give taken 3, made 2 and 2 of 3 as the percentage, which the
		// first test checks on the database screen.
		Screens.selectMenuItem(tracker, R.id.menuToast);
		// The tracker only records the intent, so open resolves it through the manifest and starts
		// the screen with that same intent.
		return (AndroidSQLiteLite) Screens.open(shadowOf(tracker).getNextStartedActivity());
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private int rows() {
		// Counts every row in the table, whichever code inserted it.
		return table.queueAll().getCount();
	}

	/** Passed stats, today's date, the shot types and the saved rows, newest first. */
	@Test
	public void showsPassedStatsDateShotTypesAndRowsNewestFirst() throws Exception {
		// Inserted oldest first, so Layup must come out at list position 0.
		table.insert("Free throw", "AB", "10", "7", "70");
		table.insert("Layup", "CD", "4", "1", "25");
		AndroidSQLiteLite screen = openFromTracker();
		View shown = screen.getWindow().getDecorView();

		assertEquals("3", text(shown, R.id.tvintroshotstaken));
		assertEquals("2", text(shown, R.id.tvintroshotsmade));
		// 2 of 3 is 66.67, and the screen shows 66 with the fraction dropped, while the tracker
		// test expects 67 for the same counts.
		assertEquals("66", text(shown, R.id.tvintropercentage));
		// Formatted with the same pattern at test time, so this could differ only if the test ran
		// across midnight.
		assertEquals(new SimpleDateFormat("MM-dd-yy").format(new Date()), text(shown, R.id.tvdate));
		String[] shots = screen.getResources().getStringArray(R.array.shot_array);
		Spinner spinner = screen.findViewById(R.id.spinner1);
		assertEquals(shots.length, spinner.getAdapter().getCount());
		assertEquals(shots[0], spinner.getSelectedItem());

		ListView list = screen.findViewById(R.id.contentlist);
		assertEquals(2, list.getAdapter().getCount());
		// With no recycled view, getView inflates a fresh row, so its TextViews can be read
		// without laying out the list.
		View newest = list.getAdapter().getView(0, null, list);
		assertEquals("Layup", text(newest, R.id.text1));
		assertEquals("25", text(newest, R.id.text5));
		assertEquals("Free throw", text(list.getAdapter().getView(1, null, list), R.id.text1));
	}

	/** Add hides the keyboard and opens the pay menu, inserting no row; No thanks closes it. */
	@Test
	public void addHidesKeyboardAndOpensPayMenu() throws Exception {
		// Makes startActivity fail for any intent the manifest can't resolve, so the PAYMENULITE
		// action is proved to be declared.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		AndroidSQLiteLite screen = openFromTracker();
		InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Shows the keyboard first, so the check after the click proves Add hid it.
		keyboard.showSoftInput(screen.findViewById(R.id.etinitials), 0);

		screen.findViewById(R.id.add).performClick();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals("net.galverex.shootinglite.PAYMENULITE", started.getAction());
		// Add must leave the table empty.
		assertEquals(0, rows());
		PayMenuLite payMenu = (PayMenuLite) Screens.open(started);
		payMenu.findViewById(R.id.bnothanks).performClick();
		assertTrue(payMenu.isFinishing());
		// Closing the pay menu must not close the database screen behind it.
		assertFalse(screen.isFinishing());
	}

	/** Delete all empties the table and the list. */
	@Test
	public void deleteAllEmptiesTableAndList() throws Exception {
		table.insert("Free throw", "AB", "10", "7", "70");
		table.insert("Layup", "CD", "4", "1", "25");
		AndroidSQLiteLite screen = openFromTracker();
		ListView list = screen.findViewById(R.id.contentlist);
		assertEquals(2, list.getAdapter().getCount());

		screen.findViewById(R.id.deleteall).performClick();
		// The list must empty in place, without the screen being reopened.
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, rows());
	}

	/** Back opens the tracker. */
	@Test
	public void backOpensTracker() throws Exception {
		AndroidSQLiteLite screen = openFromTracker();
		screen.onBackPressed();
		// Back starts the tracker through SHOTTRACKERLITE rather than relying on returning to an
		// earlier one.
		assertEquals("net.galverex.shootinglite.SHOTTRACKERLITE", shadowOf(screen).getNextStartedActivity().getAction());
	}

	/** The table's rules: a null content is refused with -1, and deleteAll counts what it removed. */
	@Test
	public void tableRefusesNullsAndCountsDeletes() {
		// Null initials make the insert fail with -1, the SQLite insert error value.
		assertEquals(-1, table.insert("Layup", null, "4", "1", "25"));
		table.insert("Free throw", "AB", "10", "7", "70");
		table.insert("Layup", "CD", "4", "1", "25");
		// Only the two valid rows are counted, so the refused insert wrote nothing, and a second
		// call on the empty table returns 0.
		assertEquals(2, table.deleteAll());
		assertEquals(0, table.deleteAll());
	}
}
