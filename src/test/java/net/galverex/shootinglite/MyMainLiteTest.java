/*
 * Checks the launcher's timed handoff in real time, polling the wall clock instead of moving
 * Robolectric's scheduler. It then follows the started intent to prove it lands on the tracker.
 */
package net.galverex.shootinglite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMainLiteTest {

	/** The launcher shows the splash about 2 s, then opens the tracker and closes itself. */
	@Test
	public void splashOpensTrackerAfterTwoSeconds() throws Exception {
		long start = System.currentTimeMillis();
		MyMainLite splash = Robolectric.buildActivity(MyMainLite.class).setup().get();
		ImageView logo = splash.findViewById(R.id.imageView1);
		assertEquals(R.drawable.newsplashlite, shadowOf(logo.getDrawable()).getCreatedFromResId());
		assertFalse(splash.isFinishing());

		// Polls every 50 ms, and the 10 s cap keeps a splash that never closes from hanging the
		// run.
		while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(50);
		}
		long waited = System.currentTimeMillis() - start;
		// 1800 ms leaves slack under the nominal 2 s for timer jitter, and the message reports the
		// actual wait.
		assertTrue("closed after " + waited + " ms", splash.isFinishing() && waited >= 1800);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals("net.galverex.shootinglite.SHOTTRACKERLITE", started.getAction());
		assertTrue(Screens.open(started) instanceof ShotTrackerLite);
	}
}
