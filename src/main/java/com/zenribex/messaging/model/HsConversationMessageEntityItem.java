/*
 * A message whose payload is a single entity, which the deserializer tags as USER_TYPE.
 */
package com.zenribex.messaging.model;

import com.zenribex.user.api.model.HsEntity;

public class HsConversationMessageEntityItem extends HsConversationMessageItem
{
    private HsEntity Entity;

    public HsEntity getEntity()
    {
        return Entity;
    }

    public void setEntity(final HsEntity entity)
    {
        Entity = entity;
    }
}
