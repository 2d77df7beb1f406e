/*
 * Holds one date and its times text as read-only, serializable data.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.Date;

public class HsOpenHouseItem implements Serializable {

	protected Date Date;
	protected String Times;
	
	public Date getDate() {
		return Date;
	}
	
	public String getTimes() {
		return Times;
	}
}
