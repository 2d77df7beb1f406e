/*
 * Extends the property address detail base with value estimates, a year-built range, amenities,
 * conversations and a property summary. It implements HasId through the inherited ID field and
 * exposes the inherited LeadGen data.
 */
package com.zenribex.snap.api.model;

import com.zenribex.core.api.model.HsKeyValueEnhanced;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.HasId;

import java.io.Serializable;
import java.util.List;

public class PropertyAddressDetail extends HsPropertyAddressDetailBase implements HasId, Serializable {

    protected String PropertyName;
    protected Integer AverageValue;
    protected Integer AverageValueLow;
    protected Integer AverageValueHigh;
    protected Integer AverageValuePerSqFt;
    protected Integer AverageSqFt;
    protected Integer AverageRent;
    protected Integer YearBuiltMin;
    protected Integer YearBuiltMax;
    protected List<HsKeyValueEnhanced> Amenities;
    protected List<HsConversationItem> Conversations;

    protected List<HsListingField> PropertySummary;

    /**
     * All construction goes through the base constructor with the listing delegate and history
     * group; the fields declared here are not set and start as null.
     */
    public PropertyAddressDetail(ListingDetailDelegate listingDetailDelegate, HsPropertyHistoryGroup historyGroup) {
        super(listingDetailDelegate, historyGroup);
    }

    /**
     * Returns the inherited ID, which is null when no ID was set.
     */
    @Override
    public Long getId() {
        return ID;
    }

    public HsLeadGen getLeadGen() {
        return LeadGen;
    }
}
