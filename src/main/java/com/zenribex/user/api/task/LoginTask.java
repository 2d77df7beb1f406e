/*
 * Sends a login name and password to the users login endpoint and maps both outcomes to
 * LoginResult. A successful reply carries the wrapped user id. A failed reply's Failure object is
 * wrapped instead, so callers receive the same type either way.
 */
package com.zenribex.user.api.task;

import com.github.kevinsawicki.http.HttpRequest;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.SecureGenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.event.LoginResult;

import java.util.Map;

/**
 * A task that logs a user in to the zenribex server.
 */
public class LoginTask extends SecureGenericHttpTask {

    private static final long serialVersionUID = -9173233524896467539L;
    private final String username;
    private final String password;

    /**
     * Form keys for the request body: the login name is sent under emailOrPhone and the password
     * under password.
     */
    private static final String USERNAME_KEY = "emailOrPhone";
    private static final String PASSWORD_KEY = "password";

    /**
     * Requests a new task with the given parameters.
     * 
     * @param urlBuilder The url builder.
     * @param username The login name.
     * @param password The login password.
     */
    public LoginTask(UrlBuilder urlBuilder, String username, String password) {
        super(urlBuilder);
        this.username = username;
        this.password = password;
    }

    @Override
    protected String getEndPoint() {
        return "/service/users/Login";
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        trySetField(requestBody, USERNAME_KEY, username);
        trySetField(requestBody, PASSWORD_KEY, password);
    }

    private static class Wrapper extends GenericWrapper<Integer> {

    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);

        // The reply's wrapped integer is taken as the user id and passed unchanged, even when
        // null, to LoginResult.
        Integer userId = parser.getResult().getWrappedObject();
        return new LoginResult(userId);
    }

    @Override
    protected Object generateFailureObject(String jsonBody, String url, HttpRequest httpResponse) {
        // The cast requires the parent to produce a Failure; that object is then repackaged so
        // failures also arrive as a LoginResult.
        Failure failureObject = (Failure) super.generateFailureObject(jsonBody, url, httpResponse);
        LoginResult result = new LoginResult(failureObject);
        return result;
    }

}
