package com.lantatec.jzapp.dao.local.conf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lantatec.jzapp.dao.local.LocalDatabaseHelper;
import com.lantatec.jzapp.util.LogUtils;

public class ConfigLocalDao {
    private static final String CASH = "现金";
    private static final String[] ACCOUNT_TYPES = {CASH, "银行卡", "信用卡"};
    private static final String[] EXPENSE_TYPES = {"餐饮", "交通", "购物", "娱乐"};
    private static final String[] INCOME_TYPES = {"工资", "奖金", "理财"};

    /**
     * 加载内置账户类型
     */
    public void initAccountTypeDb(Context context) {
        SQLiteDatabase db = new LocalDatabaseHelper(context).getWritableDatabase();
        for (String name : ACCOUNT_TYPES) {
            db.execSQL("INSERT INTO " + LocalDatabaseHelper.ACCOUNT_TYPE_TABLE + " (name) VALUES (?)", new Object[]{name});
        }
        db.close();
        LogUtils.i("加载账户类型");
    }

    /**
     * 加载内置记录类型：0 支出，1 收入
     */
    public void initRecordType(Context context) {
        SQLiteDatabase db = new LocalDatabaseHelper(context).getWritableDatabase();
        for (String name : EXPENSE_TYPES) {
            db.execSQL("INSERT INTO " + LocalDatabaseHelper.RECORD_TYPE_TABLE + " (name,type) VALUES (?,0)", new Object[]{name});
        }
        for (String name : INCOME_TYPES) {
            db.execSQL("INSERT INTO " + LocalDatabaseHelper.RECORD_TYPE_TABLE + " (name,type) VALUES (?,1)", new Object[]{name});
        }
        db.close();
        LogUtils.i("加载记录类型");
    }

    /**
     * 创建默认的现金账户
     */
    public void createDefaultAccount(Context context) {
        SQLiteDatabase db = new LocalDatabaseHelper(context).getWritableDatabase();
        db.execSQL("INSERT INTO " + LocalDatabaseHelper.ACCOUNT_TABLE + " (name,type_id,money) SELECT ?,_id,0 FROM "
                + LocalDatabaseHelper.ACCOUNT_TYPE_TABLE + " WHERE name=?", new Object[]{CASH, CASH});
        db.close();
        LogUtils.i("创建默认账户");
    }
}
