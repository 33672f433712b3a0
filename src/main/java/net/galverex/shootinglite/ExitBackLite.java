/*
 * Shows a yes/no confirmation with no state of its own, where each button decides how much of the
 * app closes.
 */
package net.galverex.shootinglite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Opened by back on the tracker through EXITBACKLITE: yes closes all of the app's screens, no
 * closes only this one so the tracker shows again.
 */
public class ExitBackLite extends Activity {
	  @Override
	  protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exitback);
		findViewById(R.id.exityes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finishAffinity ends this activity and those below it in the task with the same
				// affinity, so the tracker underneath closes too.
				finishAffinity();
			}
		});
		findViewById(R.id.exitno).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ends only this screen, so the tracker under it comes back.
				finish();
			}
		});
	  }
}
