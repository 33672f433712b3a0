/*
 * Counts made and missed shots, shows shots taken, shots made and the made percentage, and can
 * play a sound for each shot. The counts live in double fields; onResume loads them from shared
 * preferences and onPause writes them back as integers, so they survive leaving the screen. The
 * options menu resets the counts, opens a help screen, or opens the database screen with the
 * counts as intent extras. Back opens an exit screen instead of finishing.
 */
package net.galverex.shootinglite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.text.NumberFormat;

public class ShotTrackerLite extends Activity  {

	public static final String PREFS_NAME="SharedPrefsDemoPreferences";
	public static final String PREF_BOOL = "PrefBool";	
	public static final String PREF_STRING = "PrefString";
	/**
	 * Holds the checkbox state and the counts under fixed keys; the keys written in onPause must
	 * match the ones read in onResume.
	 */
	private SharedPreferences mPrefs;
	
	TextView shotstakenTextView,shotsmadeTextView,percentageTextView;
	double mShotsMade, mShotsTaken, mPercentage;
	/**
	 * Same view as checkbox1 in onCreate; this field is the one used to save and restore its
	 * state.
	 */
	private CheckBox mCheckBox;
	MediaPlayer mpMiss, mpSwish;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.shotmain);

		// Open preferences
		mPrefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		
		mCheckBox = (CheckBox)findViewById(R.id.checkBox1);
		
		//load mediaplayer files
		mpMiss = MediaPlayer.create(this, R.raw.miss4);
		mpSwish = MediaPlayer.create(this, R.raw.swish);
		
	

		shotsmadeTextView = (TextView) findViewById(R.id.tvbshotsmade);
		shotstakenTextView = (TextView) findViewById(R.id.tvbshotstaken);
		percentageTextView = (TextView) findViewById(R.id.tvbpercentage);
		Button ShotsMadeButton = (Button) findViewById(R.id.bbshotsmade);
		Button ShotsMissedButton = (Button) findViewById(R.id.bbshotsmissed);
		final CheckBox checkbox1 = (CheckBox) findViewById(R.id.checkBox1);

		ShotsMadeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (checkbox1.isChecked()) {
					mpSwish.start();
				}

				

				
				NumberFormat nf = NumberFormat.getNumberInstance();
				nf.setMaximumFractionDigits(0);

				mShotsMade ++;
				mShotsTaken ++;
				// Taken is incremented first, so it is at least 1 and the division never sees
				// zero; for example, 1 made of 3 taken gives 33.33, which is shown as 33.
				mPercentage = 100 *(mShotsMade/mShotsTaken);
				
				shotstakenTextView.setText(nf.format(mShotsTaken));
				shotsmadeTextView.setText(nf.format(mShotsMade));
				percentageTextView.setText(nf.format(mPercentage));
				
			}

		});

		ShotsMissedButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkbox1.isChecked()) {
					mpMiss.start();
				}

			
				
				NumberFormat nf = NumberFormat.getNumberInstance();
				nf.setMaximumFractionDigits(0);
				
				
				mShotsTaken ++;
				// A miss only increases taken, so the percentage drops; for example, 1 made of 3
				// taken becomes 1 of 4, which is 25.
				mPercentage = 100 *(mShotsMade/mShotsTaken);
				
				shotstakenTextView.setText(nf.format(mShotsTaken));
				shotsmadeTextView.setText(nf.format(mShotsMade));
				percentageTextView.setText(nf.format(mPercentage));
						
			}

		});

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menuSweet:
			// reset the stats
			mShotsTaken = 0;
			mShotsMade = 0;
			mPercentage =0;
			
			
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(0);
			
			
			shotstakenTextView.setText(nf.format(mShotsTaken));
			shotsmadeTextView.setText(nf.format(mShotsMade));
			percentageTextView.setText(nf.format(mPercentage));

			return true;
			
			
		case R.id.menuAbout://this is the help screen
			startActivity(new Intent("net.galverex.shootinglite.ABOUTLITE"));
			return true;
			
		case R.id.menuToast://this opens the database screen
			 Intent i = new Intent(this, AndroidSQLiteLite.class);
			 // The casts truncate, so a percentage of 66.67 is passed as 66 even though it is
			 // displayed as 67.
			 // These keys must match the ones read in AndroidSQLiteLite.onCreate.
			 i.putExtra("state", (int)mShotsMade);
			 i.putExtra("passed shotstaken", (int)mShotsTaken);
			 i.putExtra("passed percentage", (int)mPercentage);
			 i.putExtra("pass shots made", mShotsTaken);
			 startActivity(i);
			 return true;
			
		}
		// Returning false leaves unhandled items to the default handling.
		return false;
	}

	@Override
	protected void onResume() {
		mCheckBox.setChecked(mPrefs.getBoolean(PREF_BOOL, false));
		mShotsTaken = mPrefs.getInt("taken", 0);
		mShotsMade = mPrefs.getInt("made", 0);
		// The stored percentage is restored as is rather than recomputed, and the cast in onPause
		// truncated it, so 66.67 is saved as 66 and shows as 66 after resuming.
		mPercentage = mPrefs.getInt("percent", 0);
		
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(0);
		
		shotstakenTextView.setText(nf.format(mShotsTaken));
		shotsmadeTextView.setText(nf.format(mShotsMade));
		percentageTextView.setText(nf.format(mPercentage));
		
		super.onResume();
	}
	
	@Override // Save info here.
	protected void onPause() {
		SharedPreferences.Editor e=mPrefs.edit();
		e.putBoolean(PREF_BOOL, mCheckBox.isChecked());
		e.putInt("taken", (int)mShotsTaken);
		e.putInt("made", (int)mShotsMade);
		e.putInt("percent", (int)mPercentage);
		e.commit();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// create returns null when a sound cannot be loaded
		if (mpMiss != null) {
			mpMiss.release();
		}
		if (mpSwish != null) {
			mpSwish.release();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so this activity is not finished here.
		startActivity(new Intent("net.galverex.shootinglite.EXITBACKLITE"));

	}
}
