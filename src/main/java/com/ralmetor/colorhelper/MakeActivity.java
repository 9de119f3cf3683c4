/*
 * Builds a new color from three seek bars and stores it as a new table row. The working components
 * start at fixed values with a matching hex string, and only the preview background is set from
 * them at startup. Each bar change rewrites one component, refreshes the R/G/B labels, the preview
 * and the hex text, and picks black or white text. Save inserts the current values and stays on
 * this screen. The back button and the back key both start MainActivity and finish this one.
 */
package com.ralmetor.colorhelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class MakeActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
	
    private  SeekBar sbar_red,sbar_green,sbar_blue;
    private  TextView tv_show,tv_red,tv_green,tv_blue;
    private  Button btn_back,btn_save;
    private MyDBHelper mDbHelper;
	private SQLiteDatabase mdb;
    
    private int red=91,green=185,blue=127;
    /**
     * This string has the same form onProgressChanged produces: after the 0xff alpha come 0x5b,
     * 0xb9 and 0x7f, which are 91, 185 and 127. Saving before any bar moves therefore stores a
     * consistent pair.
     */
    private String hex="#ff5bb97f";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make);
        findViews();
        setListeners();
    }
    
    private void findViews()
    {
        sbar_red=(SeekBar) findViewById(R.id.sbar_red);
        sbar_green=(SeekBar) findViewById(R.id.sbar_green);
        sbar_blue=(SeekBar) findViewById(R.id.sbar_blue);
        tv_show=(TextView) findViewById(R.id.tv_show);
        tv_red=(TextView) findViewById(R.id.tv_red);
        tv_green=(TextView) findViewById(R.id.tv_green);
        tv_blue=(TextView) findViewById(R.id.tv_blue);
        btn_back=(Button)findViewById(R.id.make_btn_back);
        btn_save=(Button)findViewById(R.id.make_btn_save);
        
        tv_show.setBackgroundColor(Color.rgb(red, green, blue));
    }
    
    private void setListeners() 
    {
      sbar_red.setOnSeekBarChangeListener(this);
      sbar_green.setOnSeekBarChangeListener(this);
      sbar_blue.setOnSeekBarChangeListener(this);
      btn_back.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View arg0) {
			goToMainActivity();
		}
	  });
      
      btn_save.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View arg0) {
			// A new helper is made on every tap, and its database handle is opened for this one
			// insert and closed right after.
			mDbHelper = new MyDBHelper(MakeActivity.this);
			mdb = mDbHelper.getReadableDatabase();
	        ContentValues values = new ContentValues();
	        values.put("red", red);
	        values.put("green", green);
	        values.put("blue", blue);
	        values.put("hex", hex);
	        // No id is supplied, so the AUTOINCREMENT key gives each tap its own row, even when
	        // the values repeat.
	        mdb.insert(MyDBHelper.TABLE_NAME, null, values);
        	mdb.close();
        	Toast.makeText(MakeActivity.this, "收藏成功", Toast.LENGTH_LONG).show();
		}
	  });
      
    }
    
    private void goToMainActivity()
	{
		Intent intent=new Intent();
		intent.setClass(MakeActivity.this,MainActivity.class);
		startActivity(intent);
		finish();
	}

	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
      
      // The bar's view id picks which component takes the new progress, and the other two keep
      // their current values.
      switch(seekBar.getId()){
      	
      	case R.id.sbar_red:
      		red=progress;
      		break;
      	case R.id.sbar_green:
      		green=progress;
      		break;
      	case R.id.sbar_blue:
      		blue=progress;
      		break;
      	default:break;              
      }
      
      tv_red.setText("R:" + red);
      tv_green.setText("G:" + green);
      tv_blue.setText("B:" + blue);
	 tv_show.setBackgroundColor(Color.rgb(red, green, blue));
	 // The alpha from Color.rgb is always 0xff, so the text is "#ff" followed by six hex digits
	 // for red, green and blue.
	 hex="#"+Integer.toHexString(Color.rgb(red, green, blue));
	 tv_show.setText(hex);
      //颜色显示有误，令背景色较亮时，字体显示黑色，相反为白色
      if(red>204&&green>204)
      {
      	// Text is black only when red and green both exceed 204. For example, (230,210,0) gets
      	// black text, while (230,200,255) gets white.
      	tv_show.setTextColor(Color.BLACK);
      }
      else
      {
      	tv_show.setTextColor(Color.WHITE);
      }
      
      
  }

	public void onStartTrackingTouch(SeekBar seekBar) {
		
		
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key's down action is consumed and sent to MainActivity. Every other key
		// falls through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {  
			
			goToMainActivity();
            return true;  
        } 
        return super.onKeyDown(keyCode, event);  
	}
}
