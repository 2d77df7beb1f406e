/*
 * Fetches user details from GetDetails, optionally in the context of a related entity, an
 * impersonateAs id and a url. The request always carries an entity id and an entity type, sending
 * 0 for both unless both are given. The response is unwrapped into HsUserDetails, and the result
 * type depends on both the user id and whether an entity id was supplied.
 */
package com.zenribex.user.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.event.MyUserDetailsResult;
import com.zenribex.user.api.event.OtherUserDetailsResult;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.Map;

public class GetUserInfoTask extends GenericHttpTask {

    private static final long serialVersionUID = -5741579796826752527L;

    public static final String PARAM_USER_ID = "userID";

    private Integer userId;
    private Integer entityId;
    private Byte entityType;
    private Integer impersonateAs;
    private String url; 

    public GetUserInfoTask(UrlBuilder urlBuilder, Integer userId,
    		Integer impersonateAs, Integer entityId, Byte entityType,String url,
            GenericTask.Callback callback) {
        super(urlBuilder);
        this.impersonateAs = impersonateAs;
        this.entityId = entityId;
        this.entityType = entityType;
        this.userId = userId;
        this.url = url;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {

    	trySetField(requestBody, PARAM_USER_ID, userId);
        // Both values must be present. If only one is set, both are sent as 0; for example,
        // entityId 5 with a null type sends entityId 0 and entityType 0.
        if (entityId != null && entityType != null) {
            trySetField(requestBody, "entityId", entityId);
            trySetField(requestBody, "entityType", entityType);
        }
        else {
            // 0's for no related entity
            trySetField(requestBody, "entityId", 0);
            trySetField(requestBody, "entityType", 0);
        }
        trySetField(requestBody, "impersonateAs", impersonateAs);
        trySetField(requestBody, "url", url);
    }

    private static class Wrapper extends GenericWrapper<HsUserDetails> {
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        final GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);

        HsUserDetails details = parser.getResult().getWrappedObject();
        // A MyUserDetailsResult is returned only when isMe holds and no entity id was given. With
        // any entity id, even for the current user, the details are reported as an
        // OtherUserDetailsResult keyed by userId.
        return UserManager.isMe(userId, entityId, entityType) && entityId == null
                ? new MyUserDetailsResult(details)
                : new OtherUserDetailsResult(userId, details);
    }

    @Override
    protected String getEndPoint() {
        return "/service/users/GetDetails";
    }
}
