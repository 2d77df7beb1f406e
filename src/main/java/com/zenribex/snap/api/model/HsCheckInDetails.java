/*
 * Serializable record of one check-in: its id, check-in and check-out times, minutes, warning and
 * alert times, property address, contacts and a status bit field. Some fields are public and
 * others are private with getters. The three boolean queries decode Status.
 */
package com.zenribex.snap.api.model;

import com.zenribex.user.api.model.HsContact;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class HsCheckInDetails implements Serializable
{

    private int ID;
    public Date CheckInDateTime;
    public Date CheckOutDateTime;
    private int Minutes;
    public Date SendAlertDateTime;
    public Date SendWarningDateTime;
    private HsPropertyAddressItem PropertyAddress;
    private List<HsContact> Contacts;
    public int Status;
    private final int CHECKED_OUT = 1; // 2^0
    private final int WARNING_SENT = 2; // 2^1
    private final int ALERT_SENT = 4; // 2^2

    public int getID()
    {
        return ID;
    }

    public Date getCheckInDateTime()
    {
        return this.CheckInDateTime;
    }

    public Date getCheckOutDateTime()
    {
        return this.CheckOutDateTime;
    }

    public int getMinutes()
    {
        return this.Minutes;
    }

    public Date getSendAlertDateTime()
    {
        return this.SendAlertDateTime;
    }

    public Date getSendWarningDateTime()
    {
        return this.SendWarningDateTime;
    }

    public int getStatus()
    {
        return this.Status;
    }

    public HsPropertyAddressItem getPropertyAddress()
    {
        return this.PropertyAddress;
    }

    public List<HsContact> getContacts()
    {
        return Contacts;
    }

    /**
     * Status is a bit mask: 1 is checked out, 2 is warning sent and 4 is alert sent, the same
     * values as the private constants. Example: Status 5 reports checked out and alert sent but
     * not warning sent.
     */
    public boolean isCheckedOut()
    {
        return (getStatus() & 1) != 0;
    }

    public boolean isAlertSent()
    {
        return (getStatus() & 4) != 0;
    }

    public boolean isWarningSent()
    {
        return (getStatus() & 2) != 0;
    }
}
