/*
 * Keeps a browsing history of products in the SQLite history table, using one shared instance per
 * process. insert first removes any row for the same product, so each product appears at most
 * once. It then trims the table back to MAX_COUNT rows. queryAll lists rows by history_id, highest
 * first.
 */
package com.zenronex.tools;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenronex.bean.CnrHistoryBean;

public class CnrHistoryResolver {

	private HistoryDatabaseHelper databaseHelper;
	/**
	 * Each insert adds one row, so removing a single row whenever the count passes this keeps the
	 * table at 20. For example, 20 rows plus a new product gives 21, then one row is deleted,
	 * leaving 20.
	 */
	private static final int MAX_COUNT = 20;
	private static CnrHistoryResolver historyResolver = null;

	private CnrHistoryResolver(Context context) {
		databaseHelper = new HistoryDatabaseHelper(context);
	}

	/**
	 * The context from the first call builds the helper; contexts passed on later calls are
	 * ignored.
	 */
	public static CnrHistoryResolver getHistoryResolver(Context context) {
		if (historyResolver == null) {
			historyResolver = new CnrHistoryResolver(context);
		}
		return historyResolver;
	}

	public void insert(CnrHistoryBean.HistoryItemBean historyItem) {
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		// Clears an earlier entry for the same product so the fresh copy replaces it rather than
		// adding a duplicate.
		db.execSQL("delete from history where product_id = ?", new Object[] { historyItem.id });
		db.execSQL(
				"insert into history(product_id, product_name, product_price1, product_price2, product_comment, product_size, thumbnail_url) values(?, ?, ?, ?, ?, ?, ?)",
				new Object[] { historyItem.id, historyItem.name, historyItem.saledPrice, historyItem.marketPrice,
						historyItem.commentCount, historyItem.size, historyItem.url });
		if (getCount() > MAX_COUNT) {
			deleteOldest();
		}
	}

	public void deleteAll() {
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		db.delete("history", null, null);
	}

	public Cursor queryAll() {
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		String sql = "select product_id, product_name, product_price1, product_price2, product_comment, product_size, thumbnail_url from history order by history_id desc";
		// The caller owns the returned cursor and must close it.
		Cursor cursor = db.rawQuery(sql, null);
		return cursor;
	}

	public int getCount() {
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		// count(*) always yields exactly one row, so moveToFirst needs no check.
		Cursor cursor = db.rawQuery("select count(*) from history", null);
		cursor.moveToFirst();
		long result = cursor.getLong(0);
		cursor.close();
		return (int) result;

	}

	private void deleteOldest() {
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		// Removes the one row with the smallest history_id.
		db.execSQL("delete from history where history_id = (select min(history_id) from history)");
	}
}
