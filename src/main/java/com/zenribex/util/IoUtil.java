/*
 * Android I/O helpers that read a raw resource as text and save or restore one serialized object
 * in app-private storage, with closeQuietly releasing streams without surfacing close errors. Read
 * and write failures are logged or turned into null rather than thrown.
 */
package com.zenribex.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class IoUtil {
	//
	// Constants
	//

	private static final String LOG_TAG = "IoUtil";

	//
	// Methods
	//

	public static void closeQuietly(Closeable outputStream) {
		// Null is accepted so callers can pass a stream that was never opened.
		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (IOException e) {
			}
		}
	}

	public static String readRawResourceToString(Context context, int rawResId) {
		InputStream inputStream = context.getResources().openRawResource(rawResId);
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder text = new StringBuilder();
		String line;
		try {
			while ((line = reader.readLine()) != null) {
				// readLine drops line endings and each line gets "\n" back, so "a\r\nb" reads as
				// "a\nb\n".
				text.append(line).append("\n");
			}
		} catch (IOException e) {
			// A read error discards the partial text and returns null; the finally block still
			// closes the reader.
			return null;
		} finally {
			closeQuietly(reader);
		}
		return text.toString();
	}

	public static void writeObjectToFile(Context context, Object object, String filename) {
		ObjectOutputStream oos = null;
		FileOutputStream fos = null;
		try {
			fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(object);
			// Forces the written bytes to disk before the stream is closed.
			fos.getFD().sync();
		} catch (IOException ioe) {
			Log.e(LOG_TAG, "writeObjectToFile", ioe);
		} finally {
			// Closing the ObjectOutputStream also closes fos; fos is closed directly only when the
			// wrapper was never built.
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException ioe) {
					// throw it away
				}
			} else {
				closeQuietly(fos);
			}
		}
	}

	public static Object readObjectFromFile(Context context, String filename) {
		ObjectInputStream ois = null;
		FileInputStream fis = null;
		Object restored = null;
		try {
			fis = context.getApplicationContext().openFileInput(filename);
			ois = new ObjectInputStream(fis);
			restored = ois.readObject();
		} catch (FileNotFoundException fnfe) {
			Log.e(LOG_TAG, "readObjectFromFile", fnfe);
		} catch (IOException ioe) {
			Log.e(LOG_TAG, "readObjectFromFile", ioe);
		} catch (ClassNotFoundException cnfe) {
			Log.e(LOG_TAG, "readObjectFromFile", cnfe);
		} finally {
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException ioe) {
					// throw it away
				}
			} else {
				closeQuietly(fis);
			}
		}
		// Null when the file is missing, unreadable or holds a class that cannot be found.
		return restored;
	}
}
