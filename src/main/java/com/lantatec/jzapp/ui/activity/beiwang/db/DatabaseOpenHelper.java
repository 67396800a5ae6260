/*
 * Creates and versions one SQLite database file holding seven tables. The constructor reports
 * schema version 2 to SQLiteOpenHelper. The helper calls onCreate when the file is first made and
 * onUpgrade when the stored version is lower. onUpgrade drops every table and then rebuilds them
 * through onCreate, so an upgrade discards all stored rows.
 */
package com.lantatec.jzapp.ui.activity.beiwang.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "shuiguobaidu.db";
	
	public static final String caipu_TABLE = "caipu_table";
	public static final String shuiguo_TABLE = "shuiguo_table";
	public static final String comment_TABLE = "comment_table";
	public static final String SEARCH_TABLE = "search_table";
	public static final String rizhi_TABLE = "rizhi_table";
	public static final String wenda_TABLE = "wenda_table";
	public static final String jilu_TABLE = "jilu_table";
	
	public DatabaseOpenHelper(Context context) {
		// The version passed here decides which callback runs. A database stored at version 1 goes
		// through onUpgrade on its next open.
		super(context, DB_NAME, null, 2);
	}

	//执行建表SQL语句并且执行
	@Override
	public void onCreate(SQLiteDatabase db) {
		//建收藏菜谱表
		String sql="create table "+caipu_TABLE+"(_id varchar(50), title varchar(50),yongliao varchar(100),detail varchar(100),tieshi varchar(100),pic varchar(50))";
		db.execSQL(sql);
		
		//建水果表
		sql="create table "+shuiguo_TABLE+"(_id INTEGER, name varchar(50),icon varchar(50),gongxiao varchar(1000),reliang varchar(500),zhuyi varchar(500),shoucang int)";
		db.execSQL(sql);
		
		//建评论表
		sql="create table "+comment_TABLE+"(uname varchar(100),info varchar(1000),pulishtime long,caipuid varchar(50))";
		db.execSQL(sql);
		
		//建搜索表
		sql="create table "+SEARCH_TABLE+"(time long primary key,content varchar(50),type int)";
		// time is the primary key here, so two searches with the same time value cannot both be
		// stored.
		db.execSQL(sql);
		
		//建日志表
		sql="create table "+rizhi_TABLE+"(_id INTEGER primary key AUTOINCREMENT,time long,content varchar(50))";
		// Column order here is _id, time, content. RizhiDao reads rows by position, so reordering
		// these columns would break it.
		db.execSQL(sql);
		
		//建问答题表
		sql="create table "+wenda_TABLE+"(_id INTEGER primary key AUTOINCREMENT,title varchar(50),a varchar(50),b varchar(50),c varchar(50),right int)";
		db.execSQL(sql);
		
		//建浏览记录表
		sql="create table "+jilu_TABLE+"(_id INTEGER primary key AUTOINCREMENT, title varchar(50),icon varchar(50),time varchar(50),type int)";
		db.execSQL(sql);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		//删除原表
		db.execSQL("drop table "+caipu_TABLE);
		db.execSQL("drop table "+comment_TABLE);
		db.execSQL("drop table "+SEARCH_TABLE);
		db.execSQL("drop table "+rizhi_TABLE);
		db.execSQL("drop table "+shuiguo_TABLE);
		db.execSQL("drop table "+wenda_TABLE);
		db.execSQL("drop table "+jilu_TABLE);
		// Rebuilding after the drops leaves every table empty at the current schema.
		onCreate(db);
	}

}
