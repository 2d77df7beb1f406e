/*
 * Holds four strings: a key, an authorization URL and two channel-name format strings. Each has a
 * plain getter and setter and no validation.
 */
package com.zenribex.core.api.model;

public class HsPusherConfig {
    /**
     * The fields stay null until set, and the getters return them unchanged, so a caller may
     * receive null.
     */
    private String ConversationChannelNameFormat;
    private String UserChannelNameFormat;
    private String Key;
    private String AuthorizationURL;

    public String getKey() {
        return this.Key;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public String getAuthorizationURL() {
        return this.AuthorizationURL;
    }

    public void setAuthorizationURL(String authorizationURL) {
        this.AuthorizationURL = authorizationURL;
    }

    /**
     * The format strings come back as stored; nothing here fills them in.
     */
    public String getConversationChannelNameFormat() {
        return this.ConversationChannelNameFormat;
    }

    public void setConversationChannelNameFormat(String conversationChannelNameFormat) {
        this.ConversationChannelNameFormat = conversationChannelNameFormat;
    }

    public String getUserChannelNameFormat() {
        return this.UserChannelNameFormat;
    }

    public void setUserChannelNameFormat(String userChannelNameFormat) {
        this.UserChannelNameFormat = userChannelNameFormat;
    }
}
