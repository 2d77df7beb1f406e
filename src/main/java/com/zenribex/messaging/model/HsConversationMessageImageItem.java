/*
 * An image message. It keeps a local bitmap and its size until the server gives the image an
 * access token.
 */
package com.zenribex.messaging.model;

import android.graphics.Bitmap;

public class HsConversationMessageImageItem extends HsConversationMessageItem
{
    private String AccessToken;
    private Bitmap bitmap;
    private Integer OriginalImageWidth;
    private Integer OriginalImageHeight;

    public String getAccessToken()
    {
        return AccessToken;
    }

    /**
     * The bitmap must be non-null, because its width and height are read at once to record the
     * original dimensions.
     */
    public void setBitmap(final Bitmap bitmap)
    {
        this.bitmap = bitmap;
        OriginalImageWidth = bitmap.getWidth();
        OriginalImageHeight = bitmap.getHeight();
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }

    public Integer getOriginalImageWidth()
    {
        return OriginalImageWidth;
    }

    public Integer getOriginalImageHeight()
    {
        return OriginalImageHeight;
    }

    public boolean isPending()
    {
        // Uses the PENDING bit (4) of the status inherited from the base message.
        return (getStatus() & PENDING) != NONE;
    }

    public void setAccessToken(final String accessToken)
    {
        // The local bitmap is dropped once the image is referenced by its access token.
        bitmap = null;

        AccessToken = accessToken;
        // Getting a token clears PENDING by subtraction, only when it is set: a status of 5
        // becomes 1.
        if (isPending())
        {
            setStatus(getStatus() - PENDING);
        }
    }
}
