package com.zenribex.snap.api.event;

import android.util.Log;

import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.model.PropertyContext;

import java.util.Locale;

/**
 * class SnapInstanceUpdatedEvent is instances of the class put onto the Event Bus when someone may be interested in them.
 * A snapinstance is actually what the user considers a snapinsnap, a general IDed unique instance of a photo
 * associated with a property address id.
 */
public class SnapInstanceUpdatedEvent
{

    private static final String LOG_TAG = SnapInstanceUpdatedEvent.class.getSimpleName();
    private Long snapId;
    private Integer snapInstanceId;
    private Long propertyAddressId;
    private Long propertyId;
    private Object reason;

    public static SnapInstanceUpdatedEvent newInstance(Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId, Object reason)
    {
        SnapInstanceUpdatedEvent result = null;
        if (reason != null)
        {
            result = new SnapInstanceUpdatedEvent(snapId, snapInstanceId, propertyAddressId, propertyId, reason);
        }
        return result;
    }


    public static SnapInstanceUpdatedEvent newInstance(HsPropertyAddressItem reason)
    {
        SnapInstanceUpdatedEvent result = null;
        if (reason != null)
        {
            result = new SnapInstanceUpdatedEvent(reason.getSnapId(), reason.getSnapInstanceId(), reason.getId(), reason.getPropertyId(), reason);
        }
        return result;
    }


    protected SnapInstanceUpdatedEvent(Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId, Object reason)
    {
        this.snapId = snapId;
        this.snapInstanceId = snapInstanceId;
        this.propertyAddressId = propertyAddressId;
        this.propertyId = propertyId;
        this.reason = reason;
    }

    public Object getReason()
    {
        return this.reason;
    }

    public Long getPropertyId()
    {
        return propertyId;
    }


    public Long getPropertyAddressId()
    {
        return propertyAddressId;
    }

    public Long getSnapId()
    {
        return snapId;
    }


    public Integer getSnapInstanceId()
    {
        return snapInstanceId;
    }

    public boolean isRelevantTo(PropertyContext propertyContext)
    {
        boolean result = false;
        if (propertyContext != null)
        {
            result = isRelevantTo(propertyContext.getSnapId(), propertyContext.getSnapInstanceId(), propertyContext.getPropertyAddressId(), propertyContext.getPropertyId());
        }
        return result;
    }

    private boolean isGoodId(Long id)
    {
        return (null != id) && (id > 0);
    }

    private boolean isGoodId(Integer id)
    {
        return (null != id) && (id > 0);
    }

    public boolean isRelevantTo(Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId)
    {
        boolean result = false;

        // snapId trumps snapInstanceID.

        Log.v(LOG_TAG, String.format("Comparing [%d %d %d %d] to [%d %d %d %d]", this.snapId, this.snapInstanceId, this.propertyAddressId, this.propertyId, snapId, snapInstanceId, propertyAddressId, propertyId));
        if (isGoodId(this.snapId))
        {
            if (this.snapId.equals(snapId))
            {
                if (isGoodId(this.snapInstanceId) && isGoodId(snapInstanceId))
                {
                    if (this.snapInstanceId.equals(snapInstanceId))
                    {
                        Log.v(LOG_TAG, "Match! 1");
                        result = true;
                    }
                    else
                    {
                        // same snap but a different instance
                        return false;
                    }
                }
                // snapInstanceId is only good if snap is good.
                // if the snap is equal but we don't have proper snapinstances, assume equal
                else
                {
                    Log.v(LOG_TAG, "Match! 2");
                    result = true;
                }
            }
            else if (isGoodId(snapId))
            {
                // snapID doesn't match but it is good.. this is different propertyAddressItem
                // so bail.
                return false;
            }

        }

        if (!result && isGoodId(this.propertyId))
        {
            if (this.propertyId.equals(propertyId))
            {
                Log.v(LOG_TAG, "Match! 3");
                result = true;
            }
            else if (isGoodId(propertyId))
            {
                // propertyID doesn't match but it is good.. this is different propertyAddressItem
                // so bail.
                return false;
            }
        }

        if (!result && isGoodId(this.propertyAddressId) && this.propertyAddressId.equals(propertyAddressId))
        {
            Log.v(LOG_TAG, "Match! 4");
            result = true;
        }

        return result;
    }

    @Override
    public String toString()
    {
        return String.format(Locale.US, "ID: %d %d %d/%d Reason: %s", propertyId, propertyAddressId, snapId, snapInstanceId, reason.toString());
    }
}
