/*
 * Holds a school's population as a list of named groups with counts, plus a total, exposed through
 * read-only getters.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.List;

public class HsSchoolPopulation implements Serializable {
	
	private List<HsSchoolPopulationGroup> Groups;
	private int Total;

	public List<HsSchoolPopulationGroup> getGroups() {
		return Groups;
	}

	public int getTotal() {
		return Total;
	}
	
}
