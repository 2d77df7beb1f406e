/*
 * Logs in through the Facebook login endpoint of the secure task by sending the Facebook id and
 * the access token. The server replies with an integer inside a JSON wrapper. That integer is
 * mapped to a LoginResult carrying either the success code or the Facebook error code.
 */
package com.zenribex.user.api.task;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SecureGenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.event.LoginResult;

import java.util.Map;

/**
 * Login user associated with the facebook id and associate with their token
 *
 */
public class LoginFacebookTask extends SecureGenericHttpTask {

	private static final long serialVersionUID = -4886432107250180448L;
	private long facebookID;
	private String accessToken;
	
	public LoginFacebookTask(UrlBuilder urlBuilder, long facebookID, String accessToken) {
		super(urlBuilder);
		this.facebookID = facebookID;
		this.accessToken = accessToken;
	}
	
    /**
     * Wrapper, just to use GSON
     */
    private class Wrapper extends GenericWrapper<Integer> {
    }

	@Override
	protected void fillInRequestBody(Map<String, String> data) {
	    // The long id is sent as its decimal string.
	    data.put("facebookID", String.valueOf(facebookID));
	    data.put("accessToken", accessToken);
	}

	@Override
	protected String getEndPoint() {
		return "/service/facebook/Login";
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
        Gson gson = GsonManager.getInstance();
        Integer responseInt = gson.fromJson(jsonResponse, Wrapper.class).getWrappedObject();
        // Only an exact 1 counts as success; null, 0 or any other value yields
        // FACEBOOK_ERROR_CODE. The null check comes first because comparing a null Integer with 1
        // would unbox it and throw.
        if (responseInt != null && responseInt == 1) {
            // user has been updated
            return new LoginResult(LoginResult.LOGIN_SUCCESS_CODE, true, false);
        }
        else {
            return new LoginResult(LoginResult.FACEBOOK_ERROR_CODE, true, false);
        }
        
	}

}
