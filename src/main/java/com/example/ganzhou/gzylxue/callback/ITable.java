/*
 * Contract for a SQLite table helper that names its table, creates it, and runs query, insert,
 * update, delete, raw SQL and version upgrades against a caller-supplied SQLiteDatabase.
 */
package com.example.ganzhou.gzylxue.callback;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public interface ITable {

    /**
     * Every error code here shares the value -1, so a caller cannot tell which operation failed
     * from the code alone.
     */
    int DBTABLE_ERROR_CREATE = -1;
    int DBTABLE_ERROR_SELECT = -1;
    int DBTABLE_ERROR_DELETE = -1;
    int DBTABLE_ERROR_UPDATE = -1;
    int DBTABLE_ERROR_INSERT = -1;
    int DBTABLE_ERROR_EXE = -1;


    String getTablename();

    boolean createTable(SQLiteDatabase db) throws SQLException;

    Cursor query(SQLiteDatabase db, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy);

    int deleteData(SQLiteDatabase db, Object obj);

    long insertData(SQLiteDatabase db, Object obj);

    int updateData(SQLiteDatabase db, Object obj);

    Object exeSQL(SQLiteDatabase db,String sql) throws SQLException;

    void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion);
}
