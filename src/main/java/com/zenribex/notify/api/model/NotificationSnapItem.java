package com.zenribex.notify.api.model;

@Deprecated
public class NotificationSnapItem extends NotificationItem {

    protected Integer SnapID;

    // Address data. This is the address of the property
    // associated with the notification.
    protected String FullStreetAddress;
    protected String City;
    protected String State;

}
