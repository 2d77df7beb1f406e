/*
 * Dumps every row of a Cursor to the info log with one line per column, trying successive typed
 * getters until one reads the value.
 */
package com.zenribex.util;

import android.database.Cursor;
import android.util.Log;

public class CursorUtil {

  public static void printCursor(String logTag, Cursor c) {

    // Starting from moveToFirst means an empty cursor logs nothing, and the cursor is left past
    // the last row afterwards.
    for (boolean hasItem = c.moveToFirst(); hasItem; hasItem = c.moveToNext()) {
      Log.i(logTag, "==== ROW ===");

      String[] col = c.getColumnNames();
      for (String name : col) {
        tryLogColumn(logTag, c, name);
      }
    }
  }

  private static void tryLogColumn(String logTag, Cursor c, String colName) {
    String val;
    // Each getter that throws falls through to the next one; if all five fail, the value is logged
    // as "Unparsed".
    int index = c.getColumnIndex(colName);
    try {
      val = c.getString(index);
    } catch (Exception e) {
      try {
        val = String.valueOf(c.getInt(index));
      } catch (Exception e0) {
        try {
          val = String.valueOf(c.getLong(index));
        } catch (Exception e1) {
          try {
            val = String.valueOf(c.getFloat(index));
          } catch (Exception e2) {
            try {
              val = String.valueOf(c.getDouble(index));
            } catch (Exception e3) {
              val = "Unparsed";
            }
          }
        }
      }
    }
    Log.i(logTag, colName + " => " + val);

  }

}
