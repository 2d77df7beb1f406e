/*
 * Carries the result of a check-in request: optional check-in details plus an integer error code.
 * isSuccess reports true only when that code equals SUCCESS (0); any other constant means failure.
 */
package com.zenribex.snap.api.model;

public class HsCheckInReturnedValueResult {
    public static final int SUCCESS = 0;
    public static final int UNKNOWN_ERROR = 1;
    public static final int INVALID_CONTACTS = 2;
    public static final int INVALID_MINUTESe = 3;
    public static final int NO_ACTIVE_CHECK_IN = 4;

	private HsCheckInDetails CheckIn;
	public int ErrorCode;
	
	public HsCheckInDetails getCheckIn() {
		return CheckIn;
	}
	
	public void setHsCheckInDetails(HsCheckInDetails checkIn) {
		CheckIn = checkIn;
	}
	
	public int getErrorCode() {
		return ErrorCode;
	}
	
	public boolean isSuccess() {
		return ErrorCode == SUCCESS;
	}
}
