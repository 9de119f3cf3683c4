/*
 * Lists every stored color as a full-width colored row and lets the user open one for editing.
 * onCreate inflates the layout, then findViews loads all table rows into five parallel lists
 * before attaching MyBaseAdapter, which reads those lists by position. Tapping a row copies that
 * position's values into a MyColor and hands it to EditColorActivity under the "myColor" extra.
 * The back button and the hardware back key both start MainActivity. Each navigation finishes this
 * activity, so the list is queried again the next time it is started.
 */
package com.ralmetor.colorhelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class AllColorActivity extends Activity{
	
	private Button btn_back;
    private ListView   listView;
	private MyDBHelper mDbHelper;
	private SQLiteDatabase mdb;
	/**
	 * getData fills these parallel lists in cursor order, so index i in every list describes the
	 * same row. The adapter and the click handler both depend on that alignment.
	 */
	private ArrayList<Integer> id =new ArrayList<Integer>();
    private ArrayList<Integer> red = new ArrayList<Integer>();
    private ArrayList<Integer> green = new ArrayList<Integer>();
    private ArrayList<Integer> blue = new ArrayList<Integer>();
    private ArrayList<String> hex = new ArrayList<String>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_allcolor);
        findViews();
        setListeners();
    }
    
	private void findViews() {
        btn_back=(Button)findViewById(R.id.allcolor_btn_back);
        listView=(ListView)findViewById(R.id.listView);
        // Loading must come before setAdapter because the adapter sizes itself from red.size() and
        // never reloads.
        getData();
        listView.setAdapter(new MyBaseAdapter());
   }
	
	class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from red alone, which holds because getData appends to all five
            // lists together.
            return red.size();
        }

        @Override
        public Object getItem( int position ) {
            return null;
        }

        @Override
        public long getItemId( int position ) {
            return 0;
        }

        @Override
        public View getView( int position, View view, ViewGroup parent ) {
        	
            TextView item_view = new TextView(getApplicationContext());
            item_view.setHeight(120);
            item_view.setWidth(1000);

            item_view.setPadding(10, 5, 10, 5);
            item_view.setText(hex.get(position));
            item_view.setBackgroundColor(Color.rgb(red.get(position), green.get(position), blue.get(position)));
            item_view.setTextSize(40);
            // Text is black only when red and green both exceed 204. The seeded (255,221,30) gets
            // black text, while (200,152,248) gets white because its green is 152.
            if(red.get(position)>204&&green.get(position)>204)
            {
            	item_view.setTextColor(Color.BLACK);
            }
            else
            {
            	item_view.setTextColor(Color.WHITE);
            }

            return item_view;
        }
}

	private void getData() {
		mDbHelper = new MyDBHelper(this);
        mdb = mDbHelper.getReadableDatabase();
        // With a null selection and no ordering, the query returns every row in the order SQLite
        // yields them.
        Cursor cursor = mdb.query(MyDBHelper.TABLE_NAME, new String[] {"id","red","green","blue","hex" }, null, null, null, null,null);

        while(cursor.moveToNext()){
        	id.add(cursor.getInt(cursor.getColumnIndex("id")));
        	red.add(cursor.getInt(cursor.getColumnIndex("red")));
        	green.add(cursor.getInt(cursor.getColumnIndex("green")));
        	blue.add(cursor.getInt(cursor.getColumnIndex("blue")));
        	hex.add(cursor.getString(cursor.getColumnIndex("hex")));
        }
        // Both the cursor and the database are closed here, since the lists already hold the
        // values the adapter needs.
        cursor.close();
        mdb.close();
	}

	private void setListeners() {
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        public void onItemClick(AdapterView<?> parent, View view, int position,long id){
	        	MyColor data=new MyColor();
	        	// position indexes the parallel lists, and the qualified this is required because
	        	// the listener's id parameter shadows the field.
	        	data.id=AllColorActivity.this.id.get(position);
	        	data.red=AllColorActivity.this.red.get(position);
	        	data.green=AllColorActivity.this.green.get(position);
	        	data.blue=AllColorActivity.this.blue.get(position);
	        	data.hex=AllColorActivity.this.hex.get(position);
	        	Intent intent=new Intent();
	        	intent.setClass(AllColorActivity.this,EditColorActivity.class);
	        	intent.putExtra("myColor",data);
	        	startActivity(intent);
	        	// Finishing takes the list off the back stack, and EditColorActivity starts a new
	        	// instance when it is done.
	        	finish();
	    	 }

	    });
	    btn_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				goToMainActivity();
			}
		});    
	  }
	    
	private void goToMainActivity()
	{
		Intent intent=new Intent();
		intent.setClass(AllColorActivity.this,MainActivity.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key's ACTION_DOWN is consumed and sent to MainActivity. Every other key
		// goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {  
			
			goToMainActivity();
			
            return true;  
        } 
        return super.onKeyDown(keyCode, event);  
	}
}
