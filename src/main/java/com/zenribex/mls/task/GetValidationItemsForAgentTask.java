/*
 * Fetches a page of validation items for one entity from the mlss/GetValidationItemsForAgent
 * endpoint. The base SkipTakeTask is handed the previously loaded list. This subclass adds the
 * entity type and ID to the request, parses the reply into a HasUserValidationItems, and wraps the
 * parsed items in a GetValidationItemsForAgentEvent.
 */
package com.zenribex.mls.task;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.mls.adapter.HasUserValidationItems;
import com.zenribex.mls.api.model.HsMlsGetValidationItemsForAgentResult;
import com.zenribex.mls.event.GetValidationItemsForAgentEvent;

import java.util.Map;

public class GetValidationItemsForAgentTask extends SkipTakeTask<HsMlsGetValidationItemsForAgentResult> {

	private static final long serialVersionUID = -4843658595654670632L;
	private Byte entityType;
	private Integer entityID;
	
	public GetValidationItemsForAgentTask(UrlBuilder urlBuilder, Byte entityType, Integer entityID, HasItems<HsMlsGetValidationItemsForAgentResult> oldList) {
		super(urlBuilder, oldList);
		this.entityType = entityType;
		this.entityID = entityID;
	}
	
	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
        // The base entries are added first, so the two puts after this would replace any base key
        // with the same name.
        super.fillInRequestBody(requestBody);
        requestBody.put("entityType", toParam(entityType));
        requestBody.put("entityID", toParam(entityID));
    }
	
	@Override
	protected HasItems<HsMlsGetValidationItemsForAgentResult> parseNewItems(String jsonResponse) {
		Gson gson = GsonManager.getInstance();
        // The whole response is deserialized directly with the shared GsonManager instance, so its
        // JSON must match the fields of HasUserValidationItems with no wrapper around them.
        return  gson.fromJson(jsonResponse, HasUserValidationItems.class);
	}
	
	@Override
	protected Object createEvent(HasItems<HsMlsGetValidationItemsForAgentResult> newList) {
		System.out.println("newlist: " + newList.getList());
		return new GetValidationItemsForAgentEvent(newList);
	}
	
	@Override
	protected String getEndPoint() {
	    return "/service/mlss/GetValidationItemsForAgent";
	}

}
