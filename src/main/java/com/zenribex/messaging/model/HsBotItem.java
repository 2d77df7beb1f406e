package com.zenribex.messaging.model;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;

import java.io.Serializable;

/**
 * A bot that takes part in conversations (the API's HSBotItem member).
 */
public class HsBotItem implements Serializable
{
    private int EntityID;
    private byte EntityType;
    private String Name;

    public int getEntityID()
    {
        return EntityID;
    }

    public void setEntityID(final int entityID)
    {
        EntityID = entityID;
    }

    public byte getEntityType()
    {
        return EntityType;
    }

    public void setEntityType(final byte entityType)
    {
        EntityType = entityType;
    }

    public String getName()
    {
        return Name;
    }

    public void setName(final String name)
    {
        Name = name;
    }

    public String getPhotoUrl(final ImageSize imageSize, final int entityId)
    {
        return ZenriBexApplication.getUrlBuilder().buildBotPhotoUrl(imageSize, entityId);
    }
}
