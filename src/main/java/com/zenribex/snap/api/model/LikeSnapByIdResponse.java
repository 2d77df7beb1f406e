package com.zenribex.snap.api.model;

public class LikeSnapByIdResponse {

	// Named after the response's "d" key, read by field name when deserialized
	private boolean d;
	private long snapID;

	public boolean getSuccess() {
		return d;
	}

	public void setSnapID(long snapID) {
		this.snapID = snapID;
	}

	public long getSnapID() {
		return snapID;
	}
}
