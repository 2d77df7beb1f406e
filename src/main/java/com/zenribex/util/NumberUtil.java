package com.zenribex.util;

import android.util.Log;

import com.zenribex.snap.model.HasId;

public class NumberUtil {

	//
	// Constants
	//

	private static final String LOG_TAG = "NumberUtil";

	//
	// Methods (Type Conversion)
	//

	public static Long toLong(Integer longVal) {
		if (longVal == null) {
			return null;
		}
		return longVal.longValue();
	}

	public static Integer toInteger(Long integerValue) {
		if (integerValue == null) {
			return null;
		}
		return integerValue.intValue();
	}

	//
	// Public Methods
	//

	public static boolean compareId(Integer thisId, Integer thatId) {
		return compareId(toLong(thisId), toLong(thatId));
	}

	public static boolean compareId(Long thisId, Long thatId) {
		boolean idMatches = false;
		if (thisId == null) {
			// thisId is null. thatId must also be null for a match
			idMatches = thatId == null;
		} else {
			// thisId is not null
			idMatches = thisId.equals(thatId);
		}
		return idMatches;
	}

	public static boolean compareIds(Object id1, Object id2) {
		long id1Value = getIdFromObject(id1);
		long id2Value = getIdFromObject(id2);
		return compareIds(id1Value, id2Value);
	}

	//
	// Private Methods
	//

	private static long getIdFromObject(Object idObject) {
		// null handling
		if (idObject == null) {
			return -1;
		}

		// type-based handling
		if (idObject instanceof Integer) { // implicitly handles primitive types as well
			return ((Integer)idObject).longValue();
		}

		if (idObject instanceof Long) { // implicitly handles primitive types as well
			return (Long)idObject;
		}

		if (idObject instanceof HasId) {
			return getIdFromObject(((HasId)idObject).getId());
		}

		Log.e(LOG_TAG, "Unable to handle object type");
		return -2;
	}

	public static boolean compareIds(long id1, long id2) {
		// simple equality check first
		if (id1 == id2) {
			return true;
		}

		// if both are non-positive, they match since they're two
		// uninitialized Ids
		return ((id1 <= 0) && (id2 <= 0));
	}
}
