/*
 * Base notification record holding an id, a timestamp and a local isNew flag that starts false and
 * can only be switched on.
 */
package com.zenribex.notify.api.model;

import com.zenribex.snap.model.HasId;

import java.util.Date;

/**
 * General NotificationItem object, base of the specific
 * notification types.
 */
@Deprecated
public class NotificationItem implements HasId {

    protected Long ID;
    protected Date DateTimeStamp;

    private boolean isNew = false;

    @Override
    public Long getId() {
        return ID;
    }

    public Date getDateTimeStamp(){return DateTimeStamp;}

    public void setIsNew() {
        this.isNew = true;
    }

    public boolean isNew() {
        return this.isNew;
    }

}
