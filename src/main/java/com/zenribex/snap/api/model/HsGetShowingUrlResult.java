/*
 * Read-only result of a showing URL request, holding an error code, a brand and the URL, with
 * getters and no setters.
 */
package com.zenribex.snap.api.model;

import com.zenribex.user.api.model.HsBrand;

import java.io.Serializable;

public class HsGetShowingUrlResult implements Serializable{
	
	private int ErrorCode;
	private HsBrand Brand;
	private String Url;
	
	public int getErrorCode() {
		return ErrorCode;
	}

	public HsBrand getBrand() {
		return Brand;
	}

	public String getUrl() {
		return Url;
	}
}
