package com.zenribex.agent.task;

import com.google.gson.Gson;
import com.zenribex.agent.adapter.HasHsMLSListAgentsByMLSAndUserResults;
import com.zenribex.agent.api.model.HsMLSListAgentsByMLSAndUserResult;
import com.zenribex.agent.event.HsMLSListAgentsByMLSAndUserResultEvent;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;

import java.util.Map;

public class ListAgentsByMLSAndUserTask extends SkipTakeTask<HsMLSListAgentsByMLSAndUserResult>
{
	private static final long serialVersionUID = -5613691531634898587L;
	
	private Integer mlsID;
    private Integer userID;

    public ListAgentsByMLSAndUserTask(UrlBuilder urlBuilder, Integer mlsID, Long userID, HasItems<HsMLSListAgentsByMLSAndUserResult> oldList){
        super(urlBuilder,oldList);
        this.mlsID = mlsID;
        // A Long is narrowed to int. Values beyond the int range wrap, so 4294967301 (2^32 + 5)
        // becomes 5. Null stays null.
        this.userID = userID == null ? null : userID.intValue();
    }

	@Override
	protected void fillInRequestBody(Map<String, String> fields)
	{
		// The superclass runs first and adds its own paging fields before the filters below.
		super.fillInRequestBody(fields);
		// The fallback here is the number 0. The other agent tasks in this package use the string
		// "0".
		fields.put("mlsID", toParam(mlsID, 0));
		fields.put("userID", toParam(userID, 0));
	}
	
	@Override
    protected HasItems<HsMLSListAgentsByMLSAndUserResult> parseNewItems(String jsonResponse)
    {
        Gson gson = GsonManager.getInstance();
        // The body is parsed as a HasHsMLSListAgentsByMLSAndUserResults page.
        return gson.fromJson(jsonResponse, HasHsMLSListAgentsByMLSAndUserResults.class);
    }

    @Override
    protected Object createEvent(HasItems<HsMLSListAgentsByMLSAndUserResult> newList)
    {
        return new HsMLSListAgentsByMLSAndUserResultEvent(newList);
    }

    @Override
    protected String getEndPoint() {
        return "/service/mlss/ListAgentsByMLSAndUser";
    }
}
