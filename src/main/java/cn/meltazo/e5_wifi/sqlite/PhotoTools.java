package cn.meltazo.e5_wifi.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.meltazo.e5_wifi.util.CG;

/**
 * The pictures of the device's 15 child devices, kept in the database "e5_photo.db"; an empty
 * path stands for the default picture.
 */
public class PhotoTools {

	private static SQLiteDatabase open() {
		SQLiteDatabase db = CG.context.openOrCreateDatabase("e5_photo.db", Context.MODE_PRIVATE, null);
		// The table is created on every open, so callers need no separate set-up step.
		db.execSQL("create table if not exists photo (num integer primary key, path text)");
		return db;
	}

	/**
	 * Gives every child device that has no picture yet the default one.
	 */
	public static void getInitPic() {
		SQLiteDatabase db = open();
		for (int i = 1; i <= 15; i++) {
			// Insert or ignore keeps pictures already set, and afterwards rows 1 to 15 all exist.
			db.execSQL("insert or ignore into photo (num, path) values (?, '')", new Object[] { i });
		}
		db.close();
	}

	public static void getDeleteAll() {
		SQLiteDatabase db = open();
		// Removes every row; getInitPic puts the defaults back.
		db.delete("photo", null, null);
		db.close();
	}
}
