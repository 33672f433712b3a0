/*
 * Shows the about layout with no title bar and wires no listeners of its own.
 */
package net.galverex.shootinglite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Help screen, opened from the tracker's menu through ABOUTLITE; back returns to the tracker.
 */
public class AboutLite extends Activity {
	  @Override
	  protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, because window features are fixed once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
	  }
}
