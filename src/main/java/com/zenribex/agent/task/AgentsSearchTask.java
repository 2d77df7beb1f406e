package com.zenribex.agent.task;

import com.zenribex.agent.model.SearchAgentsResult;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.List;
import java.util.Map;

/**
 * Fire off a request to Agents Search.
 */
public class AgentsSearchTask extends GenericHttpTask
{
    private static final long serialVersionUID = -499762571811306402L;
    /**
     * Every search asks for the first 50 matches only (skip 0, take 50). This task never requests
     * further pages.
     */
    private static final Integer SKIP = 0;
    private static final Integer TAKE = 50;

    private String text;
    private Boolean onlyInMyMLSs;

    public AgentsSearchTask(UrlBuilder urlBuilder, String text, Boolean onlyInMyMLSs)
    {
        super(urlBuilder);
        this.text = text;
        this.onlyInMyMLSs = onlyInMyMLSs;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> fields)
    {
        // A null text is sent as an empty string, and a null onlyInMyMLSs is sent as true, so
        // results are limited to the user's MLSs unless false is passed explicitly.
        fields.put("text", toParam(text, ""));
        fields.put("onlyInMyMLSs", toParam(onlyInMyMLSs, Boolean.TRUE));
        fields.put("skip", toParam(SKIP));
        fields.put("take", toParam(TAKE));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse)
    {
        GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);

        List<HsUserDetails> items = parser.getResult().getWrappedObject();

        return new SearchAgentsResult(items);
    }

    @Override
    protected String getEndPoint()
    {
        return "/service/agents/Search";
    }

    private static class Wrapper extends GenericWrapper<List<HsUserDetails>> {}

}
