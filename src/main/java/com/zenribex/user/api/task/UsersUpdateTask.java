/*
 * Sends a user profile update as one JSON document instead of form fields. The task reports that
 * it can build a complete JSON request, which createCompleteJsonRequest produces by serialising
 * the UsersUpdateRequest with the shared Gson instance. The reply is unwrapped and returned to the
 * callback set at construction.
 */
package com.zenribex.user.api.task;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.api.task.SecureGenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.model.HsUserUpdateResult;
import com.zenribex.user.api.request.UsersUpdateRequest;

import java.util.Map;

public class UsersUpdateTask extends SecureGenericHttpTask {

    private static final long serialVersionUID = -8947865584312231710L;
    private UsersUpdateRequest request;

    private static class Wrapper extends GenericWrapper<HsUserUpdateResult> {

    }

    public UsersUpdateTask(UrlBuilder urlBuilder, UsersUpdateRequest request, GenericTask.Callback callback) {
        super(urlBuilder);
        this.request = request;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        // The whole request is sent as JSON instead
    }

    @Override
    protected Object parseJSONResponse(final String jsonResponse) {
        GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);

        // Returns the unwrapped HsUserUpdateResult itself rather than the wrapper, so callbacks
        // receive that type directly.
        return parser.getResult().getWrappedObject();
    }

    @Override
    protected String getEndPoint() {
        return "/service/users/Update";
    }

    @Override
    protected boolean canCreateCompleteJsonRequest() {
        return true;
    }

    @Override
    protected String createCompleteJsonRequest() {
        // The request object is serialised whole, so changing its fields changes the JSON that is
        // sent.
        Gson gson = GsonManager.getInstance();
        return gson.toJson(this.request);
    }

}
