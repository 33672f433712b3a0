/*
 * Shows a splash layout for about two seconds on a background thread, then starts the shot counter
 * screen by intent action and finishes itself.
 */
package net.galverex.shootinglite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class MyMainLite extends Activity {
	  @Override
	  protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.splash);
		//this makes thread to run splash page 2 seconds
		Thread logoTimer = new Thread(){
			@Override
			public void run(){
				try{
					int logoTimer = 0;
					// Twenty sleeps of 100 ms make up the two seconds; an interrupt skips the
					// start, but the finally block still finishes this activity.
					while(logoTimer<2000){
						sleep(100);
						logoTimer=logoTimer+100;};
						startActivity(new Intent("net.galverex.shootinglite.SHOTTRACKERLITE"));
					
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
				finally{
					finish();
				}
			}

		};
		logoTimer.start();
		
		
					
		}


}
