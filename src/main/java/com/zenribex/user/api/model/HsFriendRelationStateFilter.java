/*
 * Holds the filter parameter name and the state constants; the private constructor blocks
 * instantiation.
 */
package com.zenribex.user.api.model;

public class HsFriendRelationStateFilter
{
	private HsFriendRelationStateFilter(){}

	public static final String PARAM_NAME = "relationStateFilter";
	public static final int ACTIVE = 1;
	public static final int PENDING_FROM_ME = 2;
	public static final int PENDING_TO_ME = 4;
}
