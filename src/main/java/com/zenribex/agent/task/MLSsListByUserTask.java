/*
 * Fetches the MLS entries tied to one user and returns them as an MLSsResult. The JSON envelope is
 * unwrapped to a list of OldMlsItem, which is wrapped in a SimpleHasItems before it goes into the
 * result.
 */
package com.zenribex.agent.task;

import com.zenribex.agent.OldMlsItem;
import com.zenribex.agent.model.MLSsResult;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.List;
import java.util.Map;

public class MLSsListByUserTask extends GenericHttpTask {
	private static final long serialVersionUID = 6176712448754999995L;
	
	private Integer userID;

	public MLSsListByUserTask(UrlBuilder urlBuilder, Integer userID) {
		super(urlBuilder);
		
		this.userID = userID;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		// Here the second argument to toParam is the integer 0, where the other tasks pass the
		// string "0".
		requestBody.put("userID", toParam(userID, 0));
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
		parser.parse(jsonResponse, Wrapper.class);
		
		List<OldMlsItem> items = parser.getResult().getWrappedObject();
		return new MLSsResult(new SimpleHasItems<OldMlsItem>(items));
	}

	@Override
	protected String getEndPoint() {
		return "/service/mlss/ListByUser";
	}
	
	private static class Wrapper extends GenericWrapper<List<OldMlsItem>> {}
}
