/*
 * Holds a school district's integer id, name and URL name, with getters only.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;

public class HsSchoolDistrictItem implements Serializable {
	private int ID;
	private String Name;
	private String URLName;
	
	public int getID() {
		return ID;
	}
	public String getName() {
		return Name;
	}
	public String getURLName() {
		return URLName;
	}
}
