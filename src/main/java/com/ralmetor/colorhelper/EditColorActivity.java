/*
 * Edits or deletes one stored color received from AllColorActivity. onCreate reads the "myColor"
 * extra first, since findViews copies its fields into the working red, green, blue and hex values
 * and sets the bars and preview from them. Listeners are registered only after that, so the
 * initial setProgress calls do not run onProgressChanged. Moving a bar rebuilds the preview and
 * the hex string. Save writes the working values to the row with the received id, and delete
 * removes that row after a confirmation dialog. Both then return to a newly started
 * AllColorActivity.
 */
package com.ralmetor.colorhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class EditColorActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
	
	private  SeekBar sbar_red,sbar_green,sbar_blue;
    private  TextView tv_show,tv_red,tv_green,tv_blue;
    private  ImageButton btn_delete,btn_save;
    
    private MyDBHelper mDbHelper;
	private SQLiteDatabase mdb;
	
	/**
	 * This is the row received from the list, and after findViews only its id is used, to target
	 * update and delete.
	 */
	private MyColor myColor;
	
    private int red,green,blue;
    /**
     * Holds the loaded hex until a bar moves, so saving without any change writes the stored
     * string back as it was.
     */
    private String hex;
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_editcolor);
        Intent intent=getIntent();
        myColor=(MyColor) intent.getSerializableExtra("myColor");
        
        // Created once here and shared by both button handlers, each of which opens and closes its
        // own database handle.
        mDbHelper = new MyDBHelper(this);
        findViews();
        setListeners();
    }
    
    private void findViews()
    {
    	
    	sbar_red=(SeekBar) findViewById(R.id.EDIT_sbar_red);
        sbar_green=(SeekBar) findViewById(R.id.EDIT_sbar_green);
        sbar_blue=(SeekBar) findViewById(R.id.EDIT_sbar_blue);
        tv_show=(TextView) findViewById(R.id.EDIT_tv_show);
        tv_red=(TextView) findViewById(R.id.EDIT_tv_red);
        tv_green=(TextView) findViewById(R.id.EDIT_tv_green);
        tv_blue=(TextView) findViewById(R.id.EDIT_tv_blue);
        btn_delete =(ImageButton) findViewById(R.id.EDIT_btn_delete);
        btn_save=(ImageButton) findViewById(R.id.EDIT_btn_save);
        
        red=myColor.red;
        green=myColor.green;
        blue=myColor.blue;
        hex=myColor.hex;
        
        sbar_red.setProgress(red);
        sbar_green.setProgress(green);
        sbar_blue.setProgress(blue);
        tv_show.setText(myColor.hex);
        tv_show.setBackgroundColor(Color.rgb(red, green, blue));	
        tv_red.setText("R:" + red);
     	tv_green.setText("G:" + green);
     	tv_blue.setText("B:" + blue);
    }
    
    private void setListeners() 
    {
	 sbar_red.setOnSeekBarChangeListener(this);
     sbar_green.setOnSeekBarChangeListener(this);
     sbar_blue.setOnSeekBarChangeListener(this);
     btn_delete.setOnClickListener(new View.OnClickListener() {
 		
 		public void onClick(View arg0) {
 			
 			new AlertDialog.Builder(EditColorActivity.this)
             .setTitle("提示")
             .setIcon(android.R.drawable.ic_dialog_alert)
             .setMessage("确定要删除我吗？")
             .setPositiveButton("是的", new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int which) {
            	 
         		mdb = mDbHelper.getReadableDatabase();
         		// Deletes only the row with the received id. The negative button has a null
         		// listener, so it just dismisses the dialog and leaves the table alone.
         		mdb.delete(MyDBHelper.TABLE_NAME, "id="+myColor.id, null);
         		mdb.close();
         		
             	// Navigation sits inside the positive handler, so cancelling keeps the user on
             	// this screen.
             	goAllColorActivity();
             }
             })
             .setNegativeButton("逗你玩", null)
             .show();
         	
 		}
 	  });
     
     btn_save.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View arg0) {
		
			mdb = mDbHelper.getReadableDatabase();
	        ContentValues values = new ContentValues();
	        values.put("red", red);
	        values.put("green", green);
	        values.put("blue", blue);
	        values.put("hex", hex);
	        // Writes all four working values to the row matching the received id, and the id
	        // column itself stays the same.
	        mdb.update(MyDBHelper.TABLE_NAME, values, "id="+myColor.id, null);
        	mdb.close();
        
        	Toast.makeText(EditColorActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
        
			goAllColorActivity();
		}
	  });

    }

	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
		 // One listener serves all three bars, so the view id decides which component takes the
		 // new progress. The other two keep their last values.
		 switch(seekBar.getId()){
      	
      	case R.id.EDIT_sbar_red:
      		red=progress;
      		break;
      	case R.id.EDIT_sbar_green:
      		green=progress;
      		break;
      	case R.id.EDIT_sbar_blue:
      		blue=progress;
      		break;
      	default:break;              
      }
		 
		 tv_red.setText("R:" + red);
     	 tv_green.setText("G:" + green);
     	 tv_blue.setText("B:" + blue);
     	 tv_show.setBackgroundColor(Color.rgb(red, green, blue));
     	 // Color.rgb sets alpha to 0xff, so the string is always '#' plus eight hex digits. For
     	 // example, (24,143,252) gives "#ff188ffc", which fits the VARCHAR(9) column.
     	 hex="#"+Integer.toHexString(Color.rgb(red, green, blue));
		 tv_show.setText(hex);
      //颜色显示有误，令背景色较亮时，字体显示黑色，相反为白色
      if(red>204&&green>204)
      {
      	tv_show.setTextColor(Color.BLACK);
      }
      else
      {
      	tv_show.setTextColor(Color.WHITE);
      }
  }

	/**
	 * Required by SeekBar.OnSeekBarChangeListener, but all updating happens in onProgressChanged.
	 */
	public void onStartTrackingTouch(SeekBar seekBar) {
		
		
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens a new AllColorActivity instead of simply finishing, so the list reloads from
		// the table.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {  
			
			goAllColorActivity();
            return true;  
        } 
        return super.onKeyDown(keyCode, event);  
	}
	
	private void goAllColorActivity()
	{
		Intent intent=new Intent();
		intent.setClass(EditColorActivity.this,AllColorActivity.class);
		startActivity(intent);
		finish();
	}
}
