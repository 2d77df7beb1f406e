/*
 * Removes a favorite by posting the user, entity type and entity ID to the Unfavorite endpoint.
 * The reply is a JSON envelope around a single Boolean. parseJSONResponse returns that Boolean
 * itself, typed as Object, so callers must cast it.
 */
package com.zenribex.agent.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class UnfavoriteAgentTask extends GenericHttpTask {
	private static final long serialVersionUID = -4975766533084849463L;

	private Integer 	userId;
	private Byte 		entityType;
	private Integer 	entityId;

	public UnfavoriteAgentTask(UrlBuilder urlBuilder, Integer userId, Byte entityType, Integer entityId) {
		super(urlBuilder);

		this.userId = userId;
		this.entityType = entityType;
		this.entityId = entityId;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		// These are the same three parameter names and "0" arguments as in ListByAgentTask, so
		// both tasks name the entity the same way.
		requestBody.put("userID", toParam(userId, "0"));
		requestBody.put("entityType", toParam(entityType, "0"));
		requestBody.put("entityID", toParam(entityId, "0"));
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
		parser.parse(jsonResponse, Wrapper.class);

		return parser.getResult().getWrappedObject();
	}

	@Override
	protected String getEndPoint() {
		return "/service/agents/Unfavorite";
	}
	
	private static class Wrapper extends GenericWrapper<Boolean> {}
}
