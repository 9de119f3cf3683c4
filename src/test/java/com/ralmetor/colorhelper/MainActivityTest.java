/*
 * Shared helpers and tests for the start screen and back navigation. Robolectric does not run the
 * intents an activity starts, so start builds and sets up the named activity itself. launch, open
 * and started build on start, and ColorScreensTest imports them statically. The tests check the
 * four grid tiles, which screen each opens, and that each screen's back button and back key lead
 * back to the start screen.
 */
package com.ralmetor.colorhelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the intent names, as the system does. */
	static Activity start(Intent intent) throws Exception {
		// The intent must name an explicit component; a class that is not an Activity makes
		// asSubclass throw ClassCastException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start, resume and visible, so its views and
		// listeners exist on return.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the app as the launcher does, from the manifest's launch intent. */
	static Activity launch() throws Exception {
		// Uses the package manager's launch intent, so the manifest's launcher entry is what gets
		// tested rather than a named class.
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralmetor.colorhelper"));
	}

	/** Launches the app, taps the grid entry at that position and returns the screen it opens. */
	static Activity open(int entry) throws Exception {
		Activity main = launch();
		((GridView) main.findViewById(R.id.main_gridView)).performItemClick(null, entry, 0);
		// Tile 3 starts nothing, so the next started intent would be null and start would throw;
		// open is only meant for tiles 0 to 2.
		return start(shadowOf(main).getNextStartedActivity());
	}

	/** The class name of the screen that the activity started last, or null. */
	static String started(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so calling it again yields the
		// next one or null.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void launchShowsGridOfFourAndEachEntryOpensItsScreen() throws Exception {
		String[] titles = {"调色", "收藏", "关于", "退出"};
		String[] screens = {MakeActivity.class.getName(), AllColorActivity.class.getName(), AboutActivity.class.getName(), null};
		for (int i = 0; i < 4; i++) {
			// A new launch each pass, because every tap finishes the start screen; tile 3 expects
			// null, meaning nothing was started.
			Activity main = launch();
			GridView grid = main.findViewById(R.id.main_gridView);
			// Measuring and laying out with fixed bounds creates the tiles, so getChildAt(i)
			// returns the view for position i.
			grid.measure(0, 0);
			grid.layout(0, 0, 1000, 2000);
			assertEquals(4, grid.getAdapter().getCount());
			TextView title = grid.getChildAt(i).findViewById(R.id.text_item);
			assertEquals(titles[i], title.getText().toString());
			grid.performItemClick(grid.getChildAt(i), i, 0);
			assertEquals(screens[i], started(main));
			assertTrue(main.isFinishing());
		}
	}

	@Test
	public void backButtonAndBackKeyOpenMain() throws Exception {
		int[] backButtons = {R.id.make_btn_back, R.id.allcolor_btn_back, R.id.About_btn_back};
		for (int i = 0; i < backButtons.length; i++) {
			Activity screen = open(i);
			// Each screen's back button, and then a fresh instance's back key, must start
			// MainActivity and finish the screen.
			screen.findViewById(backButtons[i]).performClick();
			assertEquals(MainActivity.class.getName(), started(screen));
			assertTrue(screen.isFinishing());
			screen = open(i);
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(MainActivity.class.getName(), started(screen));
			assertTrue(screen.isFinishing());
		}
	}
}
