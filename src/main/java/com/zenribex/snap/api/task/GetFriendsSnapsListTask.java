/*
 * Loads the friends feed through SkipTakeTask, which is given the previously loaded list. Each
 * reply is parsed by FeedItemParser into a FriendFeedResult. The list handed back by the base
 * class is then wrapped in a new FriendFeedResult to serve as the event.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.snap.api.model.FeedItemParser;
import com.zenribex.snap.api.model.HsFeedItem;
import com.zenribex.snap.model.FriendFeedResult;

public class GetFriendsSnapsListTask extends SkipTakeTask<HsFeedItem> {
    private static final long serialVersionUID = -6468991782947347522L;

    public GetFriendsSnapsListTask(UrlBuilder urlBuilder, HasItems<HsFeedItem> oldList) {
        super(urlBuilder, oldList);
    }

    @Override
    protected HasItems<HsFeedItem> parseNewItems(String jsonResponse) {
        // FriendFeedResult serves both as the parse target and as the event type.
        final FeedItemParser<FriendFeedResult> parser = new FeedItemParser<FriendFeedResult>();
        parser.parse(jsonResponse, FriendFeedResult.class);
        return parser.getResult();
    }

    @Override
    protected Object createEvent(HasItems<HsFeedItem> newList) {
        return new FriendFeedResult(newList);
    }

    @Override
    protected String getEndPoint() {
        return "/service/feed/List";
    }

}
