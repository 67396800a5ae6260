/*
 * Checks first-start seeding: after the application starts, the firstIn flag is false and each
 * table holds its seed rows. A second application start must leave every count unchanged, so
 * seeding runs only once.
 */
package com.lantatec.jzapp;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.lantatec.jzapp.dao.local.LocalDatabaseHelper;
import com.lantatec.jzapp.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirstRunSetupTest {

    @Test
    public void firstStartSeedsEachTableOnceAndALaterStartSeedsNothing() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(false, SPUtils.get(app, "firstIn", true));
        long[] seeded = counts(app);
        // The counts must show one budget row, three account types, at least one expense type and
        // one income type, and one account.
        assertEquals(1, seeded[0]);
        assertEquals(3, seeded[1]);
        assertEquals(1, seeded[4]);
        assertTrue(seeded[2] > 0 && seeded[3] > 0);
        SQLiteDatabase db = new LocalDatabaseHelper(app).getReadableDatabase();
        // The join proves the default account's type_id points at the cash account type.
        Cursor cursor = db.rawQuery("select t.name from " + LocalDatabaseHelper.ACCOUNT_TABLE + " a join "
                + LocalDatabaseHelper.ACCOUNT_TYPE_TABLE + " t on a.type_id=t._id", null);
        cursor.moveToFirst();
        assertEquals("现金", cursor.getString(0));
        cursor.close();
        db.close();

        // Runs the start-up path again on the same database and preferences, as a later launch
        // would.
        app.onCreate();
        // Any reseeding would raise at least one count here, since every seed call appends rows.
        assertArrayEquals(seeded, counts(app));
    }

    /** Rows of budget, account types, expense types, income types and accounts. */
    private long[] counts(MyApplication app) {
        SQLiteDatabase db = new LocalDatabaseHelper(app).getReadableDatabase();
        long[] counts = {
                DatabaseUtils.queryNumEntries(db, LocalDatabaseHelper.BUDGET_TABLE),
                DatabaseUtils.queryNumEntries(db, LocalDatabaseHelper.ACCOUNT_TYPE_TABLE),
                DatabaseUtils.queryNumEntries(db, LocalDatabaseHelper.RECORD_TYPE_TABLE, "type=?", new String[]{"0"}),
                DatabaseUtils.queryNumEntries(db, LocalDatabaseHelper.RECORD_TYPE_TABLE, "type=?", new String[]{"1"}),
                DatabaseUtils.queryNumEntries(db, LocalDatabaseHelper.ACCOUNT_TABLE)};
        db.close();
        return counts;
    }
}
