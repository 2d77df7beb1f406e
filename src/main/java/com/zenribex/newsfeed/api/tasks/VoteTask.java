/*
 * Sends a vote on one news-feed item to the Vote endpoint, posting the item ID and the enum's vote
 * value. The reply body is not read and the task result is always null.
 */
package com.zenribex.newsfeed.api.tasks;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.newsfeed.api.model.HsNewsFeedVoteEnum;

import java.util.Map;

public class VoteTask extends GenericHttpTask {

    private long newsFeedItemID;
    private HsNewsFeedVoteEnum vote;

    public VoteTask(UrlBuilder urlBuilder, long newsFeedItemID, HsNewsFeedVoteEnum vote) {
        super(urlBuilder);
        this.newsFeedItemID = newsFeedItemID;
        this.vote = vote;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> postFields) {
        trySetField(postFields, "newsFeedItemID", newsFeedItemID);
        // vote must not be null, since its field is read directly here.
        trySetField(postFields, "vote", vote.vote);
    }

    @Override
    protected Object parseJSONResponse(String responseJSON) {
        // The response is ignored, so success is known only from the parent task's handling of the
        // call.
        return null;
    }

    @Override
    protected String getEndPoint() {
        return "/service/NewsFeed/Vote";
    }

}
