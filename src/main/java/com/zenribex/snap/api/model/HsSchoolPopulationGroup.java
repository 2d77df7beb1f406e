/*
 * One named population group with its head count; it formats a percentage label and orders groups
 * by count, largest first.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.Locale;

public class HsSchoolPopulationGroup implements Comparable<HsSchoolPopulationGroup>, Serializable {
	
	private String Name;
	private int Count;
	
	public String getName() {
		return Name;
	}
	
	public int getCount() {
		return Count;
	}
	
	/**
	 * Divides Count by the float total and scales by 100; Count 25 over total 200 gives "Name -
	 * 12.5%", and Locale.US keeps a dot as the decimal mark whatever the device locale.
	 */
	public String getPercentLabel(float total) {
		String percent = String.format(Locale.US, "%.01f", (Count / total) * 100);
		return Name + " - " + percent + "%";
	}

	/**
	 * Returns 1 when the other group is larger, so sorting puts higher counts first; equal counts
	 * compare as 0.
	 */
	@Override
	public int compareTo(HsSchoolPopulationGroup compareValue) {
		if (compareValue.getCount() > this.getCount()) {
			return 1;
		} else if (compareValue.getCount() == this.getCount()) {
			return 0;
		} else {
			return -1;
		}
	}
}
