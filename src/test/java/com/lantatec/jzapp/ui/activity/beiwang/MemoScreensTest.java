/*
 * Drives the memo screens end to end in Robolectric: entries are added, edited and deleted through
 * the add and edit screens started from MainActivity's list, and the results are checked both on
 * screen and through RizhiDao. Helpers replay each started intent as a new activity, and cycle
 * MainActivity through pause and resume so the list reloads after a screen closes.
 */
package com.lantatec.jzapp.ui.activity.beiwang;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lantatec.jzapp.R;
import com.lantatec.jzapp.ui.activity.MainActivity;
import com.lantatec.jzapp.ui.activity.beiwang.bean.GetJobLogList;
import com.lantatec.jzapp.ui.activity.beiwang.db.RizhiDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemoScreensTest {
    private ActivityController<MainActivity> main;

    @Before
    public void launch() {
        // Each test gets a freshly created, started and resumed MainActivity, and Robolectric
        // gives each test a fresh app data directory, so the list starts empty.
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void addedEntriesListNewestFirstWithIndexAndTime() throws Exception {
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.rizhiNullIv).getVisibility());
        add("第一条");
        // Sleeping keeps the two entries' millisecond times apart, so the newest-first order is
        // decided.
        Thread.sleep(5);
        add("第二条");

        assertEquals(View.GONE, main.get().findViewById(R.id.rizhiNullIv).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.rizhiLayout).getVisibility());
        List<GetJobLogList> saved = new RizhiDao(main.get()).findAllList();
        String[] contents = {"第二条", "第一条"};
        for (int i = 0; i < 2; i++) {
            View row = row(i);
            assertEquals("" + (i + 1), text(row, R.id.indexTv));
            assertEquals(contents[i], text(row, R.id.contentTv));
            // Row i's time must match RizhiDao's i-th entry, so findAllList must return the same
            // newest-first order as the list.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(saved.get(i).time)), text(row, R.id.timeTv));
        }
    }

    @Test
    public void emptyTextIsRejectedOnAddAndEdit() {
        AddRizhiActivity addScreen = openAdd();
        // An empty submit is refused on screen only: no row may reach RizhiDao.
        addScreen.findViewById(R.id.submit).performClick();
        assertEquals("请输入日志", snack(addScreen));
        assertFalse(addScreen.isFinishing());
        assertTrue(new RizhiDao(main.get()).findAllList().isEmpty());

        add("原文");
        EditRizhiActivity edit = openRow(0);
        ((TextView) edit.findViewById(R.id.contentEt)).setText("");
        // Clearing the text of an existing entry must also be refused and must leave the stored
        // content untouched.
        edit.findViewById(R.id.editIv).performClick();
        assertEquals("请输入日志", snack(edit));
        assertFalse(edit.isFinishing());
        assertEquals("原文", new RizhiDao(main.get()).findAllList().get(0).content);
    }

    @Test
    public void tappedRowOpensEditWhichSavesNewContentAndTime() throws Exception {
        add("原文");
        GetJobLogList before = new RizhiDao(main.get()).findAllList().get(0);
        EditRizhiActivity edit = openRow(0);
        // The edit screen splits the stored time into a date field and a time field.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(before.time)), text(edit, R.id.dateTv));
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(new Date(before.time)), text(edit, R.id.timeTv));
        assertEquals("原文", text(edit, R.id.contentEt));

        Thread.sleep(5);
        ((TextView) edit.findViewById(R.id.contentEt)).setText("改后");
        edit.findViewById(R.id.editIv).performClick();
        assertEquals("修改成功", snack(edit));
        assertClosedOk(edit);
        GetJobLogList after = new RizhiDao(main.get()).findAllList().get(0);
        assertEquals("改后", after.content);
        // Saving an edit also replaces the entry's time with the current time.
        assertTrue(after.time > before.time);
        // The list reloads on resume, so cycling the activity shows the edit.
        main.pause().resume();
        assertEquals("改后", text(row(0), R.id.contentTv));
    }

    @Test
    public void deleteRemovesTheEntry() {
        add("要删的");
        EditRizhiActivity edit = openRow(0);
        edit.findViewById(R.id.deleteIv).performClick();
        assertEquals("删除成功", snack(edit));
        assertClosedOk(edit);
        main.pause().resume();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.rizhiNullIv).getVisibility());
        assertTrue(new RizhiDao(main.get()).findAllList().isEmpty());
    }

    @Test
    public void backClosesWithoutSaving() {
        add("原文");
        EditRizhiActivity edit = openRow(0);
        ((TextView) edit.findViewById(R.id.contentEt)).setText("不保存");
        // Back only finishes the screen; the typed text must not reach the database.
        edit.findViewById(R.id.back).performClick();
        assertTrue(edit.isFinishing());
        assertEquals("原文", new RizhiDao(main.get()).findAllList().get(0).content);
    }

    /** Adds an entry through the add screen, then returns to the list. */
    private void add(String content) {
        AddRizhiActivity addScreen = openAdd();
        ((TextView) addScreen.findViewById(R.id.contentEt)).setText(content);
        addScreen.findViewById(R.id.submit).performClick();
        assertEquals("添加成功", snack(addScreen));
        assertClosedOk(addScreen);
        // The add screen ran in its own controller, so MainActivity never paused; cycling it
        // triggers the reload that an ordinary return would.
        main.pause().resume();
    }

    private AddRizhiActivity openAdd() {
        main.get().findViewById(R.id.addRizhiIv).performClick();
        return start(AddRizhiActivity.class);
    }

    private EditRizhiActivity openRow(int position) {
        ListView list = main.get().findViewById(R.id.list);
        // Passes position as the item id too; the click listener then starts the edit screen.
        list.performItemClick(row(position), position, position);
        return start(EditRizhiActivity.class);
    }

    private <T extends Activity> T start(Class<T> type) {
        // Takes the intent MainActivity tried to start; Robolectric does not launch it, so the
        // activity is built here with that intent to keep its extras.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private View row(int position) {
        ListView list = main.get().findViewById(R.id.list);
        // A null convertView makes the adapter inflate a fresh row, independent of what the
        // ListView has laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static void assertClosedOk(Activity activity) {
        assertTrue(activity.isFinishing());
        // Both the add and edit screens must finish with RESULT_OK after a successful action.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static String snack(Activity activity) {
        // Snackbar shows through posted messages, so the main looper is drained before its text
        // view exists.
        shadowOf(getMainLooper()).idle();
        return text(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
