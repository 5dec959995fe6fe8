/*
 * Stores subject/description string pairs in one SQLite table and reads them back oldest first.
 * The constructor only sets up the helper. open() must run before insertRecords or getAllRecords,
 * because both use the database field it fills. close() then releases that database through the
 * helper.
 */
package com.elbevan.www.tasbih;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

    private SQLiteOpenHelper dbHelper;
    private SQLiteDatabase database;

    public DBManager(Context context) {
        // The schema is version 1 with an empty onUpgrade, so the records table is built only when
        // the database file is first created.
        dbHelper = new SQLiteOpenHelper(context, "tasbih.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, subject TEXT, description TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public void insertRecords(String subject, String description) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("description", description);
        database.insert("records", null, values);
    }

    public List<Record> getAllRecords() {
        ArrayList<Record> records = new ArrayList<>();
        // Ordering by the autoincrement key returns rows in insertion order, and column indexes 0
        // and 1 below follow this select list.
        Cursor cursor = database.rawQuery("SELECT subject, description FROM records ORDER BY _id", null);
        while (cursor.moveToNext()) {
            records.add(new Record(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return records;
    }
}
