/*
 * Shows the upgrade prompt with the No thanks button as its only listener, and it keeps no state.
 */
package net.galverex.shootinglite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Opened by Add on the database screen through PAYMENULITE: saving rows comes with the full
 * version. It opens no store and marks nothing as paid; No thanks closes it.
 */
public class PayMenuLite extends Activity {
	  @Override
	  protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.paymenulite);
		findViewById(R.id.bnothanks).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ends just this screen, so the database screen that started it shows again.
				finish();
			}
		});
	  }
}
