package com.zenribex.agent.task;

import com.zenribex.agent.api.model.HsAgentOfficeDetail;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class GetOfficeDetailsTask extends GenericHttpTask
{
    private static final long serialVersionUID = 1573311794580732848L;

    /**
     * A primitive int, so the id can never be null and is sent with String.valueOf. An id of 0 is
     * sent as "0".
     */
    private int mlsOfficeId;

    public GetOfficeDetailsTask(UrlBuilder urlBuilder, int officeId)
    {
        super(urlBuilder);
        this.mlsOfficeId = officeId;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> fields)
    {
        // The server field is mlsOfficeID, even though the constructor parameter is named
        // officeId.
        fields.put("mlsOfficeID", String.valueOf(mlsOfficeId));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse)
    {
        GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);

        return parser.getResult().getWrappedObject();
    }

    @Override
    protected String getEndPoint()
    {
        return "/service/agents/GetOfficeDetails";
    }

    private static class Wrapper extends GenericWrapper<HsAgentOfficeDetail> {}
}
