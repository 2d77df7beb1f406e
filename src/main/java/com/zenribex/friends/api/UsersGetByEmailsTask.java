/*
 * Posts to /service/users/FindByEmails with the whole UsersGetByEmailsRequest serialized to JSON
 * by GsonManager, because canCreateCompleteJsonRequest returns true and fillInRequestBody is left
 * empty. The reply is parsed into UsersGetByEmailsResponse, whose constructors all set hasMore to
 * false and which builds a UsersGetByEmailsEvent.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;

import java.util.Map;

public class UsersGetByEmailsTask extends GenericHttpTask {

    private static final long serialVersionUID = -353861005724868389L;

    private UsersGetByEmailsRequest request;
    
    public UsersGetByEmailsTask(UrlBuilder urlBuilder, UsersGetByEmailsRequest contentDetails) {
        super(urlBuilder);
        
        this.request = contentDetails;
    }

    @Override
    protected String getEndPoint() {
        return "/service/users/FindByEmails";
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {
        // not used, since we are implementing canCreateCompleteJsonRequest
    }

    @Override
    protected boolean canCreateCompleteJsonRequest() {
        return true;
    }

    @Override
    protected String createCompleteJsonRequest() {
        String json = GsonManager.getInstance().toJson(request);
        
        return json;
    }

    @Override
    protected Object parseJSONResponse(String jsonData) {
        return GsonManager.getInstance().fromJson(jsonData, UsersGetByEmailsResponse.class);
    }
}
