/*
 * Converts between an integer bitmask of property types (1, 2, 4) and an EnumSet, and between
 * those single codes and list positions 0 to 2. enumFromIndex and indexFromEnum are inverses for
 * the three single codes.
 */
package com.zenribex.snap.api.model;

import java.util.EnumSet;
import java.util.Set;

public enum SPropertyType {
	NONE(0),
	DETACHED(1),
	TOWNHOUSE(2),
	CONDO(4);

	// Status code of enum type SPropertyType
	private int statusCode;

	private SPropertyType(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * A null status gives an empty set; for example, status 5 gives DETACHED and CONDO, and bits
	 * above 4 are ignored.
	 */
	public static Set<SPropertyType> getSetFromInteger(Integer status){
		Set<SPropertyType> mSet = EnumSet.noneOf(SPropertyType.class);

		if (status == null){
			return mSet;
		}

		if((status & SPropertyType.DETACHED.getStatusCode()) != 0){
			mSet.add(SPropertyType.DETACHED);
		}

		if((status & SPropertyType.TOWNHOUSE.getStatusCode()) != 0){
			mSet.add(SPropertyType.TOWNHOUSE);
		}

		if((status & SPropertyType.CONDO.getStatusCode()) != 0){
			mSet.add(SPropertyType.CONDO);
		}

		return mSet;
	}

	public static int getIntegerFromSet(Set<SPropertyType> propertyType){
		int iStatus = 0;

		// Verify each propertyType included from the set
		for(SPropertyType opt: propertyType){
			// Adding acts like OR here because each constant owns a distinct bit and a Set holds
			// each one at most once; NONE adds 0.
			iStatus = iStatus + opt.getStatusCode();
		}

		return iStatus;
	}

	public static long enumFromIndex (int index) {
		// Based on the index select the type of Property from SPropertyType enum.
		switch (index) {
			case 0:
				return  DETACHED.getStatusCode();
			case 1:
				return TOWNHOUSE.getStatusCode();
			case 2:
				return CONDO.getStatusCode();
			default:
				// Any index other than 0, 1 or 2 gives 0, the NONE code.
				return NONE.getStatusCode();

		}
	}

	public static int indexFromEnum(int enums){
		switch (enums){
			case 1://Detached
				return 0;
			case 2://Townhouse
				return 1;
			case 4://Condo
				return 2;
			// Any other value, including 0 and combined masks such as 3, gives -1.
			default:
				return -1;
		}
	}
}
