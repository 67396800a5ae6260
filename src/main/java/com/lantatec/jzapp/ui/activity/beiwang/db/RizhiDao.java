/*
 * Reads and writes log entries in the log table of DatabaseOpenHelper. Each method opens the
 * writable database, runs one statement and closes it again, so no connection stays open between
 * calls. Rows map to GetJobLogList beans by column position.
 */
package com.lantatec.jzapp.ui.activity.beiwang.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lantatec.jzapp.ui.activity.beiwang.bean.GetJobLogList;

import java.util.ArrayList;
import java.util.Date;

public class RizhiDao {
    private DatabaseOpenHelper dbHelper;
    private Context context;

    public RizhiDao(Context context) {
        this.context=context;
        dbHelper=new DatabaseOpenHelper(context);
    }

    public void add(GetJobLogList bean){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            try {
                // The stored time is taken from the clock at insert. bean.time and bean.id are
                // ignored, and SQLite assigns _id itself.
                db.execSQL("INSERT INTO "+ DatabaseOpenHelper.rizhi_TABLE +" (time,content) VALUES (?,?)",new Object[]{new Date().getTime(),bean.content});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (db != null) {
            db.close();
        }
    }

    public void update(GetJobLogList bean){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            try {
                // Unlike add, the caller's bean.time is stored as given rather than the current
                // time. If no row has bean.id, nothing changes.
                db.execSQL("UPDATE "+ DatabaseOpenHelper.rizhi_TABLE +" SET content=?,time=? where _id=?",new Object[]{bean.content,bean.time,bean.id});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (db != null) {
            db.close();
        }
    }

    public ArrayList<GetJobLogList> findAllList(){
        ArrayList<GetJobLogList> beans=new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Newest entries come first because rows are sorted by time, descending.
            Cursor cursor = db.rawQuery("select * from " + DatabaseOpenHelper.rizhi_TABLE + " order by time desc",null);
            while (cursor.moveToNext()){
                GetJobLogList bean=new GetJobLogList();
                // The indexes 0, 1, 2 assume select * returns _id, time, content in the order the
                // table was created.
                int i=0;
                bean.id = cursor.getInt(i++);
                bean.time = cursor.getLong(i++);
                bean.content = cursor.getString(i++);
                beans.add(bean);
            }
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        // The list is empty, never null, when there are no rows.
        return beans;
    }

    public void delete(int id ){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // This statement is not wrapped in try, so an SQL error here reaches the caller,
            // unlike add and update.
            db.execSQL("delete from " + DatabaseOpenHelper.rizhi_TABLE + " where _id=?", new Object[]{id});
        }
        if (db != null) {
            db.close();
        }
    }


}
