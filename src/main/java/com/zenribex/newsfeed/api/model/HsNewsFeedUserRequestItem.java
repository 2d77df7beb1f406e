/*
 * Newsfeed item that carries a user request and the entity it involves as plain fields; the base
 * Deserializer routes matching JSON here.
 */
package com.zenribex.newsfeed.api.model;

import com.zenribex.user.api.model.HsEntity;

public class HsNewsFeedUserRequestItem extends HsNewsFeedItem {
    private HsUserRequest Request;
    private HsEntity Entity;

    public HsEntity getEntity() {
        return Entity;
    }

    public void setEntity(HsEntity entity) {
        Entity = entity;
    }

    public HsUserRequest getRequest() {
        return Request;
    }

    public void setRequest(HsUserRequest request) {
        Request = request;
    }
}
