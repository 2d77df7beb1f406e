package com.zenribex.agent.task;

import com.zenribex.agent.api.model.HsAgentListingActivity;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class GetListingActivityTask extends GenericHttpTask
{
    private Integer userID;
    private Byte entityType;
    private Integer entityID;
    private Byte role;
    private Integer sListingStatus;
    private Integer count;
    private Integer daysAgo;

    /**
     * count limits how many items are requested and daysAgo sets the time window. Both are sent as
     * given.
     */
    public GetListingActivityTask(UrlBuilder urlBuilder, Integer userID, Byte entityType, Integer entityID, Byte role,
            Integer sListingStatus, Integer count, Integer daysAgo)
    {
        super(urlBuilder);
        this.userID = userID;
        this.entityType = entityType;
        this.entityID = entityID;
        this.role = role;
        this.sListingStatus = sListingStatus;
        this.count = count;
        this.daysAgo = daysAgo;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> fields)
    {
        // Only the identity fields fall back to "0" when null. Role, status, count and daysAgo
        // have no fallback here.
        fields.put("userID", toParam(userID,"0"));
        fields.put("entityType", toParam(entityType, "0"));
        fields.put("entityID", toParam(entityID, "0"));
        fields.put("role", toParam(role));
        fields.put("sListingStatus", toParam(sListingStatus));
        fields.put("count", toParam(count));
        fields.put("daysAgo", toParam(daysAgo));
        // includeAgo is always true for this request. ListByAgentSkipTakeTask instead lets the
        // caller choose it.
        fields.put("includeAgo", toParam(true));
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
        return "/service/agents/GetListingActivity";
    }

    private static class Wrapper extends GenericWrapper<HsAgentListingActivity> {}
}
