/*
 * Three feedback votes, each paired with a fixed byte code from 1 to 3.
 */
package com.zenribex.newsfeed.api.model;

public enum HsNewsFeedVoteEnum {

    MoreLikeThis((byte)1),
    LessLikeThis((byte)2),
    NotRelevant((byte)3);

    public byte vote;

    HsNewsFeedVoteEnum(byte vote) {
        this.vote = vote;
    }
}
