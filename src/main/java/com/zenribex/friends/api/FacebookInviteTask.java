/*
 * Defines the Facebook invite call on the shared JSON API task by supplying its endpoint path and
 * the class the reply is parsed into.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class FacebookInviteTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = -6354922505990102441L;

	public FacebookInviteTask(final UrlBuilder builder, final Object request) {
   		super(builder, request);
   }

    @Override
	protected Class<? extends Object> getResponseClass(){
		return FacebookInviteResponse.class;
	}
    
	@Override
	protected String getEndPoint(){
		return "/service/facebook/Invite";
	}
}
