/*
 * Decodes an integer of permission bits into the set of matching PropertyStatus constants, with
 * one bit per constant from bit 0 to bit 5.
 */
package com.zenribex.snap.api.model;

import java.util.HashSet;
import java.util.Set;

public enum PropertyStatus {
	NONE(0 << 0),
	IS_FAVORITED (1 << 0),
	IS_FOLLOWED (1 << 1),
	HAS_MLS_COVERAGE (1 << 2),
	CAN_CHECK_IN (1 << 3),
	CAN_GENERATE_RAPID_CMA (1 << 4),
	CAN_GET_SIMILAR_LISTINGS (1 << 5);

	private int mFlagBit;

	private PropertyStatus(int flagBit) {
		mFlagBit = flagBit;
	}

	public static Set<PropertyStatus> getPermissionsFromFlagBit(int flagBit) {
		PropertyStatus[] values = values();
		HashSet propertySet = new HashSet();

		for (PropertyStatus pstatus : values) {
			// NONE has bit value 0, so it is never added; for example, flagBit 5 yields
			// IS_FAVORITED and HAS_MLS_COVERAGE.
			if ((pstatus.mFlagBit & flagBit) != 0) {
				propertySet.add(pstatus);
			}
		}
		return propertySet;
	}
}
