/*
 * Posts sendSMS as "true" or "false" to the resend-verification endpoint under the default secure
 * root and parses nothing, so a success always reports a null result.
 */
package com.zenribex.core.api.task;

import com.zenribex.core.api.UrlBuilder;

import java.util.Map;

public class ResendVerificationTask extends GenericHttpTask{

	private static final long serialVersionUID = -5741650541886992202L;
	private boolean shouldSendSMS;

	public ResendVerificationTask(UrlBuilder urlBuilder, boolean shouldSendSMS) {
		super(urlBuilder);
		this.shouldSendSMS = shouldSendSMS;
	}

	@Override
	protected String getEndPoint() {
		return "/service/users/ResendVerification";
	}

	@Override
	protected void fillInRequestBody(Map<String, String> body) {
		body.put("sendSMS", String.valueOf(this.shouldSendSMS));
	}

	@Override
	protected Object parseJSONResponse(String content) {
		return null;
	}

}
