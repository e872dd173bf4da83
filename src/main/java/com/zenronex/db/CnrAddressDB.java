/*
 * Opens the address database named by CnrIndexActivity.DB_NAME in app-private mode and makes sure
 * the TPOST table exists on every open.
 */
package com.zenronex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenronex.CnrIndexActivity;

/**
 * 地址库 tpost.db：表 TPOST 每行一个区县，带所属的省(STATE)、市(CITY)和邮编(POST_NO)。
 * 数据由 CnrDBManger 按服务器给出的更新地址写入。
 */
public class CnrAddressDB {

	/**
	 * The if-not-exists clause lets this run on each open without failing or wiping rows.
	 */
	static final String CREATE_TABLE = "create table if not exists TPOST(STATE text, STATENAME text, CITY text, CITYNAME text, COUNTY text, COUNTYNAME text, POST_NO text)";

	private final Context mContext;

	public CnrAddressDB(Context context) {
		this.mContext = context;
	}

	/**
	 * 创建数据库文件和表
	 */
	public void addDB() {
		// Opens and closes at once, only to create the file and table.
		openDatabase().close();
	}

	/**
	 * 打开数据库，没有时创建
	 */
	public SQLiteDatabase openDatabase() {
		SQLiteDatabase db = mContext.openOrCreateDatabase(CnrIndexActivity.DB_NAME, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_TABLE);
		return db;
	}
}
