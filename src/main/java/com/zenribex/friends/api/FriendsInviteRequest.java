/*
 * Builds an invite payload from an email, first name, last name and relation type, and replaces
 * any missing or blank text field with a single space.
 */
package com.zenribex.friends.api;

public class FriendsInviteRequest {
    private final String email;
    private final String firstName;
    private final String lastName;
    private final int userRelationType;

    public FriendsInviteRequest(final String email, final String firstName, final String lastName, final int userRelationType) {
        super();

        this.email = validate(email);
        this.firstName = validate(firstName);
        this.lastName = validate(lastName);
        this.userRelationType = userRelationType;
    }
    
    private String validate(String value){
    	
    	// Whitespace-only input counts as blank, so "  " becomes " ", while a value such as " Ann
    	// " is kept untrimmed.
    	if(value == null || value.trim().equals(""))
    	{
    		value = " ";
    	}
    	
    	return value;
    }
}
