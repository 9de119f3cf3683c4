/*
 * Opens the app's SQLite database and defines its one color table. SQLiteOpenHelper calls onCreate
 * only when the database does not exist yet, and onCreate creates the table and seeds seven colors
 * through insert. VERSION is 1, and onUpgrade only prints a line, so existing tables stay as they
 * are when the version changes.
 */
package com.ralmetor.colorhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;

public class MyDBHelper extends SQLiteOpenHelper{
	
	public static final int VERSION=1;
	/**
	 * The activities refer to the table through this constant, while the CREATE statement spells
	 * the name out literally.
	 */
	public static final String TABLE_NAME="colorhelper_info";
	public static final String DATABASE_NAME="mycolor.db";

	public MyDBHelper(Context context) {
		super(context, DATABASE_NAME,null ,VERSION);
	}

	public void onCreate(SQLiteDatabase db) {
		// SQLite assigns id, and hex holds the 9-character "#aarrggbb" string the activities
		// build.
		String str_sql="CREATE TABLE colorhelper_info"+
				                           "(id INTEGER PRIMARY KEY AUTOINCREMENT,"+
				                            "red   INTEGER,"+
				                            "green INTEGER,"+
			                               "blue  INTEGER,"+
				                            "hex VARCHAR(9));";
		//执行SQL语句
		db.execSQL(str_sql);
		//插入首次启动库中的预设值
	    insert(db);
	}
    
	//插入预设值
	private void insert(SQLiteDatabase db)
	{   
		 // One ContentValues object is reused, and each put replaces one of the same four keys.
		 // Each insert therefore writes the current set as a new row with its own id.
		 ContentValues values = new ContentValues();
	     values.put("red", 24);
	     values.put("green", 143);
	     values.put("blue", 252);
	     // Color.rgb(24,143,252) is 0xff188ffc, which gives the string "#ff188ffc".
	     values.put("hex","#"+Integer.toHexString(Color.rgb(24,143,252)));
	     db.insert(MyDBHelper.TABLE_NAME, null, values);
	     
	     values.put("red", 143);
	     values.put("green", 212);
	     values.put("blue", 0);
	     values.put("hex","#"+Integer.toHexString(Color.rgb(143,212,0)));
	     db.insert(MyDBHelper.TABLE_NAME, null, values);
	    
	     values.put("red", 255);
	     values.put("green", 221);
	     values.put("blue", 30);
	     values.put("hex","#"+Integer.toHexString(Color.rgb(255,221,30)));
	     db.insert(MyDBHelper.TABLE_NAME, null, values);
	     
	     values.put("red", 200);
	     values.put("green", 152);
	     values.put("blue", 248);
	     values.put("hex","#"+Integer.toHexString(Color.rgb(200,152,248)));
	     db.insert(MyDBHelper.TABLE_NAME, null, values);
	     
	     values.put("red", 248);
	     values.put("green", 152);
	     values.put("blue", 0);
	     values.put("hex","#"+Integer.toHexString(Color.rgb(248,152,0)));
	     db.insert(MyDBHelper.TABLE_NAME, null, values);
	     
	     values.put("red", 125);
	     values.put("green", 130);
	     values.put("blue", 228);
	     values.put("hex","#"+Integer.toHexString(Color.rgb(125,130,228)));
	     db.insert(MyDBHelper.TABLE_NAME, null, values);
	     
	     values.put("red", 226);
	     values.put("green", 110);
	     values.put("blue", 47);
	     values.put("hex","#"+Integer.toHexString(Color.rgb(226,110,47)));
	     db.insert(MyDBHelper.TABLE_NAME, null, values);
	}

	/**
	 * Leaves the schema untouched on a version change and only prints a line.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		System.out.println("student_info db onUpgrade");

	}

}
