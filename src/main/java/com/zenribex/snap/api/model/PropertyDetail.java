/*
 * Holds the detail record for one property as a flat set of protected fields covering building
 * features, value and rent estimates, sale history, chart URL templates and conversations, on top
 * of the address fields inherited from HsPropertyAddressDetailBase. PropertyDetailDelegate, in the
 * same package, reads these fields directly and treats a null field as missing data.
 */
package com.zenribex.snap.api.model;

import com.zenribex.core.api.model.HsKeyValueEnhanced;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.HasId;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * HasId is met through getId, which returns the inherited PropertyID, not the inherited ID that
 * the delegate reports as the property address ID.
 */
public class PropertyDetail extends HsPropertyAddressDetailBase implements HasId, Serializable {
    protected String AC;
    protected String AddressName;
    protected Integer AddressPropertyCount;
    protected Integer AddressStories;
    protected String Basement;
    protected List<HsKeyValueEnhanced> BuildingAmenities;
    protected String Construction;
    protected List<HsConversationItem> Conversations;
    protected String Elevator;
    protected String Exterior;
    protected Integer Fireplaces;
    protected String FireplacesType;
    protected String Foundation;
    protected String Heating;
    protected List<PropertyHistoryItem> History;
    protected List<HsPropertyHistoryGroup> History2;
    protected Integer[] HomeValues;
    protected String HomeValuesChartURL;
    protected Date LastSaleDate;
    protected Integer LastSalePrice;
    protected Integer MappedSPropertyType;
    protected String Parking;
    protected Integer ParkingSpaces;
    protected String Pool;
    protected List<HsListingField> PropertySummary;
    protected Integer Rent;
    protected Integer RentHigh;
    protected Integer RentLow;
    protected Double RentPerSqFt;
    protected Integer[] RentValues;
    protected Integer RentYearAgo;
    protected String RentsChartURL;
    protected String Roof;
    protected Integer Rooms;
    protected Byte SourceID;
    protected Integer Stories;
    protected String StoriesType;
    protected String Style;
    protected Integer TaxEst;
    protected Integer Value;
    protected Double ValueConfidence;
    protected Date ValueDate;
    protected Integer ValueHigh;
    protected Integer ValueLow;
    protected Integer ValuePerSqFt;
    protected Integer ValueYearAgo;

    /**
     * The only constructor passes both arguments straight to the superclass, so every field
     * declared here keeps its Java default of null until assigned elsewhere.
     */
    public PropertyDetail(ListingDetailDelegate listingDetailDelegate, HsPropertyHistoryGroup historyGroup) {
        super(listingDetailDelegate, historyGroup);
    }

    public Long getId() {
        return this.PropertyID;
    }

    /**
     * Exposes the inherited LeadGen field, which the delegate also reads directly.
     */
    public HsLeadGen getLeadGen() {
        return this.LeadGen;
    }
}
