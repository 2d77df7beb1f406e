/*
 * Holds a report outcome as a byte error code, the CMAID number and an access token, read through
 * three accessors.
 */
package com.zenribex.core.api;

public class RapidCmaReportResult {
	public static final byte RAPID_CMA_REPORT_RESULT_ERROR_CODE_SUCCESS=0;
	public static final byte RAPID_CMA_REPORT_RESULT_ERROR_CODE_UNKNOWN_ERROR=1;
	public static final byte RAPID_CMA_REPORT_RESULT_ERROR_CODE_INVALID_EMAIL=2;
	public static final byte RAPID_CMA_REPORT_RESULT_ERROR_CODE_INVALID_USER=3;
	
	byte ErrorCode;
	int CMAID;
	String AccessToken;
	
	/**
	 * Any code other than zero counts as an error, including codes not listed above.
	 */
	public boolean hasError(){ return ErrorCode!=RAPID_CMA_REPORT_RESULT_ERROR_CODE_SUCCESS; }
	public long getCmaId(){ return CMAID; }
	public String getAccessToken(){ return AccessToken; }
}
