package com.zenribex.agent.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.Map;

/**
 * Fetches one agent's HsUserDetails by user and entity ids. The result is the unwrapped object,
 * not a list.
 */
public class GetAgentDetailsTask extends GenericHttpTask
{
    private static final long serialVersionUID = 8143413730147385868L;

    private Integer userId;
    private Byte entityType;
    private Integer entityId;

    public GetAgentDetailsTask(UrlBuilder urlBuilder, Integer userId,
                               Byte entityType, Integer entityId)
    {
        super(urlBuilder);
        this.userId = userId;
        this.entityType = entityType; 
        this.entityId = entityId;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> fields)
    {
        // Null ids and type are sent as "0", the same fallback FavoriteAgentTask uses.
        fields.put("userID", toParam(userId, "0"));
        fields.put("entityType", toParam(entityType, "0"));
        fields.put("entityID", toParam(entityId, "0"));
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
        return "/service/agents/GetDetails";
    }

    /**
     * A concrete subclass pins HsUserDetails as the type argument for the parser.
     */
    private static class Wrapper extends GenericWrapper<HsUserDetails> {}
}
