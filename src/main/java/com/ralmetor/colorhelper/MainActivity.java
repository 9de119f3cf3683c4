/*
 * Start screen that fills a four-tile grid from parallel image and title arrays and routes taps by
 * position. findViews must run before setListeners, because the listener is attached to the grid
 * that findViews looks up and fills. Positions 0 to 2 open a screen. Every tap, the fourth
 * included, finishes this activity, so the fourth tile only closes it and the other screens must
 * start a new MainActivity to come back.
 */
package com.ralmetor.colorhelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The start screen: a grid of four entries. The first three open a screen and finish this one,
 * the fourth leaves the app.
 */
public class MainActivity extends Activity {
	
	private GridView gridView;
	/**
	 * images and titles are read with the same index, so they must keep the same length; the tile
	 * count comes from images.length.
	 */
	private int[] images={R.drawable.ic_title1,R.drawable.ic_title2,R.drawable.ic_title3,R.drawable.ic_title4};
	private int[] titles={R.string.title1,R.string.title2,R.string.title3,R.string.title4};
	/**
	 * Indexed by grid position and one entry shorter than images, so position 3 has no screen.
	 */
	private Class<?>[] screens={MakeActivity.class,AllColorActivity.class,AboutActivity.class};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViews();
        setListeners();
    }
    
    private void findViews()
    {
    	gridView=(GridView) findViewById(R.id.main_gridView);
    	ArrayList<HashMap<String, Object>> items=new ArrayList<HashMap<String, Object>>();
    	for(int i=0;i<images.length;i++)
    	{
    		HashMap<String, Object> item=new HashMap<String, Object>();
    		// These keys must match the from-array below, which binds "image" to image_item and
    		// "text" to text_item in that order.
    		item.put("image", images[i]);
    		item.put("text", getString(titles[i]));
    		items.add(item);
    	}
    	gridView.setAdapter(new SimpleAdapter(this, items, R.layout.activity_main_gridview_item,
    			new String[] {"image","text"}, new int[] {R.id.image_item,R.id.text_item}));
    }
    
    private void setListeners()
    {
    	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		
    		public void onItemClick(AdapterView<?> parent, View view, int position,long id){
    			// Position 3 fails this check and only reaches finish().
    			if(position<screens.length)
    			{
    				Intent intent=new Intent();
    				intent.setClass(MainActivity.this,screens[position]);
    				startActivity(intent);
    			}
    			finish();
    		}
    	});
    }
}
