/*
 * Posts a user id and a paid flag to the agents SetPaid endpoint and turns the reply into an
 * AgentSetPaidResult. The request body holds both fields. On success, a Boolean is unwrapped from
 * the JSON wrapper. On failure, the base class's Failure is wrapped in the same result type, so
 * listeners handle one event class for both outcomes.
 */
package com.zenribex.user.api.task;

import com.github.kevinsawicki.http.HttpRequest;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.event.AgentSetPaidResult;

import java.util.Map;

/**
 *
 *  class to set the paid property for an agent
 */
public class AgentSetPaidTask extends GenericHttpTask {

	private static final long serialVersionUID = -9173233524896467539L;
	private static final String KEY_USER_ID = "userID";
	private static final String KEY_IS_PAID = "isPaid";

	private Integer mUserId;
	private boolean mPaid;

	public AgentSetPaidTask(UrlBuilder urlBuilder, Integer userId, boolean paid) {
		super(urlBuilder);
		this.mUserId = userId;
		this.mPaid = paid;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		trySetField(requestBody, KEY_USER_ID, mUserId);
		trySetField(requestBody, KEY_IS_PAID, mPaid);
	}

	/**
	 * Non-generic subclass so that the parser can be given a class literal for
	 * GenericWrapper<Boolean>.
	 */
	private static class Wrapper extends GenericWrapper<Boolean> {
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		final GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
		parser.parse(jsonResponse, Wrapper.class);
		return new AgentSetPaidResult(parser.getResult().getWrappedObject());
	}

	@Override
	protected Object generateFailureObject(String jsonBody, String url, HttpRequest request) {
		final Failure failureObject = (Failure) super.generateFailureObject(jsonBody, url, request);
		AgentSetPaidResult result = new AgentSetPaidResult(failureObject);
		return result;
	}

	@Override
	protected String getEndPoint() {
		return "/service/agents/SetPaid";
	}
}
