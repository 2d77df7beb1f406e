/*
 * Fetches user details from GetDetails with an impersonateAs id. The constructor replaces the user
 * id with SELF_USER_ID when UserManager.isMe reports it as the current user. parseJSONResponse
 * uses the same isMe test to choose between a MyUserImpersonateResult, which carries
 * impersonateAs, and an OtherUserDetailsResult keyed by user id.
 */
package com.zenribex.user.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.event.MyUserImpersonateResult;
import com.zenribex.user.api.event.OtherUserDetailsResult;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.Map;

public class GetUserImpersonateTask extends GenericHttpTask {

    private static final long serialVersionUID = -5741579796826752527L;

    public static final String PARAM_USER_ID = "userID";

    private Integer userId;
    private Integer impersonateAs;

    public GetUserImpersonateTask(UrlBuilder urlBuilder, Integer userId, Integer impersonateAs,
            GenericTask.Callback callback) {
        super(urlBuilder);
        // isMe is given a null entity id and a null type, so only the user id decides.
        if (UserManager.isMe(userId, null, null)) {
            this.userId = UserManager.SELF_USER_ID;
        }
        else {
            this.userId = userId;
        }

        this.impersonateAs = impersonateAs;

        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {

        trySetField(requestBody, PARAM_USER_ID, userId);
        trySetField(requestBody, "impersonateAs", impersonateAs);
    }

    /**
     * Non-generic subclass so that the parser can be given a class literal for
     * GenericWrapper<HsUserDetails>.
     */
    private static class Wrapper extends GenericWrapper<HsUserDetails> {
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        final GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);

        HsUserDetails details = parser.getResult().getWrappedObject();
        return UserManager.isMe(userId, null, null)
                ? new MyUserImpersonateResult(details, impersonateAs)
                : new OtherUserDetailsResult(userId, details);
    }

    @Override
    protected String getEndPoint() {
        return "/service/users/GetDetails";
    }
}
