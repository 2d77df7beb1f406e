/*
 * Paged fetch of the agent's clients, filtered by a relation state. SkipTakeTask supplies the
 * paging fields and is given the previous list. This class adds the filter to the request, parses
 * each page with the shared Gson instance into HasUserDetails, and publishes it as an
 * AgentClientsAvailableEvent.
 */
package com.zenribex.user.api.task;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.friends.event.AgentClientsAvailableEvent;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.Map;

public class GetClientsTask extends SkipTakeTask<HsUserDetails> {

    private static final long serialVersionUID = 1102057266398351902L;
    private final int mRelationStateFilter;

    
    public GetClientsTask(UrlBuilder urlBuilder, int relationStateFilter, HasItems<HsUserDetails> oldList) {
        super(urlBuilder, oldList);
        mRelationStateFilter = relationStateFilter;
    }
    
    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        
        // Super is called first so that the paging fields set by SkipTakeTask stay in the body
        // next to the filter.
        super.fillInRequestBody(requestBody);
        trySetField(requestBody, "relationStateFilter", mRelationStateFilter);
        
    }


    @Override
    protected HasItems<HsUserDetails> parseNewItems(String jsonResponse) {
        final Gson gson = GsonManager.getInstance(); 
        return gson.fromJson(jsonResponse, HasUserDetails.class);
    }

    @Override
    protected Object createEvent(HasItems<HsUserDetails> newList) {
        return new AgentClientsAvailableEvent(newList);
    }

    @Override
    protected String getEndPoint() {
        return "/service/clients/List";
    }

}
