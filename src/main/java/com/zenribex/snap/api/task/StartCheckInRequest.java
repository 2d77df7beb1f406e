/*
 * Carries the values for starting a check-in: contacts, a minutes count, and the property address,
 * property and listing ids. The fields have no accessors here, and the constructor always sets
 * both notify flags to true.
 */
package com.zenribex.snap.api.task;

import com.zenribex.user.api.model.HsContact;

import java.util.List;

public class StartCheckInRequest {
    private List<HsContact> contacts;
    private int minutes;
    private Long propertyAddressID;
    private Long propertyID;
    private Long listingID;
    private boolean notifyOnCheckIn;
    private boolean notifyOnCheckOut;

    public StartCheckInRequest(List<HsContact> contacts, int minutes, Long propertyAddressID,
            Long propertyID, Long listingID) {
        this.contacts = contacts;
        this.minutes = minutes;
        this.propertyAddressID = propertyAddressID;
        this.propertyID = propertyID;
        this.listingID = listingID;
        this.notifyOnCheckIn = true;
        this.notifyOnCheckOut = true;
    }
}
