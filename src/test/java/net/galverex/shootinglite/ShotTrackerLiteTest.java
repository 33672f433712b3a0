/*
 * Robolectric tests for the tracker screen. Each test builds a resumed tracker, drives it through
 * its buttons, options menu and back key, and checks the shown counts, the sound players and the
 * intents it starts. Every MediaPlayer created while the tracker is set up is recorded, so a test
 * can find the swish or miss player by its data source and inspect its state. Navigation tests
 * follow the started intent into the next screen through Screens.
 */
package net.galverex.shootinglite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ShotTrackerLiteTest {

	/**
	 * Filled by the create listener in creation order, and searched by player() using the data
	 * source.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();
	private ActivityController<ShotTrackerLite> controller;
	private ShotTrackerLite tracker;

	@Before
	public void setUp() {
		// The host's part: Robolectric plays a raw resource only once it knows its media info.
		for (int sound : new int[] {R.raw.swish, R.raw.miss4}) {
			// The same resource URI form that player() matches against, with a 300 ms duration and
			// no preparation delay.
			DataSource source = DataSource.toDataSource("android.resource://net.galverex.shootinglite/" + sound);
			ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(300, 0));
		}
		// Must be set before the activity is built, or the players created during setup would go
		// unrecorded.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// The controller is kept so later tests can drive pause, resume and destroy.
		controller = Robolectric.buildActivity(ShotTrackerLite.class).setup();
		tracker = controller.get();
	}

	private MediaPlayer player(int sound) {
		DataSource source = DataSource.toDataSource("android.resource://net.galverex.shootinglite/" + sound);
		for (MediaPlayer player : players) {
			// The first player whose data source equals the sound's URI is the one returned.
			if (source.equals(shadowOf(player).getDataSource())) {
				return player;
			}
		}
		// Fails the test when the tracker never created a player for that sound.
		throw new AssertionError("no player for " + sound);
	}

	private String text(int id) {
		return ((TextView) tracker.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		tracker.findViewById(id).performClick();
	}

	/** Made and Missed raise the counts and show taken, made and the whole percentage. */
	@Test
	public void madeAndMissedShowCountsAndPercentage() {
		click(R.id.bbshotsmade);
		click(R.id.bbshotsmade);
		click(R.id.bbshotsmissed);
		assertEquals("3", text(R.id.tvbshotstaken));
		assertEquals("2", text(R.id.tvbshotsmade));
		// 2 of 3 is 66.67, shown here as 67, while the database screen test expects 66 for the
		// same counts.
		assertEquals("67", text(R.id.tvbpercentage));
	}

	/** With the sound box ticked Made plays swish and Missed plays miss4; unticked, neither. */
	@Test
	public void soundPlaysOnlyWhenTicked() {
		click(R.id.bbshotsmade);
		click(R.id.bbshotsmissed);
		// With the box unticked, neither click may start a player.
		assertFalse(player(R.raw.swish).isPlaying() || player(R.raw.miss4).isPlaying());

		// Clicking the checkbox ticks it, the same as a user tap.
		click(R.id.checkBox1);
		click(R.id.bbshotsmade);
		assertTrue(player(R.raw.swish).isPlaying());
		// Made must not start the miss player as well.
		assertFalse(player(R.raw.miss4).isPlaying());
		click(R.id.bbshotsmissed);
		assertTrue(player(R.raw.miss4).isPlaying());
	}

	/** Closing the tracker releases both sound players. */
	@Test
	public void destroyReleasesSoundPlayers() {
		// Runs the full teardown in order before checking both players.
		controller.pause().stop().destroy();
		// END is the state a released player reaches.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(R.raw.swish)).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(R.raw.miss4)).getState());
	}

	/** The counts and the sound box survive a pause and resume. */
	@Test
	public void pauseAndResumeKeepCountsAndSound() {
		click(R.id.bbshotsmade);
		click(R.id.bbshotsmissed);
		click(R.id.checkBox1);
		// Only pause and resume run and the activity is not recreated, so this shows that resuming
		// doesn't reset the counts or the box.
		controller.pause().resume();
		assertEquals("2", text(R.id.tvbshotstaken));
		assertEquals("1", text(R.id.tvbshotsmade));
		// 1 of 2 is exactly 50, so no rounding is involved.
		assertEquals("50", text(R.id.tvbpercentage));
		assertTrue(((CheckBox) tracker.findViewById(R.id.checkBox1)).isChecked());
	}

	/** Reset in the options menu sets taken, made and percentage back to 0. */
	@Test
	public void resetFromMenuClearsCounts() {
		click(R.id.bbshotsmade);
		click(R.id.bbshotsmissed);
		// True means the tracker handled the item itself.
		assertTrue(Screens.selectMenuItem(tracker, R.id.menuSweet));
		assertEquals("0", text(R.id.tvbshotstaken));
		assertEquals("0", text(R.id.tvbshotsmade));
		assertEquals("0", text(R.id.tvbpercentage));
	}

	/** Help in the options menu opens the help screen through ABOUTLITE. */
	@Test
	public void helpFromMenuOpensHelpScreen() throws Exception {
		// Makes startActivity fail for any action the manifest doesn't declare.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Screens.selectMenuItem(tracker, R.id.menuAbout);
		Intent started = shadowOf(tracker).getNextStartedActivity();
		assertEquals("net.galverex.shootinglite.ABOUTLITE", started.getAction());
		AboutLite help = (AboutLite) Screens.open(started);
		ViewGroup content = help.findViewById(android.R.id.content);
		// A ScrollView as the content root shows that the about layout was set.
		assertTrue(content.getChildAt(0) instanceof ScrollView);
	}

	/** Back opens the exit screen; No returns to the tracker, Yes leaves the app. */
	@Test
	public void backOpensExitScreen() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tracker.onBackPressed();
		Intent started = shadowOf(tracker).getNextStartedActivity();
		assertEquals("net.galverex.shootinglite.EXITBACKLITE", started.getAction());
		// Back must not finish the tracker; the exit screen decides that.
		assertFalse(tracker.isFinishing());

		ExitBackLite stay = (ExitBackLite) Screens.open(started);
		stay.findViewById(R.id.exitno).performClick();
		assertTrue(stay.isFinishing());
		assertFalse(tracker.isFinishing());

		// A fresh exit screen is built from the same intent because the first one has already
		// finished.
		ExitBackLite leave = (ExitBackLite) Screens.open(started);
		leave.findViewById(R.id.exityes).performClick();
		assertTrue(leave.isFinishing());
	}
}
