/*
 * Seeds the budget table with one zero budget row.
 */
package com.lantatec.jzapp.dao.local.account;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lantatec.jzapp.dao.local.LocalDatabaseHelper;
import com.lantatec.jzapp.util.LogUtils;

public class AccountLocalDao {
    private static final double DEFAULT_BUDGET = 0;

    /**
     * 写入默认预算
     */
    public void initBudget(Context context) {
        SQLiteDatabase db = new LocalDatabaseHelper(context).getWritableDatabase();
        // Each call appends a row; no constraint stops duplicates, so callers must run it only
        // once.
        db.execSQL("INSERT INTO " + LocalDatabaseHelper.BUDGET_TABLE + " (money) VALUES (?)", new Object[]{DEFAULT_BUDGET});
        db.close();
        LogUtils.i("初始化预算");
    }
}
