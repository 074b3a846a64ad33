/*
 * Opens the app's SQLite database through one shared helper and routes inserts, queries, updates,
 * deletes and raw SQL to ITable objects that each handle their own table. Each table is picked by
 * an Enum_TableID and created lazily by getTable. onCreate and onUpgrade walk getTable over every
 * id so each known table creates or upgrades itself. Callers fetch a table with getTable and pass
 * it to the other methods. A null table makes those methods return -1, or null for Query, without
 * touching the database.
 */
package com.example.ganzhou.gzylxue.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.ganzhou.gzylxue.callback.ITable;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ReadRecordTable;

public class DbOpenHelper extends SQLiteOpenHelper {

    static private final String nowDbName="gzDb.db";
    static private DbOpenHelper INSTANCE = null;
    static public enum Enum_TableID {T_UNKNOWN, T_READRECORD}
    /**
     * One slot per enum constant, indexed by ordinal, so a new constant gets a slot with no other
     * change. Slots start null and are filled by getTable.
     */
    private ITable[]                mTableArray = new ITable[Enum_TableID.values().length];

    private DbOpenHelper(Context context) {
        // Version 1 here. A higher number on an installed database makes onUpgrade run, while a
        // lower one makes SQLiteOpenHelper fail on open.
        super(context, nowDbName, null, 1);
    }

    /**
     * The first context passed is the one kept. Later calls return the same helper whatever
     * context they pass.
     */
    synchronized static public DbOpenHelper getInstance(Context context){
        if (INSTANCE == null)
            INSTANCE = new DbOpenHelper(context);

        return INSTANCE;
    }

    public long Insert(ITable table, Object o){
        // getWritableDatabase opens the database on first use, running onCreate if the file is
        // new. The helper keeps the connection for later calls.
        return table == null ? -1 : table.insertData(getWritableDatabase(), o);
    }

    public Cursor Query(ITable table, String[] columns, String selection,
                        String[] selectionArgs, String groupBy,
                        String having, String orderBy){

        return table == null ? null : table.query(getReadableDatabase(), columns, selection, selectionArgs, groupBy,
                having, orderBy);
    }


    public long Update(ITable table, Object o){
        return table == null ? -1 : table.updateData(getWritableDatabase(), o);
    }

    public long Delete(ITable table, Object o){
        return table == null ? -1 : table.deleteData(getWritableDatabase(), o);
    }

    public Object exeSQL(ITable table, String exeString) throws SQLException {

        // With no table, the result is the Integer -1 boxed as an Object, not a database result.
        return table == null ? -1 : table.exeSQL(getWritableDatabase(), exeString);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

        // T_UNKNOWN has no case in getTable and comes back null, so it is skipped here and in
        // onUpgrade.
        for (Enum_TableID tableId : Enum_TableID.values()){
            ITable table = getTable(tableId);
            if (table != null)
                table.createTable(database);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        for (Enum_TableID tableId : Enum_TableID.values()){
            ITable table = getTable(tableId);
            if (table != null)
                table.onUpgrade(database, oldVersion, newVersion);
        }
    }

    /**
     * Returns the cached table for an id, building it on the first request. Ids without a case
     * return null every time.
     */
    public ITable getTable(Enum_TableID table){
        if (mTableArray[table.ordinal()] != null)
            return mTableArray[table.ordinal()];

        switch (table) {
            case T_READRECORD:
                if (mTableArray[table.ordinal()] == null)
                    mTableArray[table.ordinal()] = new ReadRecordTable();
                break;
        }

        return mTableArray[table.ordinal()];
    }
}
