/*
 * Creates the SQLite database that holds unlock records. On first open, onCreate builds a single
 * table with an autoincrement id, the user type, user number, open method and login time. The
 * caller chooses the schema version.
 */
package com.alneren.ailockphone.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 类描述:创建数据库
 */
public class AlneRenDBHelper extends SQLiteOpenHelper {
    /**
     * 数据库名称
     */
    public static final String db_name = "com.alneRen.aiLock.db";
    /**
     * 开锁记录数据表格
     */
    public static final String db_table_AlneRenLockRecord = "AlneRenLockRecord";

    /**
     * AlneRenDBUtil always passes version 1.
     */
    public AlneRenDBHelper(Context context, int version) {
        super(context, db_name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建一个开锁数据表，保存开锁记录如登录时间，登录方法，用户类型，用户编号
        db.execSQL("create table " + db_table_AlneRenLockRecord + "( " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "lockUsertype short, " +
                "userSequen int, " +
                "lockOpenMethod short, " +
                "loginTime int)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
