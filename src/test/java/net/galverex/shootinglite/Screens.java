/*
 * Lets tests move between screens through the app's own navigation instead of building each screen
 * directly. open turns a recorded intent into a running activity, and selectMenuItem drives the
 * options menu without a real action bar.
 */
package net.galverex.shootinglite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.MenuItem;
import android.widget.PopupMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers that join the screens as the app does: by the intents they start and their menu. */
final class Screens {

	/** Opens the activity that the manifest resolves the intent to, with that intent. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		// Resolution goes through the manifest, so a test also fails when the action is not
		// declared there.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Builds the activity's options menu through its own onCreateOptionsMenu and selects the item. */
	static boolean selectMenuItem(Activity activity, int id) {
		// The popup is never shown, and serves only to supply an empty Menu for the activity to
		// fill.
		PopupMenu popup = new PopupMenu(activity, activity.getWindow().getDecorView());
		activity.onCreateOptionsMenu(popup.getMenu());
		MenuItem item = popup.getMenu().findItem(id);
		// Passes on whatever the activity reports, true when it handled the item.
		return activity.onOptionsItemSelected(item);
	}
}
