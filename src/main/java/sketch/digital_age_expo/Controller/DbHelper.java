/*
 * Keeps favourites in a local SQLite table keyed by name, with services, stand and logo stored as
 * text.
 */
package sketch.digital_age_expo.Controller;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Favourites.db";
    public static final String TABLE_NAME = "favourites";

    public DbHelper(Context context) {
        // The version is 1; raising it runs onUpgrade, which drops the table and so erases every
        // saved favourite.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase DB) {
        // name is the primary key, so a plain insert of a second row with the same name is
        // refused.
        DB.execSQL("create Table " + TABLE_NAME + "(name TEXT primary key, services TEXT, stand TEXT, logo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase DB, int oldVersion, int newVersion) {
        DB.execSQL("drop Table if exists " + TABLE_NAME);
        onCreate(DB);
    }

    public void deleteContact(String name) {
        SQLiteDatabase DB = this.getWritableDatabase();
        DB.delete(TABLE_NAME, "name=?", new String[]{name});
    }

    /**
     * Returns an open cursor over all rows, with columns in the order name, services, stand, logo;
     * the caller must close it.
     */
    public Cursor getdata() {
        SQLiteDatabase DB = this.getReadableDatabase();
        return DB.rawQuery("Select * from " + TABLE_NAME, null);
    }
}
