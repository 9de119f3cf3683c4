/*
 * Robolectric tests of making, listing, editing and deleting colours. They drive the real screens
 * through MainActivityTest's helpers, tapping grid tiles and list rows and starting each resulting
 * intent by hand. They then check the views and read the colorhelper_info table back directly to
 * see what was stored. Every test compares against the seven presets, so each relies on a database
 * that starts with exactly those rows.
 */
package com.ralmetor.colorhelper;

import static com.ralmetor.colorhelper.MainActivityTest.open;
import static com.ralmetor.colorhelper.MainActivityTest.start;
import static com.ralmetor.colorhelper.MainActivityTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColorScreensTest {

	/** Each row of the table in id order, as "id r,g,b hex". */
	private static String rows() {
		SQLiteDatabase db = new MyDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
		// Ordering by id makes the string stable, so a whole table state can be compared with one
		// assertEquals.
		Cursor c = db.rawQuery("SELECT id,red,green,blue,hex FROM colorhelper_info ORDER BY id", null);
		StringBuilder s = new StringBuilder();
		while (c.moveToNext()) {
			// Hex is read as the stored string, so it must match exactly, lower case and the ff
			// alpha prefix included.
			s.append(c.getInt(0)).append(' ').append(c.getInt(1)).append(',').append(c.getInt(2)).append(',')
					.append(c.getInt(3)).append(' ').append(c.getString(4)).append('\n');
		}
		c.close();
		db.close();
		return s.toString();
	}

	/**
	 * The seven rows a fresh database holds, ids 1 to 7; other tests build their expected state
	 * from this by appending or replacing one line.
	 */
	private static final String PRESETS = "1 24,143,252 #ff188ffc\n2 143,212,0 #ff8fd400\n3 255,221,30 #ffffdd1e\n"
			+ "4 200,152,248 #ffc898f8\n5 248,152,0 #fff89800\n6 125,130,228 #ff7d82e4\n7 226,110,47 #ffe26e2f\n";

	/**
	 * Checks that the preview shows the hex, that its background is that colour as a
	 * ColorDrawable, and that each channel label reads like "R:10"; the cast fails if the
	 * background is set some other way.
	 */
	private static void assertShows(Activity a, int show, int tvRed, int tvGreen, int tvBlue, String hex, int r, int g, int b) {
		TextView preview = a.findViewById(show);
		assertEquals(hex, preview.getText().toString());
		assertEquals(Color.rgb(r, g, b), ((ColorDrawable) preview.getBackground()).getColor());
		assertEquals("R:" + r, ((TextView) a.findViewById(tvRed)).getText().toString());
		assertEquals("G:" + g, ((TextView) a.findViewById(tvGreen)).getText().toString());
		assertEquals("B:" + b, ((TextView) a.findViewById(tvBlue)).getText().toString());
	}

	/** The list as the app opens it, laid out so that its rows exist. */
	private static ListView list(Activity all) {
		ListView list = all.findViewById(R.id.listView);
		// populateItems lays the list out so row views exist before taps and adapter reads.
		shadowOf(list).populateItems();
		return list;
	}

	/** Opens the list from the start screen, taps the row at that position and returns the editor. */
	private static Activity openRow(int position) throws Exception {
		// Grid tile 1 opens the saved-colour list; the editor intent that a row tap starts is then
		// run by start.
		Activity all = open(1);
		list(all).performItemClick(null, position, 0);
		return start(shadowOf(all).getNextStartedActivity());
	}

	@Test
	public void firstOpenCreatesTheSevenPresets() {
		assertEquals(PRESETS, rows());
	}

	@Test
	public void makeUpdatesPreviewAndSaveInsertsARowAtEachTap() throws Exception {
		Activity make = open(0);
		// Before any slider moves, the make screen shows 91,185,127, which gives #ff5bb97f.
		assertShows(make, R.id.tv_show, R.id.tv_red, R.id.tv_green, R.id.tv_blue, "#ff5bb97f", 91, 185, 127);
		((SeekBar) make.findViewById(R.id.sbar_red)).setProgress(10);
		((SeekBar) make.findViewById(R.id.sbar_blue)).setProgress(3);
		// Slider changes update the preview at once: 10 is 0a, 185 is b9 and 3 is 03, hence
		// #ff0ab903.
		assertShows(make, R.id.tv_show, R.id.tv_red, R.id.tv_green, R.id.tv_blue, "#ff0ab903", 10, 185, 3);
		// Two taps insert two identical rows, ids 8 and 9; saving does not skip duplicates and
		// leaves the screen open.
		make.findViewById(R.id.make_btn_save).performClick();
		make.findViewById(R.id.make_btn_save).performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(PRESETS + "8 10,185,3 #ff0ab903\n9 10,185,3 #ff0ab903\n", rows());
		assertFalse(make.isFinishing());
	}

	@Test
	public void previewTextIsBlackOnlyWhenRedAndGreenAreAbove204() throws Exception {
		// Each case is red, green and the expected text colour; 204 on either channel gives white,
		// so black needs both above 204.
		int[][] cases = {{205, 205, Color.BLACK}, {204, 255, Color.WHITE}, {255, 204, Color.WHITE}};
		for (int[] c : cases) {
			Activity make = open(0);
			((SeekBar) make.findViewById(R.id.sbar_red)).setProgress(c[0]);
			((SeekBar) make.findViewById(R.id.sbar_green)).setProgress(c[1]);
			assertEquals(c[2], ((TextView) make.findViewById(R.id.tv_show)).getCurrentTextColor());
			// The same rule is checked on the editor, opened on row 0 each pass.
			Activity edit = openRow(0);
			((SeekBar) edit.findViewById(R.id.EDIT_sbar_red)).setProgress(c[0]);
			((SeekBar) edit.findViewById(R.id.EDIT_sbar_green)).setProgress(c[1]);
			assertEquals(c[2], ((TextView) edit.findViewById(R.id.EDIT_tv_show)).getCurrentTextColor());
		}
	}

	@Test
	public void listShowsOneRowPerColourInItsColourWithReadableText() throws Exception {
		ListView list = list(open(1));
		// One adapter item per stored row, the seven presets.
		assertEquals(7, list.getAdapter().getCount());
		// Position 2 is preset 3, 255,221,30: red and green are both above 204, so its text is
		// black, while position 0, 24,143,252, gets white.
		TextView row = (TextView) list.getAdapter().getView(2, null, list);
		assertEquals("#ffffdd1e", row.getText().toString());
		assertEquals(Color.rgb(255, 221, 30), ((ColorDrawable) row.getBackground()).getColor());
		assertEquals(Color.BLACK, row.getCurrentTextColor());
		row = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals(Color.WHITE, row.getCurrentTextColor());
	}

	@Test
	public void tappingARowOpensTheEditorOnThatColour() throws Exception {
		Activity all = open(1);
		// Position 5 is preset id 6, so the intent carries the MyColor with id 6 under the
		// "myColor" extra.
		list(all).performItemClick(null, 5, 0);
		Intent edit = shadowOf(all).getNextStartedActivity();
		assertEquals(EditColorActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(6, ((MyColor) edit.getSerializableExtra("myColor")).id);
		// The list finishes itself when it opens the editor.
		assertTrue(all.isFinishing());
		Activity editor = start(edit);
		assertShows(editor, R.id.EDIT_tv_show, R.id.EDIT_tv_red, R.id.EDIT_tv_green, R.id.EDIT_tv_blue, "#ff7d82e4", 125, 130, 228);
		// The sliders start at the tapped row's values, not at the make screen's defaults.
		assertEquals(130, ((SeekBar) editor.findViewById(R.id.EDIT_sbar_green)).getProgress());
	}

	@Test
	public void editSavesThatRowOnlyAndOpensAFreshList() throws Exception {
		Activity edit = openRow(1);
		((SeekBar) edit.findViewById(R.id.EDIT_sbar_blue)).setProgress(255);
		assertShows(edit, R.id.EDIT_tv_show, R.id.EDIT_tv_red, R.id.EDIT_tv_green, R.id.EDIT_tv_blue, "#ff8fd4ff", 143, 212, 255);
		edit.findViewById(R.id.EDIT_btn_save).performClick();
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// Only id 2's line changes, so saving an edit updates that row and inserts nothing.
		assertEquals(PRESETS.replace("2 143,212,0 #ff8fd400", "2 143,212,255 #ff8fd4ff"), rows());
		Intent next = shadowOf(edit).getNextStartedActivity();
		assertEquals(AllColorActivity.class.getName(), next.getComponent().getClassName());
		// The list started after saving reads the table again, so row 1 shows the new hex.
		ListView list = list(start(next));
		assertEquals("#ff8fd4ff", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

		edit = openRow(1);
		// The back key in the editor returns to the list, not to the start screen, and finishes
		// the editor.
		edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(AllColorActivity.class.getName(), started(edit));
		assertTrue(edit.isFinishing());
	}

	@Test
	public void deleteAsksThenRemovesThatRowOnlyOrChangesNothing() throws Exception {
		// Position 3 is id 4, 200,152,248.
		Activity edit = openRow(3);
		edit.findViewById(R.id.EDIT_btn_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要删除我吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dismissal from the button click run before isShowing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Cancelling starts nothing and leaves the table as it was.
		assertNull(started(edit));
		assertEquals(PRESETS, rows());

		edit.findViewById(R.id.EDIT_btn_delete).performClick();
		// Confirming removes id 4 only; the other rows keep their ids, with no renumbering.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PRESETS.replace("4 200,152,248 #ffc898f8\n", ""), rows());
		Intent next = shadowOf(edit).getNextStartedActivity();
		assertEquals(AllColorActivity.class.getName(), next.getComponent().getClassName());
		ListView list = list(start(next));
		// The list started after the delete counts six rows.
		assertEquals(6, list.getAdapter().getCount());
	}
}
