/*
 * Seeds the built-in account types, the expense and income record types, and a cash account, each
 * through one parameterised INSERT run once per row of a constant table. createDefaultAccount
 * looks up the cash type by name, so it must run after initAccountTypeDb.
 */
package com.lantatec.jzapp.dao.local.conf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lantatec.jzapp.dao.local.LocalDatabaseHelper;
import com.lantatec.jzapp.util.LogUtils;

public class ConfigLocalDao {
    private static final String CASH = "现金";
    /**
     * Each inner array is one row's bind arguments, in the order of the INSERT's placeholders.
     */
    private static final Object[][] ACCOUNT_TYPES = {{CASH}, {"银行卡"}, {"信用卡"}};
    // type：0 支出，1 收入
    private static final Object[][] RECORD_TYPES = {{"餐饮", 0}, {"交通", 0}, {"购物", 0}, {"娱乐", 0},
            {"工资", 1}, {"奖金", 1}, {"理财", 1}};

    /**
     * 加载内置账户类型
     */
    public void initAccountTypeDb(Context context) {
        execEach(context, "INSERT INTO " + LocalDatabaseHelper.ACCOUNT_TYPE_TABLE + " (name) VALUES (?)", ACCOUNT_TYPES);
        LogUtils.i("加载账户类型");
    }

    /**
     * 加载内置记录类型
     */
    public void initRecordType(Context context) {
        execEach(context, "INSERT INTO " + LocalDatabaseHelper.RECORD_TYPE_TABLE + " (name,type) VALUES (?,?)", RECORD_TYPES);
        LogUtils.i("加载记录类型");
    }

    /**
     * 创建默认的现金账户
     */
    public void createDefaultAccount(Context context) {
        // INSERT ... SELECT takes type_id from the matching type row: with no cash type it inserts
        // nothing, and with two it inserts two accounts.
        execEach(context, "INSERT INTO " + LocalDatabaseHelper.ACCOUNT_TABLE + " (name,type_id,money) SELECT ?,_id,0 FROM "
                + LocalDatabaseHelper.ACCOUNT_TYPE_TABLE + " WHERE name=?", new Object[][]{{CASH, CASH}});
        LogUtils.i("创建默认账户");
    }

    /**
     * Runs sql once for each row of parameters.
     */
    private void execEach(Context context, String sql, Object[][] rows) {
        SQLiteDatabase db = new LocalDatabaseHelper(context).getWritableDatabase();
        for (Object[] row : rows) {
            db.execSQL(sql, row);
        }
        db.close();
    }
}
