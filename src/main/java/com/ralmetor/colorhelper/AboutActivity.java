/*
 * Screen with a single back button; that button and the back key both start a new MainActivity and
 * finish this screen, so leaving always rebuilds the start screen instead of resuming one.
 */
package com.ralmetor.colorhelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

/**
 * Shows the app's name. The back button and the back key go to MainActivity.
 */
public class AboutActivity extends Activity {
	
	private Button btn_back;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        btn_back=(Button)findViewById(R.id.About_btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				goToMainActivity();
			}
		});
    }
    
	/**
	 * MainActivity finishes itself when it opens this screen, so there is nothing to return to; a
	 * fresh one is started and this one finished.
	 */
	private void goToMainActivity()
	{
		Intent intent=new Intent();
		intent.setClass(AboutActivity.this,MainActivity.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key's key-down is consumed; other keys and key-ups get the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {  
			goToMainActivity();
            return true;  
        } 
        return super.onKeyDown(keyCode, event);  
	}
}
