/*
 * Searches for agents by MLS ID and text, one page at a time, through the mlss/SearchAgentsByMLSID
 * endpoint. It follows the same SkipTakeTask pattern as the validation-items task: the base
 * request entries plus its own keys, a direct Gson parse into HasSearchAgentsByMLSIDResults, and a
 * SearchAgentsByMLSIDEvent that carries the parsed items.
 */
package com.zenribex.mls.task;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.mls.adapter.HasSearchAgentsByMLSIDResults;
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult;
import com.zenribex.mls.event.SearchAgentsByMLSIDEvent;

import java.util.Map;

public class SearchAgentsByMLSIDTask extends SkipTakeTask<HsSearchAgentsByMLSIDResult> {

	private static final long serialVersionUID = 2319746975032448643L;
	private Integer mlsID;
	private String text;
	
	public SearchAgentsByMLSIDTask(UrlBuilder urlBuilder, Integer mlsID, String text, HasItems<HsSearchAgentsByMLSIDResult> oldList) {
		super(urlBuilder, oldList);
		this.mlsID = mlsID;
		this.text = text;
	}
	
	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		super.fillInRequestBody(requestBody);
		// Only mlsID gets the extra "0" argument to toParam, while text uses the one-argument
		// form.
		requestBody.put("mlsID", toParam(mlsID, "0"));
		requestBody.put("text", toParam(text));
	}

	@Override
	protected HasItems<HsSearchAgentsByMLSIDResult> parseNewItems(String jsonResponse) {
		Gson gson = GsonManager.getInstance();
        return  gson.fromJson(jsonResponse, HasSearchAgentsByMLSIDResults.class);
	}

	@Override
	protected Object createEvent(HasItems<HsSearchAgentsByMLSIDResult> newList) {
		return new SearchAgentsByMLSIDEvent(newList);
	}

	@Override
	protected String getEndPoint() {
		return "/service/mlss/SearchAgentsByMLSID";
	}

}
