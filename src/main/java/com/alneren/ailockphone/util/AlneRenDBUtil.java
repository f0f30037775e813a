/*
 * Gives static helpers to insert and delete unlock records in the table made by AlneRenDBHelper.
 * Both helpers go through a lazily created singleton that opens one writable database and keeps it
 * for the life of the process.
 */
package com.alneren.ailockphone.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alneren.ailockphone.agreement.entity.OpenRecord;

/**
 * 类描述:数据库操作类
 */
public class AlneRenDBUtil {
    private static AlneRenDBUtil instance;
    private Context context;
    private SQLiteDatabase writableDatabase;

    private AlneRenDBUtil(Context context) {
        this.context = context;
        // Opens the database at version 1 when the singleton is built, which runs
        // AlneRenDBHelper.onCreate on first use.
        this.writableDatabase = new AlneRenDBHelper(context, 1).getWritableDatabase();
    }

    /**
     * 获取实例
     *
     * @param context 上下文
     * @return 数据库操作实例
     */
    public static AlneRenDBUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (AlneRenDBUtil.class) {
                if (instance == null) {
                    // Only the first caller's context is stored; contexts passed on later calls
                    // are ignored.
                    instance = new AlneRenDBUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * 向db添加一条登录记录
     *
     * @param context    上下文
     * @param recordType 记录内容
     */
    public static long add(Context context, OpenRecord recordType) {
        ContentValues contentValues = new ContentValues();
        // 将待插入的数据装配到contentValues中
        contentValues.put("loginTime", recordType.getLogintime());
        contentValues.put("lockOpenMethod", recordType.getOpenmethod());
        contentValues.put("userSequen", recordType.getUsersequen());
        contentValues.put("lockUsertype", recordType.getUsertype());
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        return getInstance(context).writableDatabase.insert(AlneRenDBHelper.db_table_AlneRenLockRecord, null, contentValues);
    }

    /**
     * 根据id，删除已登录的开锁数据
     *
     * @param context 上下文
     * @param id      开锁记录id
     */
    public static long del(Context context, int id) {
        // Returns the number of rows deleted, so 0 means no record had that id.
        return getInstance(context).writableDatabase.delete(AlneRenDBHelper.db_table_AlneRenLockRecord, "id = ?", new String[]{id + ""});
    }
}
