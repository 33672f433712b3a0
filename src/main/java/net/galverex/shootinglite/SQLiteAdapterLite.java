/*
 * Wraps one SQLite table that has five required text columns and an auto-incrementing id. Callers
 * must call openToRead or openToWrite before insert, deleteAll or queueAll, since those methods
 * use the database handle the open methods set. They should call close when done. Each open builds
 * a new helper, which creates the table the first time the database file is used.
 */
package net.galverex.shootinglite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteAdapterLite{
	
    public static final String MYDATABASE_NAME = "MY_DATABASE";
    public static final String MYDATABASE_TABLE = "MY_TABLE";
    public static final int MYDATABASE_VERSION = 1;
    public static final String KEY_ID = "_id";
    public static final String KEY_CONTENT1 = "Content1";
    public static final String KEY_CONTENT2 = "Content2";
    public static final String KEY_CONTENT3 = "Content3";
    public static final String KEY_CONTENT4 = "Content4";
    public static final String KEY_CONTENT5 = "Content5";
    /**
     * Every content column is NOT NULL, so insert fails and returns -1 if any of its arguments is
     * null.
     */
    private static final String SCRIPT_CREATE_DATABASE =
        "create table " + MYDATABASE_TABLE + " ("
        + KEY_ID + " integer primary key autoincrement, "
        + KEY_CONTENT1 + " text not null, " + KEY_CONTENT2 + " text not null, "
        + KEY_CONTENT3 + " text not null, " + KEY_CONTENT4 + " text not null, " 
        + KEY_CONTENT5 + " text not null);";

    private SQLiteHelper sqLiteHelper;
    private SQLiteDatabase sqLiteDatabase;
 
    private Context context;
 
    public SQLiteAdapterLite(Context c){
        context = c;
    }
 
    public SQLiteAdapterLite openToRead() throws SQLException {
        sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        sqLiteDatabase = sqLiteHelper.getReadableDatabase();
        return this;
    }
 
    public SQLiteAdapterLite openToWrite() throws SQLException {
        sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        return this;
    }
 
    public void close(){
        // Closing the helper closes the database it opened, so cursors from queueAll should be
        // closed first.
        sqLiteHelper.close();
    }
    
    public long insert(String content1, String content2, String content3, String content4, String content5){
    	ContentValues contentValues = new ContentValues();
    	contentValues.put(KEY_CONTENT1, content1);
    	contentValues.put(KEY_CONTENT2, content2);
    	contentValues.put(KEY_CONTENT3, content3);
    	contentValues.put(KEY_CONTENT4, content4);
    	contentValues.put(KEY_CONTENT5, content5);
        return sqLiteDatabase.insert(MYDATABASE_TABLE, null, contentValues);
    }
    
    /**
     * A null where clause deletes every row.
     */
    public int deleteAll(){
        return sqLiteDatabase.delete(MYDATABASE_TABLE, null, null);
    }
    
    public Cursor queueAll(){
        String[] columns = new String[]{KEY_ID, KEY_CONTENT1, KEY_CONTENT2, KEY_CONTENT3, KEY_CONTENT4, KEY_CONTENT5};
        // Sorts by id descending, so the most recently inserted row comes first, for example ids
        // 3, 2, 1.
        return sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, KEY_ID + " DESC");
    }
 
    public class SQLiteHelper extends SQLiteOpenHelper{
 
        public SQLiteHelper(Context context, String name,
                SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }
 
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file does not yet exist, so with the version fixed at 1,
            // later edits to the create script do not reach an existing database.
            db.execSQL(SCRIPT_CREATE_DATABASE);
        }
 
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
