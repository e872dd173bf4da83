/*
 * Opens the history.db SQLite database at version 1 and creates its history table, keyed by an
 * autoincrement id, with every product field stored as text.
 */
package com.zenronex.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 浏览历史数据库，表 history 的列与 CnrHistoryResolver 的读写一致
 */
public class HistoryDatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "history.db";
	private static final int DB_VERSION = 1;

	public HistoryDatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table history(history_id integer primary key autoincrement, product_id text, product_name text, product_price1 text, product_price2 text, product_comment text, product_size text, thumbnail_url text)");
	}

	/**
	 * Drops and recreates the table, so raising DB_VERSION discards all stored history.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists history");
		onCreate(db);
	}
}
