/*
 * Maps reading-progress records onto the SQLite table T_ReadRecord through the ITable interface,
 * with five INTEGER columns named by the public constants. TableItem wraps a ReadRecordUtils
 * record, built from a caller's record for writes or filled from the current cursor row for reads.
 * Insert, update and delete take an Object and act only on a TableItem, returning -1 for anything
 * else or for a null database. Updates match a row on book, section and page, while deletes match
 * on book and section alone.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.example.ganzhou.gzylxue.callback.ITable;

/**
 * 阅读记录表
 */
public class ReadRecordTable implements ITable {
    final String tablename = "T_ReadRecord";
    /**
     * Column names are public so callers such as ReadRecordUtils build where clauses from the same
     * strings the table was created with.
     */
    public static final String bookId = "bookId";
    public static final String sectionId = "sectionId";
    public static final String page = "page";
    public static final String state = "state";
    public static final String isRead = "isRead";

    public static class TableItem {
        /**
         * Stays null after the no-argument constructor, yet insertData and updateData read its
         * fields, so it must be set before either call.
         */
        public ReadRecordUtils record = null;

        public TableItem() {
        }

        public TableItem(ReadRecordUtils item) {
            record = item;
        }

        /**
         * Reads only the cursor's current row and never moves it, so the caller does the stepping.
         * A column missing from the result leaves its field at 0; a null cursor leaves record null.
         */
        public TableItem(Cursor cursor) {
            if (cursor != null) {
                record = new ReadRecordUtils();
                int nColIndex = cursor.getColumnIndex(bookId);
                if (nColIndex != -1)
                    record.bookId = (cursor.getInt(nColIndex));

                nColIndex = cursor.getColumnIndex(sectionId);
                if (nColIndex != -1)
                    record.sectionId = (cursor.getInt(nColIndex));

                nColIndex = cursor.getColumnIndex(page);
                if (nColIndex != -1)
                    record.page = (cursor.getInt(nColIndex));

                nColIndex = cursor.getColumnIndex(page);
                if (nColIndex != -1)
                    record.page = (cursor.getInt(nColIndex));


                nColIndex = cursor.getColumnIndex(state);
                if (nColIndex != -1)
                    record.state = (cursor.getInt(nColIndex));

                nColIndex = cursor.getColumnIndex(isRead);
                if (nColIndex != -1)
                    record.isRead = (cursor.getInt(nColIndex));

            }
        }
    }

    @Override
    public String getTablename() {
        return tablename;
    }

    @Override
    public boolean createTable(SQLiteDatabase db) throws SQLException {
        if (db == null)
            return false;
        // The table has no primary key or unique constraint, so inserting the same book, section
        // and page twice gives two rows; UpdateReadRecord updates first and inserts only when
        // nothing matched.
        String sql = "CREATE TABLE " + getTablename() + "(" +
                bookId + " INTEGER ," +
                sectionId + " INTEGER," +
                page + " INTEGER," +
                state + " INTEGER ," +
                isRead + " INTEGER )";
        db.execSQL(sql);
        return true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public long insertData(SQLiteDatabase db, Object obj) {
        if (db == null || obj == null)
            return -1;
        if (!(obj instanceof TableItem))
            return -1;
        TableItem item = (TableItem) obj;
        if (item == null)
            return -1;
        ContentValues cv = new ContentValues();

        cv.put(bookId, item.record.bookId);
        cv.put(sectionId, item.record.sectionId);
        cv.put(page, item.record.page);
        cv.put(state, item.record.state);
        cv.put(isRead, item.record.isRead);
        // SQLiteDatabase.insert returns the new row id, or -1 on failure.
        long nResult = db.insert(getTablename(), null, cv);
        return nResult;
    }

    @Override
    public Cursor query(SQLiteDatabase db, String[] columns, String selection,
                        String[] selectionArgs, String groupBy, String having,
                        String orderBy) {
        if (db == null)
            return null;

        return db.query(getTablename(), columns, selection, selectionArgs,
                groupBy, having, orderBy);
    }

    @Override
    public int updateData(SQLiteDatabase db, Object obj) {
        if (db == null || obj == null)
            return -1;

        if (!(obj instanceof TableItem))
            return -1;
        TableItem item = (TableItem) obj;
        ContentValues cv = new ContentValues();
        // Only rows with the same book, section and page change; for book 3, section 2, page 5, a
        // row for page 6 is untouched. The three key columns are written back with their own
        // values, so in effect only state and isRead change.
        String userWhereClause = bookId + "=? AND " + sectionId + " =? AND "
                + page + " =?";
        String[] userWhereValues = {String.valueOf(item.record.bookId),
                String.valueOf(item.record.sectionId),
                String.valueOf(item.record.page)
        };
        cv.put(bookId, item.record.bookId);
        cv.put(sectionId, item.record.sectionId);
        cv.put(page, item.record.page);
        cv.put(state, item.record.state);
        cv.put(isRead, item.record.isRead);
        // Returns the number of rows changed; 0 means no row had that book, section and page.
        int nResult = db.update(getTablename(), cv, userWhereClause,
                userWhereValues);
        return nResult;
    }

    @Override
    public int deleteData(SQLiteDatabase db, Object obj) {
        if (db == null)
            return -1;
        int nResult = -1;

        if (obj instanceof TableItem) {
            TableItem item = (TableItem) obj;
            // Page is left out, so one call removes every page row of the section; for book 3,
            // section 2 it deletes pages 1, 5 and 9 alike.
            String userWhereClause = bookId + "=? AND " + sectionId
                    + " = ?";
            String[] userWhereValues = {String.valueOf(item.record.bookId),
                    String.valueOf(item.record.sectionId)};

            nResult = db.delete(getTablename(), userWhereClause,
                    userWhereValues);
        }
        return nResult;
    }

    @Override
    public Object exeSQL(SQLiteDatabase db, String sql) throws SQLException {
        if (db == null || sql == null)
            return null;
        db.execSQL(sql);
        // Returns 1 when execSQL completes; a failing statement throws SQLException instead.
        return 1;
    }
}
