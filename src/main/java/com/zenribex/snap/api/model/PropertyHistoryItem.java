/*
 * Holds one entry of a property's history (listing id, date, price, event text, status bits and
 * update type) and derives display hints from it. getTintColor reads bit 0 of Status to decide
 * whether the entry belongs to the current listing, and then borrows that listing's status color
 * or falls back to dark grey. isSoldEventToBold flags update type 8. The GroupLocation value is
 * assigned from outside through setEventGroupLocation and holds one of four positions.
 */
package com.zenribex.snap.api.model;

import com.zenribex.shared_res.R;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.util.ModelUtil;
import com.zenribex.util.StatusStringAndColor;

import java.io.Serializable;
import java.util.Date;

public class PropertyHistoryItem implements Serializable {

    private static final String LOG_TAG = "PropertyHistoryItem";
    private static final Integer UPDATE_TYPE_SOLD = 8;
    private static final int STATUS_RELATED_TO_CURRENT_LISTING = 1;


    protected Long ListingID;
    protected Date Date;
    protected Integer Price;
    protected String Event;
    protected Integer Status;
    protected Integer UpdateTypeID;

    /**
     * Null until setEventGroupLocation is called; nothing else in this class assigns it.
     */
    private GroupLocation mGroupLocation;

    public Long getListingID() {
        return ListingID;
    }

    public Date getDate() {
        return Date;
    }

    public Integer getPrice() {
        return Price;
    }

    public String getEvent() {
        return Event;
    }

    public Integer getStatus() {
        return Status;
    }

    public Integer getUpdateTypeID() {
        return UpdateTypeID;
    }



    /**
     * Tests only bit 0 of Status: status 3 (binary 11) & 1 gives 1, so true, while status 2 gives
     * false. Status must be non-null here because it is unboxed.
     */
    private boolean isRelatedToCurrentListing() {
        int status = getStatus().intValue();
        int flag = STATUS_RELATED_TO_CURRENT_LISTING;
        int andresult = status & flag;
        return (andresult == STATUS_RELATED_TO_CURRENT_LISTING);
    }


    /**
     * The listing's color is used only when the entry is tied to the current listing, a header
     * source is given, and that color id is non-zero.
     */
    public int getTintColor(HasListingHeaderInfo hasListingHeaderInfo) {
        if (isRelatedToCurrentListing() && hasListingHeaderInfo != null) {
            // The first argument is passed as null, so only hasListingHeaderInfo feeds the lookup.
            StatusStringAndColor.Standard statusAndColor = ModelUtil.getStatusStringAndColor(null, hasListingHeaderInfo);
            if (statusAndColor.getStatusColorResId() != 0) {
                return statusAndColor.getStatusColorResId();
            }
        }
        // Fallback for unrelated entries, a null header source or a zero color id.
        return R.color.grey_dark;
    }

    public GroupLocation getGroupLocation() {
        return mGroupLocation;
    }

    public void setEventGroupLocation(GroupLocation groupLocation) {
        mGroupLocation = groupLocation;
    }

    /**
     * Calling equals on the constant makes a null UpdateTypeID return false instead of throwing.
     */
    public boolean isSoldEventToBold() {
        return UPDATE_TYPE_SOLD.equals(UpdateTypeID);
    }

    public enum GroupLocation {
        Standalone,
        Beginning,
        Middle,
        End;
    }
}
