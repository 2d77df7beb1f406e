/*
 * Collects the fields of one outgoing message for a conversation. The constructor fixes the
 * conversation and socket identifiers, and setters fill in text, an image, a user reference or a
 * property address reference. setImage, setUser and setPropertyAddress each return false and leave
 * the fields untouched when given null, so callers can tell whether that part was attached.
 */
package com.zenribex.messaging.task;

import android.graphics.Bitmap;
import android.util.Log;

import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.user.api.model.HsUserItem;
import com.zenribex.util.Hex;

import java.io.ByteArrayOutputStream;

public class AddMessageRequest {
    private Integer conversationID;
    private String socketID;
    private Integer entityID;
    private Byte entityType;
    private Long propertyID;
    private Integer propertyAddressID;
    private Integer listingID;
    private Integer snapID;
    private Integer snapInstanceID;
    private String text;
    private String image;
    private Integer width;
    private Integer height;

    public AddMessageRequest(Integer conversationID, String socketID) {
        this.conversationID = conversationID;
        this.socketID = socketID;
    }

    public HsConversationItem getConversationItem() {
        return null;
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 and stores the bytes, passed through
     * Hex.encodeForMessging, in image. Width and height come from the bitmap's pixel size, not
     * from the compressed data. They are set only when compression succeeded, so a failed or
     * throwing compress leaves image, width and height as they were and returns false.
     */
    public boolean setImage(Bitmap photo) {
        if (photo == null) return false;

        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        boolean compressed = false;
        try {
            compressed = photo.compress(Bitmap.CompressFormat.JPEG,
                    50, blob);
        } catch (Exception e) {
            Log.e("AddMessageRequest", "Failed to compress bitmap", e);
        }
        if (compressed) {
            image =  Hex.encodeForMessging(blob.toByteArray());
            setWidth(photo.getWidth());
            setHeight(photo.getHeight());
        }

        return compressed;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setPropertyAddressID(Integer propertyAddressID) {
        this.propertyAddressID = propertyAddressID;
    }

    public void setPropertyID(Long propertyID) {
        this.propertyID = propertyID;
    }

    public void setListingID(Integer listingID) {
        this.listingID = listingID;
    }

    public void setSnapID(Integer snapID) {
        this.snapID = snapID;
    }

    public void setSnapInstanceID(Integer snapInstanceID) {
        this.snapInstanceID = snapInstanceID;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean setUser(HsUserItem user) {
        if (user == null) return false;

        // Only the entity id and type are kept; the user object itself is not stored.
        entityID = user.getEntityID();
        entityType = user.getEntityType();

        return true;
    }

    public boolean setPropertyAddress(HsPropertyAddressItem propertyAddress) {
        if (propertyAddress == null) return false;

        // getId, getListingID and getSnapId are narrowed to int with intValue, so a null from any
        // of them throws before the remaining fields are assigned; propertyID and snapInstanceID
        // are copied as returned.
        propertyAddressID = propertyAddress.getId().intValue();
        propertyID = propertyAddress.getPropertyId();
        listingID = propertyAddress.getListingID().intValue();
        snapID = propertyAddress.getSnapId().intValue();
        snapInstanceID = propertyAddress.getSnapInstanceId();

        return true;
    }
}
