/*
 * Shows the shot totals passed in the starting intent's extras, today's date, and every saved
 * database row as a list. The database is opened for writing in onCreate and stays open until
 * onDestroy, which closes the list's cursor and then the adapter. The add button hides the
 * keyboard and opens another screen by intent action. The delete button empties the table and
 * re-runs the list query. Back returns to the shot counter screen.
 */
package net.galverex.shootinglite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AndroidSQLiteLite extends Activity{

	private SQLiteAdapterLite mySQLiteAdapter;
	Button buttonAdd;
	Spinner spinner1;
	ListView listContent;
	TextView vwTime, vwshotstaken,vwshotsmade,vwpercentage;
	EditText etinitials, shotType;
	EditText inputContent1, inputContent3;
	
	/**
	 * Result of queueAll, newest row first by id; the list adapter reads from it, and updateList
	 * re-runs it in place.
	 */
	Cursor cursor;
	SimpleCursorAdapter cursorAdapter;
	int dbcounter=0; 
    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.main);
	        //create the spinner
	        Spinner spinner = (Spinner) findViewById(R.id.spinner1);
	        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	                this, R.array.shot_array, android.R.layout.simple_spinner_item);
	        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        spinner.setAdapter(adapter);
	        etinitials = (EditText)findViewById(R.id.etinitials);
	        buttonAdd = (Button)findViewById(R.id.add);
	        listContent = (ListView)findViewById(R.id.contentlist);
	        vwTime = (TextView)findViewById(R.id.tvdate);
	        vwshotstaken = (TextView)findViewById(R.id.tvintroshotstaken);
	        vwshotsmade = (TextView)findViewById(R.id.tvintroshotsmade);
	        vwpercentage = (TextView)findViewById(R.id.tvintropercentage);
	        
	        spinner1 = (Spinner)findViewById(R.id.spinner1);
	      
	        mySQLiteAdapter = new SQLiteAdapterLite(this);
	        // Must come before queueAll below, which queries through the database this call opens.
	        mySQLiteAdapter.openToWrite();
	      	      
	        /* get current date, create simpledateformat with the TextView */
	         SimpleDateFormat formatter = new SimpleDateFormat ("MM-dd-yy");
	         vwTime.setText(formatter.format(new Date()));
	      
	       //retrieve bundle
	        Bundle extras = getIntent().getExtras();
	        int passstaken = extras.getInt("passed shotstaken",0);
	        vwshotstaken.setText(String.valueOf(passstaken));
	        int passpercentage = extras.getInt("passed percentage",0);
	        vwpercentage.setText(String.valueOf(passpercentage));
	        // The made count arrives under the "state" key, not under a key named for shots made.
	        int passshotsmade = extras.getInt("state",0);
	        vwshotsmade.setText(String.valueOf(passshotsmade));
	        
	        
	        spinner1.setTag(spinner1.getSelectedItem());
	        
	        
	        cursor = mySQLiteAdapter.queueAll();
	       
	        // Entries in from and to pair up by position, so KEY_CONTENT1 fills R.id.text1 and so
	        // on; SimpleCursorAdapter needs the "_id" column that KEY_ID names to be in the
	        // cursor.
	        String[] from = new String[] {SQLiteAdapterLite.KEY_ID, SQLiteAdapterLite.KEY_CONTENT1, SQLiteAdapterLite.KEY_CONTENT2, SQLiteAdapterLite.KEY_CONTENT3, SQLiteAdapterLite.KEY_CONTENT4, SQLiteAdapterLite.KEY_CONTENT5};
	        int[] to = new int[] { R.id.id, R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5 };
	        cursorAdapter = new SimpleCursorAdapter(this,R.layout.row, cursor, from, to);
	        listContent.setAdapter(cursorAdapter);
	        
	        
	        
	        buttonAdd.setOnClickListener(buttonAddOnClickListener);
	        findViewById(R.id.deleteall).setOnClickListener(buttonDeleteAllOnClickListener);
	        
	        
	    }
	        
	 
		View.OnClickListener buttonAddOnClickListener = new View.OnClickListener() {
		        @Override
		        public void onClick(View arg0) {
		        	//this will close keyboard after add button
		        	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		        	imm.hideSoftInputFromWindow(etinitials.getWindowToken(), 0);
		        	//start the pay menu screen
		       startActivity(new Intent("net.galverex.shootinglite.PAYMENULITE"));
		        }};
		        	

		        
		    
		        
		        
		View.OnClickListener buttonDeleteAllOnClickListener = new View.OnClickListener() {
		               @Override
		        public void onClick(View arg0) {
		                   // Deletes every row, since no where clause is given.
		                   mySQLiteAdapter.deleteAll();
		                   // Re-running the query makes the cursor, and so the list, show the now
		                   // empty table.
		                   updateList();
		                 
		        }};

		        @Override
		        protected void onDestroy() {
		            super.onDestroy();
		            // The cursor is closed before the adapter, so it is not left reading a closed
		            // database.
		            cursor.close();
		            mySQLiteAdapter.close();
		        }
		        
		            
		            private void updateList() {
		               // Re-runs the original query on the existing cursor, so the adapter keeps
		               // the same cursor object and picks up the new rows.
		               cursor.requery();
		            }
		        
			
		
		
		
			@Override
			public void onBackPressed() {
				dbcounter = 0;
				// super is not called, so Back opens the shot counter screen instead of finishing
				// this one.
				startActivity(new Intent("net.galverex.shootinglite.SHOTTRACKERLITE")); 
	}
}
