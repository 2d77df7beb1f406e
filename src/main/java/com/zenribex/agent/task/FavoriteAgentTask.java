package com.zenribex.agent.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

/**
 * Sends the agent's user and entity ids to the favorite endpoint. The result is the Boolean
 * unwrapped from the response.
 */
public class FavoriteAgentTask extends GenericHttpTask
{
    private static final long serialVersionUID = 7444401112514608750L;

    private Integer userId;
    private Byte entityType;
    private Integer entityId;

    public FavoriteAgentTask(UrlBuilder urlBuilder, Integer userId,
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
        // A null id or type is sent as "0", not left out.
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
        return "/service/agents/Favorite";
    }

    /**
     * A concrete subclass pins the Boolean type argument so Wrapper.class can be handed to the
     * parser.
     */
    private static class Wrapper extends GenericWrapper<Boolean> {}
}
