/*
 * Holds an ID, a status and an access token, reports readiness when the status is zero, and builds
 * a PDF link.
 */
package com.zenribex.core.api;

public class RapidCmaStatusResult {
	long ID;
	long Status;
	String AccessToken;
	
	public boolean isReady(){
		return Status==0;
	}
	
	public String getCmaPdfUrlString(){
		// The decimal digits of ID are reversed before use, so 1205 becomes "5021", which the link
		// joins to the token with an underscore.
		String cmaID = String.valueOf(ID);
		StringBuilder sb = new StringBuilder(cmaID);
		cmaID = sb.reverse().toString();
		
		return String.format("http://cma-reports.example/%s_%s.pdf", cmaID, AccessToken);
	}
}
