package com.zenribex.newsfeed.api.model;

import com.zenribex.ads.listingads3.model.campaign.leads.HsUserRequestFormDetails;
import com.zenribex.user.api.model.HsUserItem;

import java.io.Serializable;
import java.util.Date;

/**
 * A request a user sent (a friend or client request, or the lead form of a video ad): who sent it,
 * its message, the form's details and when. The news feed shows its entity; an ad's report lists its leads.
 */
public class HsUserRequest implements Serializable {
    private HsUserItem User;
    private String Text;
    private HsUserRequestFormDetails FormDetails;
    private Date DateTimeStamp;

    public HsUserItem getUser() {
        return User;
    }

    public String getText() {
        return Text;
    }

    public HsUserRequestFormDetails getFormDetails() {
        return FormDetails;
    }

    public Date getDateTimeStamp() {
        return DateTimeStamp;
    }
}
