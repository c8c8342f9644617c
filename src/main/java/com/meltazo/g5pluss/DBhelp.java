/*
 * Stores host records in one SQLite table of TEXT columns, one row per host with an integer id,
 * looked up mostly by host_name. Callers read one column of a host with STATUE, write one with
 * UPDATE, and add or remove rows with insert and delete. Lookup and update values pass through
 * unquote, which turns doubled single quotes back into one, so callers that double them first
 * still bind the original text.
 */
package com.meltazo.g5pluss;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBhelp extends SQLiteOpenHelper{
	
	public DBhelp(Context con){
		
		// Schema version 1; raising it makes the framework run onUpgrade on existing installs.
		super(con,"G5system.db",null,1);
		
	}
	
	
	@Override
	public void onCreate(SQLiteDatabase db) throws SQLException {
		// 创建一个表
		
				String sql = " CREATE TABLE table_name ( id INTEGER PRIMARY KEY, host_name TEXT, host_number TEXT, "+
						"number1 TEXT, number2 TEXT, number3 TEXT, number4 TEXT, number5 TEXT, "+ Constants.ISMES1 +" TEXT, "+ Constants.ISMES2 +" TEXT, "+Constants.ISMES3+" TEXT, "+ Constants.ISMES4 +" TEXT, "+Constants.ISMES5+" TEXT, "+ Constants.ISNUM1 +" TEXT, "+Constants.ISNUM2+" TEXT, "+ Constants.ISNUM3 +" TEXT, "+Constants.ISNUM4+" TEXT, "+ Constants.ISNUM5 +" TEXT, "+Constants.RFIDNUM+" TEXT, "+Constants.ONECRAD+" TEXT, "+Constants.ZONE1+" TEXT, "+Constants.ZONE2+" TEXT, "+Constants.ZONE3+" TEXT, "+Constants.ZONE4+" TEXT, "+Constants.ZONE5+" TEXT, "+Constants.ZONE6+" TEXT, "+Constants.ZONE7+" TEXT, "+Constants.ZONE8+" TEXT, "+Constants.ZONE9+" TEXT, "+Constants.NAME1+" TEXT, "+Constants.NAME2+" TEXT, "+Constants.NAME3+" TEXT, "+Constants.NAME4+" TEXT, "+Constants.ITEM1+" TEXT, "+Constants.ITEM2+" TEXT, "+Constants.ITEM3+" TEXT, "+Constants.ITEM4+" TEXT, "+Constants.DELAYTIME+" TEXT, "+Constants.RINGTIME+" TEXT, "+Constants.VOLUNM+" TEXT, "+"language TEXT, "+Constants.PASSWORD+" TEXT, "+Constants.DISARM+" TEXT, "+Constants.ARM+" TEXT, "+Constants.ATHONE+" TEXT, "+Constants.DIALOG+" TEXT, "+Constants.ALONEDELAY+" TEXT ); ";
				
	          db.execSQL(sql);
	
	
	
	
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Rebuilds the table empty, so each stored host row is lost on upgrade.
		String sql = "drop table if exists table_name";
        db.execSQL(sql);
        onCreate(db);
		
	}

	public String Hostname(){
		
		
		     SQLiteDatabase db = this.getReadableDatabase(); 
			 // Each row overwrites nums, so the result is the host_name of the last row, or null
			 // when the table is empty.
			 Cursor cursor = db.rawQuery("select * from table_name", null);
			 String nums = null;
			 
	         if(cursor != null && cursor.moveToFirst()){
	               do{
	                  int name_column = cursor.getColumnIndex("host_name");
	           	   
	                  String name = cursor.getString(name_column);
	           	   
	                  nums = name;
	       
	           }while (cursor.moveToNext());
	                    
	       
	    }
		 cursor.close();
		 return nums;
	
	}
	public String STATUE(String hostname,String hostname2){
		
		String nums="";
		    SQLiteDatabase db = this.getReadableDatabase(); 
		    // The column name is spliced into the SQL, so it must be a real column; only the host
		    // name is bound. Returns the last matching row's value, "" when no host matches, and
		    // null when that cell is NULL.
		    Cursor cursor =  db.rawQuery("select " + hostname + " from table_name where host_name=?", new String[]{ unquote(hostname2) }); 
		 
		 
	         if(cursor != null && cursor.moveToFirst()){
	               do{
	                  int name_column = cursor.getColumnIndex(hostname);
	           	   
	                  String name = cursor.getString(name_column);
	           	   
	                  nums = name;
	       
	           }while (cursor.moveToNext());
	                    
	       
	    }
		 cursor.close();
		 return nums;
	
	}
	
	public void UPDATE(String hostname,String value,String value2){
		
		SQLiteDatabase db = this.getWritableDatabase();
		String sql = "UPDATE table_name SET " + hostname + " = ? " + "where host_name=?";
		db.execSQL(sql, new Object[]{ unquote(value), unquote(value2) });
		
	}
	
	public String Hostname(String name, String hostnumber){
		 SQLiteDatabase db = this.getReadableDatabase(); 
		 // Filters on a column and reads that same column back, so the result is the matched text,
		 // or "" when no row matches.
		 Cursor cursor = db.rawQuery("select * from table_name where "+ name +"=?", new String[]{ unquote(hostnumber) });
		 String nums = "";
		 
         if(cursor != null && cursor.moveToFirst()){
               do{
                  int name_column = cursor.getColumnIndex(name);
           	   
                  String name2 = cursor.getString(name_column);
           	   
                  nums = name2;
       
           }while (cursor.moveToNext());
                    
       
    }
		 cursor.close();
		 return nums;
	
	}
	
	
	public void nameandnumber(String name, String number,String id){
		
		SQLiteDatabase db = this.getWritableDatabase();
		String sql = "UPDATE table_name SET " + "host_name = ?, " + "host_number = ?" + " where id=?";
		db.execSQL(sql, new Object[]{ unquote(name), unquote(number), unquote(id) });
		
	}
	
	private static String unquote(String s){
		// String.valueOf turns null into the text "null"; e.g. "A''1" becomes "A'1".
		return String.valueOf(s).replace("''", "'");
	}
	
	public Cursor select(){
		
		SQLiteDatabase db = this.getReadableDatabase(); 
		// The caller owns the returned cursor over all rows and must close it.
		return db.query("table_name", null, null, null, null, null, null);
		
	}
	
	public void insert(String host_name,String host_number){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		// Other columns start NULL, so STATUE returns null for them until UPDATE fills them;
		// SQLite assigns id.
		cv.put("host_name", host_name);
		cv.put("host_number", host_number);
		db.insert("table_name", null, cv);
	}
	
	
	public void delete(String name){
		
		SQLiteDatabase db = this.getWritableDatabase();

		String where = "host_name = ?";
		// Bound as given, without unquote, so callers pass the plain host name.
		String[] wherevalues = {name};
	
		db.delete("table_name", where, wherevalues);
		
	}
	

}
