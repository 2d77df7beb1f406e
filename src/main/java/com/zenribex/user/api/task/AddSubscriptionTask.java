/*
 * Secure HTTP task that posts an id and a token to the subscriptions Add endpoint.
 * fillInRequestBody puts both fields in the request body. parseJSONResponse unwraps the integer
 * from the JSON wrapper into an AddSubscriptionResult. On failure, the base class builds the
 * Failure from the error body, and it is wrapped into a result object for the caller.
 */
package com.zenribex.user.api.task;

import android.util.Log;

import com.github.kevinsawicki.http.HttpRequest;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.SecureGenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.event.AddSubscriptionResult;
import com.zenribex.user.api.event.LoginResult;

import java.util.Map;

/**
 * Creates a new subscription.
 *
 */
public class AddSubscriptionTask extends SecureGenericHttpTask {

    private static final long serialVersionUID = -9173233524896467539L;
    private static final String LOG_TAG = AddSubscriptionTask.class.getSimpleName();

    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";

    private final String id;

    private final String token;

    public AddSubscriptionTask(UrlBuilder urlBuilder, String id, String token) {
        super(urlBuilder);
        this.id = id;
        this.token = token;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> data) {
        trySetField(data, KEY_ID, this.id);
        trySetField(data, KEY_TOKEN, this.token);
    }

    

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        Log.d(LOG_TAG, "jsonResponse: " + jsonResponse);
        final GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);
        // intValue unboxes the wrapped Integer, so a response with no wrapped value throws
        // NullPointerException here.
        return new AddSubscriptionResult(parser.getResult().getWrappedObject().intValue());
    }
    
    /**
     * The concrete subclass gives the parser a non-generic class to deserialize into, since
     * GenericWrapper<Integer>.class cannot be written in Java.
     */
    private static class Wrapper extends GenericWrapper<Integer> {}


    @Override
    protected Object generateFailureObject(String jsonBody, String url, HttpRequest request) {
        Log.d(LOG_TAG, "jsonBody: " + jsonBody);
        // The base class builds the Failure from the error body, url and request.
        final Failure failureObject = (Failure) super.generateFailureObject(jsonBody, url, request);
        LoginResult result = new LoginResult(failureObject);
        return result;
    }

    @Override
    protected String getEndPoint() {
        return "/service/subscriptions/Add";
    }

}
