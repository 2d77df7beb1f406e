/*
 * Collects a page size and an optional cursor for a news-feed list request and writes both as
 * parameters only when build is called, then hands off to the parent builder.
 */
package com.zenribex.newsfeed.api.requests;

import com.zenribex.core.api.retrofit.GenericRequest;

public class NewsFeedListRequestBuilder extends GenericRequest.GenericBuilder {
    private static final String TAKE = "take";
    private static final String CURSOR = "cursor";

    private String cursor = null;
    private int take;

    public NewsFeedListRequestBuilder(int take) {
        this.take = take;
    }

    public NewsFeedListRequestBuilder addTake(int take) {
        this.take = take;
        return this;
    }

    public NewsFeedListRequestBuilder addCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }


    @Override
    public GenericRequest build() {
        // Parameters are added here rather than in the setters, so the last addTake or addCursor
        // call wins; cursor stays null unless addCursor was called.
        addParam(TAKE, String.valueOf(take))
                .addParam(CURSOR, cursor);

        return super.build();
    }
}
