/*
 * Offers static helpers that add, read, update and clear reading-progress rows through the
 * DbOpenHelper singleton and the ReadRecordTable wrapper, and also serves as the row type with
 * five public int fields. Writes wrap a record in a TableItem, and reads turn each cursor row back
 * into a ReadRecordUtils.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.ganzhou.gzylxue.callback.ITable;
import com.example.ganzhou.gzylxue.utils.DbOpenHelper;
import com.example.ganzhou.gzylxue.utils.LogsUtils;

import java.util.ArrayList;

public class ReadRecordUtils {

    /**
     * 添加阅读进度
     */
    public static boolean addReadRecord(Context context,ReadRecordUtils info) {
        boolean success = false;
        ITable table = DbOpenHelper.getInstance(context).getTable(DbOpenHelper.Enum_TableID.T_READRECORD);
        if (table != null) {
            ReadRecordTable.TableItem tableitem = new ReadRecordTable.TableItem(info);
            // Success is true only when Insert returns something other than -1; a null table also
            // leaves it false.
            if(-1 != DbOpenHelper.getInstance(context).Insert(table, tableitem))
            {
                //插入正常
                LogsUtils.e("添加成功");
                success = true;
            }
        }
        return success;
    }

    /**
     * 获取阅读记录信息
     */
    public static ArrayList<ReadRecordUtils> getReadRecordLists(Context context, int bookId) {
        ITable table = DbOpenHelper.getInstance(context).getTable(DbOpenHelper.Enum_TableID.T_READRECORD);
        // Stays null when the table is missing or no row matches, so callers get null rather than
        // an empty list and must check for it.
        ArrayList<ReadRecordUtils> list = null;
        if (table != null) {
            String userWhereClause = ReadRecordTable.bookId + "=?";
            String[] userWhereValues = { String.valueOf(bookId)};
            Cursor cursor = DbOpenHelper.getInstance(context).Query(table, null,
                    userWhereClause, userWhereValues, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    cursor.close();
                } else {
                    list = new ArrayList<ReadRecordUtils>();
                    // getCount is above 0 here, so moveToFirst lands on a row and the do-while
                    // reads it before stepping with moveToNext.
                    cursor.moveToFirst();
                    do {
                        ReadRecordTable.TableItem item = new ReadRecordTable.TableItem(cursor);
                        if (item != null) {
                            list.add(item.record);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * 更新阅读进度，无法更新时插入新项
     */
    public static void UpdateReadRecord(Context context,ReadRecordUtils info) {
        ITable table = DbOpenHelper.getInstance(context).getTable(DbOpenHelper.Enum_TableID.T_READRECORD);
        ReadRecordTable.TableItem tableitem = new ReadRecordTable.TableItem(info);
        int nResult = (int)DbOpenHelper.getInstance(context).Update(table, tableitem);
        // A result of 0 or -1 means no row matched the book, section and page, so a new row is
        // inserted; this makes the call an insert-or-update keyed on those three values.
        if (nResult == -1 || nResult == 0) {
            DbOpenHelper.getInstance(context).Insert(table, tableitem);
            LogsUtils.e("无法更新 插入新项");
        }else{
            LogsUtils.e("已修改");
        }
    }
    /**
     * 清空数据表
     */
    public static void cleanUpData(Context context) {
        SQLiteDatabase db = DbOpenHelper.getInstance(context)
                .getWritableDatabase();
        // The DELETE has no WHERE clause, so it removes every row; an error is logged rather than
        // thrown, and the database is closed in the finally block either way.
        String sql = "delete from "
                + DbOpenHelper.Enum_TableID.T_READRECORD;
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
            LogsUtils.e("清除表的数据异常 :"+e.toString());
        } finally {
            if (db != null)
                db.close();
        }
    }

    /**
     * Public mutable fields, all 0 until assigned; ReadRecordTable reads and writes them directly.
     */
    public int bookId;
    public int sectionId;
    public int page;
    public int state;
    public int isRead;

    @Override
    public String toString() {
        return "ReadRecordInfo{" +
                "bookId=" + bookId +
                ", sectionId=" + sectionId +
                ", page=" + page +
                ", state=" + state +
                ", isRead=" + isRead +
                '}';
    }
}
