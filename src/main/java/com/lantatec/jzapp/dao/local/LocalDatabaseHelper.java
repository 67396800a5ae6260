/*
 * Opens jzapp.db and creates its four empty tables the first time the file is opened; filling them
 * with rows is left to the DAOs.
 */
package com.lantatec.jzapp.dao.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's built-in bookkeeping database, filled on first start.
 */
public class LocalDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "jzapp.db";

    public static final String BUDGET_TABLE = "budget_table";
    public static final String ACCOUNT_TYPE_TABLE = "account_type_table";
    public static final String RECORD_TYPE_TABLE = "record_type_table";
    public static final String ACCOUNT_TABLE = "account_table";

    public LocalDatabaseHelper(Context context) {
        // Version stays 1, so SQLiteOpenHelper never calls onUpgrade, and a schema change here
        // reaches only fresh installs.
        super(context, DB_NAME, null, 1);
    }

    /**
     * Runs only when the file is missing, on the first getWritableDatabase or getReadableDatabase;
     * account_table.type_id holds an account_type_table _id, which the default account's insert
     * and the tests' join rely on.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //建预算表
        db.execSQL("create table " + BUDGET_TABLE + "(_id INTEGER primary key AUTOINCREMENT,money double)");
        //建账户类型表
        db.execSQL("create table " + ACCOUNT_TYPE_TABLE + "(_id INTEGER primary key AUTOINCREMENT,name varchar(50))");
        //建记录类型表，type：0 支出，1 收入
        db.execSQL("create table " + RECORD_TYPE_TABLE + "(_id INTEGER primary key AUTOINCREMENT,name varchar(50),type int)");
        //建账户表
        db.execSQL("create table " + ACCOUNT_TABLE + "(_id INTEGER primary key AUTOINCREMENT,name varchar(50),type_id int,money double)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
