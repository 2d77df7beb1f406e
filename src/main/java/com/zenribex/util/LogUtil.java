package com.zenribex.util;

import android.util.Log;

import java.lang.reflect.Field;

// Resolves a class's log tag by reading its static LOG_TAG or FRAG_TAG field
// via reflection, falling back to the simple class name.
public class LogUtil {
	//
	// Constants
	//

	private static final String LOG_TAG = "LogUtil";

	//
	// Public Methods
	//

	public static String reflectOnLogTag(Class<?> clz) {
		String tag = reflectOnField(clz, "LOG_TAG");
		if (tag == null) {
			tag = reflectOnField(clz, "FRAG_TAG");
		}
		if (tag == null) {
			tag = clz.getSimpleName();
		}
		return tag;
	}

	public static String reflectOnField(Class<?> clz, String fieldName) {
		String tag = null;
		try {
			Field f = clz.getField(fieldName);
			tag = (String) f.get(null);
		} catch (Exception e) {
			Log.w(LOG_TAG, fieldName + " is not defined on " + clz.getSimpleName());
		}
		return tag;
	}
}
