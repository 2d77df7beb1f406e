/*
 * Builds a request that deletes a friend relationship for one user id and turns the reply into a
 * RelationshipUpdatedEvent of type DELETED. It overrides three hooks of GenericHttpTask:
 * fillInRequestBody puts the id under the "userID" key, getEndPoint names the delete path, and
 * parseJSONResponse unwraps a Boolean from the JSON body.
 */
package com.zenribex.friends.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.friends.event.RelationshipUpdatedEvent;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class RemoveFriendTask extends GenericHttpTask {

    private static final long serialVersionUID = 3070982042879434825L;

    private Integer userId;


    public RemoveFriendTask(UrlBuilder urlBuilder, Integer userId) {
        super(urlBuilder);
        this.userId = userId;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> body) {
        trySetField(body, USER_ID, userId);
    }

    @Override
    protected Object parseJSONResponse(String responseBody) {

        GenericParser<Wrapper> parse = new GenericParser<>();
        parse.parse(responseBody, Wrapper.class);

        // The event's user id comes from this task's own field, not from the response, so it names
        // the friend this task was built for.
        return new RelationshipUpdatedEvent(userId, parse.getResult().getWrappedObject(), RelationshipUpdatedEvent.UpdateType.DELETED);
    }

    private class Wrapper extends GenericWrapper<Boolean> {
    }

    @Override
    protected String getEndPoint() {
        return "/service/friends/Delete";
    }

    private static final String USER_ID = "userID";

}
