/*
 * Groups related schools into five lists (from, to, elementary, middle, high) and reports whether
 * any of them has an entry.
 */
package com.zenribex.snap.api.model;

import java.util.List;

public class HsSchoolRelated {
	private List<HsSchoolItem> From;
	private List<HsSchoolItem> To;
	private List<HsSchoolItem> Elementary;
	private List<HsSchoolItem> Middle;
	private List<HsSchoolItem> High;

	public List<HsSchoolItem> getFrom() {
		return From;
	}

	public List<HsSchoolItem> getTo() {
		return To;
	}

	public List<HsSchoolItem> getElementary() {
		return Elementary;
	}
	
	public List<HsSchoolItem> getMiddle() {
		return Middle;
	}

	public List<HsSchoolItem> getHigh() {
		return High;
	}
	
	/**
	 * True if at least one list is non-empty; the checks run in order and stop at the first
	 * non-empty list, so every list reached before that must be non-null.
	 */
	public Boolean hasRelatedSchools() {
		return !From.isEmpty()
        	|| !To.isEmpty()
			|| !Elementary.isEmpty()
			|| !Middle.isEmpty()
			|| !High.isEmpty();
	}
}
