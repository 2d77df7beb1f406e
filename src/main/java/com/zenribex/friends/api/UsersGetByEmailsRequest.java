/*
 * Request body holding the list of hashed emails to look users up by.
 */
package com.zenribex.friends.api;

import java.util.List;

public class UsersGetByEmailsRequest {
    
    private List<String> hashedEmails;

    public UsersGetByEmailsRequest(List<String> hashedEmails) {
        super();
        this.hashedEmails = hashedEmails;
    }
    
}
