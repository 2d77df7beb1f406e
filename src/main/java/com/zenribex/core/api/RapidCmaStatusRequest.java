/*
 * Wraps a single cmaID value, set once by the constructor.
 */
package com.zenribex.core.api;

public class RapidCmaStatusRequest {
	long cmaID;
	public RapidCmaStatusRequest(long cmaID){
		this.cmaID=cmaID;
	}
}
