/*
 * Wraps one PropertyDetail and answers the many property, listing, CMA and header interfaces from
 * its fields. Most getters read a field directly and format it through StringUtil or DateUtil,
 * returning null, an empty string, 0 or -1 when the detail or the field is missing. The integer
 * Status field is a bit set: setFollowed and setFavorited change bits in place, hasSimilar and
 * isFollowed test bits, and getStatus decodes the field once into a cached set that the capability
 * checks query. Chart URL templates get their size placeholders filled before they are returned.
 * Many interface methods near the end return fixed values.
 */
package com.zenribex.snap.api.model;

import com.zenribex.agent.api.model.HsTeaserBase;
import com.zenribex.agent.model.HasFacebookAd;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.model.HsKeyValueEnhanced;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.shared_res.R;
import com.zenribex.snap.model.HasAddressHeaderInfo;
import com.zenribex.snap.model.HasEstimatedValue;
import com.zenribex.snap.model.HasLatLng;
import com.zenribex.snap.model.HasListingComparisonData;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasListingHistory;
import com.zenribex.snap.model.HasPropertyDetails;
import com.zenribex.snap.model.HasSchoolItems;
import com.zenribex.snap.model.HasSummaryDetails;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.util.DateUtil;
import com.zenribex.util.StringUtil;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class PropertyDetailDelegate extends AbstractPropertyDetailsDelegate implements HasSummaryDetails, HasAddressHeaderInfo, HasPropertyDetails, HasEstimatedValue, HasListingComparisonData, HasLatLng, HasAgent, HasListingHistory, PropertyContext, HasListingHeaderInfo, HasCmaDetails, HasFacebookAd, HasSchoolItems {
    /**
     * Shared by all instances and read from a dimension resource the first time a home-values
     * chart URL is built; it is read again only while it is 0 or less.
     */
    private static int CHART_WIDTH = 0;
    public static final String LOG_TAG = "PropertyDetailDelegate";
    /**
     * Bit of Status tested by hasSimilar; setFavorited and setFollowed use bit values 1 and 2.
     */
    private static final int STATUS_HAS_SIMILAR = 4;
    private static final int UNKNOWN = -1;
    /**
     * Home-values chart URL with placeholders filled, cached per instance by
     * getHomeValuesChartUrl.
     */
    private String chartUrl;
    private PropertyDetail propertyDetail;
    /**
     * Decoded form of Status, built on the first getStatus call and null before it.
     */
    private Set<HsPropertyAddressItemStatus> statuses;

    /**
     * The superclass gets the same detail; this class keeps its own typed reference for the field
     * reads below, and statuses starts null so the flags are decoded on demand.
     */
    public PropertyDetailDelegate(PropertyDetail propertyDetail) {
        super(propertyDetail);
        this.statuses = null;
        this.propertyDetail = propertyDetail;
    }

    public PropertyDetail getPropertyDetail() {
        return this.propertyDetail;
    }

    public Long getId() {
        return this.propertyDetail.getId();
    }

    public PropertyAddressItemDelegate.EndpointType getEndpointType() {
        return PropertyAddressItemDelegate.EndpointType.PROPERTY;
    }

    public String getAirConditioning() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.AC);
    }

    public String getEstTax() {
        // A tax of zero or less counts as missing, so only positive amounts are formatted as
        // dollars.
        if (this.propertyDetail == null || this.propertyDetail.TaxEst == null || this.propertyDetail.TaxEst.intValue() <= 0) {
            return null;
        }
        return StringUtil.inDollars(this.propertyDetail.TaxEst);
    }

    public String getExterior() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.Exterior);
    }

    public String getFireplaces() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.Fireplaces);
    }

    public String getFoundation() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.Foundation);
    }

    public String getHeating() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.Heating);
    }

    public String getLotSize() {
        if (this.propertyDetail == null) {
            return null;
        }
        // A lot size of zero or less counts as missing.
        if (this.propertyDetail.LotSize == null || this.propertyDetail.LotSize.doubleValue() <= 0.0d) {
            return null;
        }
        return StringUtil.formatDouble(this.propertyDetail.LotSize);
    }

    public String getParkingSpaces() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.ParkingSpaces);
    }

    public String getParkingType() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.Parking);
    }

    public String getPool() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.Pool);
    }

    public String getPropertyUnits() {
        if (this.propertyDetail == null) {
            return null;
        }
        // Only counts above 1 produce text: a count of 1 returns null, while 3 is converted to a
        // string.
        if (this.propertyDetail.AddressPropertyCount == null || this.propertyDetail.AddressPropertyCount.intValue() <= 1) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.AddressPropertyCount);
    }

    public String getRoof() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.Roof);
    }

    public String getRooms() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.Rooms);
    }

    public String getStories() {
        if (this.propertyDetail == null) {
            return null;
        }
        // A textual StoriesType wins over the numeric Stories even when both are set; the number
        // is used only when it is positive.
        if (this.propertyDetail.StoriesType != null) {
            return this.propertyDetail.StoriesType;
        }
        if (this.propertyDetail.Stories == null || this.propertyDetail.Stories.intValue() <= 0) {
            return null;
        }
        return StringUtil.formatInteger(this.propertyDetail.Stories);
    }

    public String getYearBuilt() {
        if (this.propertyDetail == null) {
            return null;
        }
        return StringUtil.coerceToString(this.propertyDetail.YearBuilt);
    }

    public Integer getYearBuiltInt() {
        if (this.propertyDetail == null) {
            return null;
        }
        return this.propertyDetail.YearBuilt;
    }

    public List<HsListingField> getPropertySummary() {
        return this.propertyDetail.PropertySummary;
    }

    public boolean isFollowed() {
        // Bit value 2 of Status marks a followed property; a null Status means not followed.
        return this.propertyDetail.Status != null && (this.propertyDetail.Status.intValue() & 2) != 0;
    }

    public void setFollowed(boolean isChecked) {
        // A null Status is treated as 0, so the first toggle starts from no flags set.
        int status = this.propertyDetail.Status == null ? 0 : this.propertyDetail.Status.intValue();
        if (isChecked) {
            this.propertyDetail.Status = Integer.valueOf(status | 2);
        } else {
            // -3 is the complement of 2, so only the followed bit is cleared: Status 7 becomes 5.
            this.propertyDetail.Status = Integer.valueOf(status & -3);
        }
    }

    /**
     * Sets or clears bit value 1 of Status the way setFollowed handles bit 2; a null Status counts
     * as 0, and -2 is the complement of 1, so Status 3 becomes 2 when unfavorited.
     */
    public void setFavorited(boolean isFavorited) {
        int status = this.propertyDetail.Status == null ? 0 : this.propertyDetail.Status.intValue();
        if (isFavorited) {
            PropertyDetail propertyDetail = this.propertyDetail;
            propertyDetail.Status = Integer.valueOf(status | 1);
            return;
        }
        this.propertyDetail.Status = Integer.valueOf(status & -2);
    }

    public Integer getEstimatedValue() {
        return this.propertyDetail.Value;
    }

    public Integer getValueYearAgo() {
        return this.propertyDetail.ValueYearAgo;
    }

    public Integer getEstimatedValueHigh() {
        return this.propertyDetail.ValueHigh;
    }

    public Integer getEstimatedValueLow() {
        return this.propertyDetail.ValueLow;
    }

    public Integer getEstimatedValuePerSqFt() {
        if (this.propertyDetail == null) {
            return null;
        }
        Integer value = this.propertyDetail.Value;
        Integer sqft = this.propertyDetail.SqFt;
        // Integer division truncates: a Value of 350000 over a SqFt of 1200 gives 291. A null
        // value, a null area or an area of zero returns null instead of dividing.
        return (value == null || sqft == null || sqft.intValue() == 0) ? null : Integer.valueOf(value.intValue() / sqft.intValue());
    }

    public Integer getPriceInt() {
        return this.propertyDetail.Value;
    }

    public String getHomeValuesChartUrl() {
        // Built once per instance; a null template leaves chartUrl null, so the field is read
        // again on every later call.
        if (this.chartUrl == null) {
            this.chartUrl = this.propertyDetail.HomeValuesChartURL;
            if (this.chartUrl != null) {
                if (CHART_WIDTH <= 0) {
                    CHART_WIDTH = ZenriBexApplication.getContext().getResources().getDimensionPixelSize(R.dimen.snap_price_chart_width);
                }
                // The template's {w} and {h} placeholders are replaced with fixed sizes 1000 and
                // 120, so "chart?w={w}&h={h}" becomes "chart?w=1000&h=120".
                this.chartUrl = this.chartUrl.replace("{w}", "1000");
                this.chartUrl = this.chartUrl.replace("{h}", "120");
            }
        }
        return this.chartUrl;
    }

    public Integer getSPropertyType() {
        return this.propertyDetail.MappedSPropertyType;
    }

    public Integer getRent() {
        return this.propertyDetail.Rent;
    }

    public Integer getRentHigh() {
        return this.propertyDetail.RentHigh;
    }

    public Integer getRentLow() {
        return this.propertyDetail.RentLow;
    }

    public Double getRentPerSqFt() {
        return this.propertyDetail.RentPerSqFt;
    }

    public Integer getRentYearAgo() {
        return this.propertyDetail.RentYearAgo;
    }

    public String getRentsChartUrl() {
        // Fills the same placeholders as getHomeValuesChartUrl but keeps no cache, repeating the
        // work on each call.
        String chartUrl = this.propertyDetail.RentsChartURL;
        if (chartUrl == null) {
            return null;
        }
        chartUrl = chartUrl.replace("{w}", "1000");
        return chartUrl.replace("{h}", "120");
    }

    public HsLeadGen getLeadGen() {
        return this.propertyDetail.LeadGen;
    }

    public Date getSoldDate() {
        Date date = null;
        // Null when there is no detail or no attached listing; otherwise the listing's close date.
        if (!(this.propertyDetail == null || this.propertyDetail.Listing == null)) {
            date = this.propertyDetail.Listing.CloseDate;
        }
        return date;
    }

    public Date getContractDate() {
        Date date = null;
        if (!(this.propertyDetail == null || this.propertyDetail.Listing == null)) {
            date = this.propertyDetail.Listing.ContractDate;
        }
        return date;
    }

    public String getStreetViewLocation() {
        if (this.propertyDetail == null) {
            return null;
        }
        // Street view is located by "latitude,longitude" text when the status flags ask for
        // coordinates, otherwise by the full street address and the city, state and zip joined by
        // a space.
        if (getStatus().contains(HsPropertyAddressItemStatus.PREFER_LAT_LAT_FOR_STREET_VIEW)) {
            return this.propertyDetail.Latitude + "," + this.propertyDetail.Longitude;
        }
        return getFullStreetAddress() + " " + getCityStateZip();
    }

    public HsPropertyAddressSkyViewItem getSkyView() {
        if (this.propertyDetail == null) {
            return null;
        }
        return this.propertyDetail.SkyView;
    }

    public HsPropertyAddressBuildingSummary getBuilding() {
        return this.propertyDetail.getBuilding();
    }

    public PartnerAgent getPartnerAgent() {
        return this.propertyDetail.PartnerAgent;
    }

    public String getAddressName() {
        return this.propertyDetail.AddressName;
    }

    public String getAddressStories() {
        return StringUtil.coerceToString(this.propertyDetail.AddressStories);
    }

    public String getConstruction() {
        return this.propertyDetail.Construction;
    }

    public String getStyle() {
        return this.propertyDetail.Style;
    }

    public String getElevator() {
        return this.propertyDetail.Elevator;
    }

    public String getBasement() {
        return this.propertyDetail.Basement;
    }

    public String getEstRent() {
        if (this.propertyDetail.Rent == null) {
            return null;
        }
        return StringUtil.inDollars(this.propertyDetail.Rent, false);
    }

    public String getLastSaleDate() {
        if (this.propertyDetail == null) {
            return null;
        }
        // The last sale date is returned only while History is null or empty; once History has
        // items this returns null.
        if (this.propertyDetail.History == null || this.propertyDetail.History.size() <= 0) {
            return DateUtil.simpleDateString(this.propertyDetail.LastSaleDate);
        }
        return null;
    }

    public List<HsKeyValueEnhanced> getBuildingAmenities() {
        return this.propertyDetail != null ? this.propertyDetail.BuildingAmenities : null;
    }

    public String getLastSalePrice() {
        if (this.propertyDetail == null) {
            return null;
        }
        // Same rule as getLastSaleDate: the price is formatted only when History is null or empty.
        if (this.propertyDetail.History == null || this.propertyDetail.History.size() <= 0) {
            return StringUtil.inDollars(this.propertyDetail.LastSalePrice);
        }
        return null;
    }

    public String getSqFt() {
        if (this.propertyDetail.SqFt == null || this.propertyDetail.SqFt.intValue() <= 0) {
            return null;
        }
        return StringUtil.formatInteger(this.propertyDetail.SqFt);
    }

    public List<HsPropertyHistoryGroup> getHistory2() {
        return this.propertyDetail.History2;
    }

    public List<PropertyHistoryItem> getHistory() {
        return this.propertyDetail.History;
    }

    public Long getPropertyAddressId() {
        return this.propertyDetail.ID;
    }

    public Long getSnapId() {
        // Fixed at 0 for this delegate, as is getSnapInstanceId.
        return Long.valueOf(0);
    }

    public Integer getSnapInstanceId() {
        return Integer.valueOf(0);
    }

    public Long getPropertyId() {
        return getId();
    }

    public Long getListingId() {
        // 0 stands for no attached listing; otherwise the listing's own ID is returned.
        return this.propertyDetail.Listing == null ? Long.valueOf(0) : this.propertyDetail.Listing.ID;
    }

    public boolean hasSimilar() {
        // Tests bit value 4 of Status; a null Status means no similar listings.
        return this.propertyDetail.Status != null && (this.propertyDetail.Status.intValue() & STATUS_HAS_SIMILAR) != 0;
    }

    public HsCheckInDetails getHsCheckInDetails() {
        return this.propertyDetail.CheckIn;
    }

    public List<HsConversationItem> getConversations() {
        return this.propertyDetail.Conversations;
    }

    public String getPrice() {
        // Empty string when Value is null; getPriceString returns "0" in that case instead.
        if (this.propertyDetail.Value != null) {
            return StringUtil.inDollars(this.propertyDetail.Value);
        }
        return "";
    }

    public String getTax() {
        if (this.propertyDetail.TaxEst != null) {
            return StringUtil.inDollars(this.propertyDetail.TaxEst);
        }
        return "";
    }

    public String getType() {
        return this.propertyDetail.PropertyType;
    }

    public int getBedroomCount() {
        // -1 means unknown when the detail or the bed count is missing, which keeps it distinct
        // from a real count of 0.
        int i = -1;
        if (this.propertyDetail == null) {
            return -1;
        }
        if (this.propertyDetail.Beds != null) {
            i = this.propertyDetail.Beds.intValue();
        }
        return i;
    }

    public int getFullBathCount() {
        // Same -1 convention as getBedroomCount.
        int i = -1;
        if (this.propertyDetail == null) {
            return -1;
        }
        if (this.propertyDetail.BathsFull != null) {
            i = this.propertyDetail.BathsFull.intValue();
        }
        return i;
    }

    public int getHalfBathCount() {
        int i = -1;
        if (this.propertyDetail == null) {
            return -1;
        }
        if (this.propertyDetail.BathsHalf != null) {
            i = this.propertyDetail.BathsHalf.intValue();
        }
        return i;
    }

    public String getPriceString() {
        // Returns "0" for a missing value instead of the empty string that getPrice gives.
        return (this.propertyDetail == null || this.propertyDetail.Value == null) ? "0" : getPrice();
    }

    public int getCmaPropertyType() {
        // The CMA getters default to 0 when the detail or the field is missing, unlike the -1 used
        // for room counts.
        return (this.propertyDetail == null || this.propertyDetail.MappedSPropertyType == null) ? 0 : this.propertyDetail.MappedSPropertyType.intValue();
    }

    public int getCmaPropertyType2() {
        return (this.propertyDetail == null || this.propertyDetail.SPropertyType2 == null) ? 0 : this.propertyDetail.SPropertyType2.intValue();
    }

    public int getCmaYear() {
        return (this.propertyDetail == null || this.propertyDetail.YearBuilt == null) ? 0 : this.propertyDetail.YearBuilt.intValue();
    }

    public Set<HsPropertyAddressItemStatus> getStatus() {
        if (this.statuses == null) {
            // Decoded once from the Status bit field and kept for the life of this delegate; later
            // changes made by setFollowed or setFavorited do not rebuild it.
            this.statuses = HsPropertyAddressItemStatus.getPermissionsFromFlagBit(this.propertyDetail.Status);
        }
        return this.statuses;
    }

    public boolean hasMlsCoverage() {
        return getStatus().contains(HsPropertyAddressItemStatus.HAS_MLS_COVERAGE);
    }

    public boolean canGenerateRapidCMA() {
        if (this.propertyDetail == null) {
            return false;
        }
        return getStatus().contains(HsPropertyAddressItemStatus.CAN_GENERATE_RAPID_CMA);
    }

    public boolean canGetSimilarListings() {
        if (this.propertyDetail == null) {
            return false;
        }
        return getStatus().contains(HsPropertyAddressItemStatus.CAN_GET_SIMILAR_LISTINGS);
    }

    public Integer getHalfBaths() {
        // The int from getHalfBathCount is boxed here, so missing data arrives as -1, not null;
        // getFullBaths works the same way.
        return getHalfBathCount();
    }

    public Integer getFullBaths() {
        return getFullBathCount();
    }

    public String getUrl() {
        return this.propertyDetail.Url;
    }

    public boolean canCreateStory() {
        return false;
    }

    public String getDisclaimerShare() {
        return this.propertyDetail.DisclaimerShare;
    }

    public String getBuildingImage(MediaSize size) {
        return null;
    }

    public HsOpenHouseItem getOpenHouseItem() {
        return null;
    }

    public boolean canCheckIn() {
        // Checks for a null set before the flag lookup; suppressGoogleStreetView does the same and
        // answers false.
        if (getStatus() == null) {
            return false;
        }
        return getStatus().contains(HsPropertyAddressItemStatus.CAN_CHECK_IN);
    }

    public byte getTransactionType() {
        return this.propertyDetail.TransactionType;
    }

    public boolean suppressGoogleStreetView() {
        Set<HsPropertyAddressItemStatus> status = getStatus();
        return status != null ? status.contains(HsPropertyAddressItemStatus.SUPPRESS_GOOGLE_STREET_VIEW) : false;
    }

    public HsTeaserBase getTeaser() {
        return this.propertyDetail.Teaser;
    }

    public String getSellingBroker() {
        // Returns an empty string rather than null, unlike the other fixed answers here.
        return "";
    }

    /**
     * Returns null for any size, as getBuildingImage and getBuildingImageUrls do.
     */
    public String getImageUrl(ImageSize size) {
        return null;
    }

    public List<String> getBuildingImageUrls(MediaSize size) {
        return null;
    }

    public HsListingFees getFees() {
        return this.propertyDetail == null ? null : this.propertyDetail.Fees;
    }

    public int getMonthlyPropertyTax() {
        // 0 when there is no detail.
        return this.propertyDetail == null ? 0 : this.propertyDetail.MonthlyPropertyTax;
    }

    /**
     * Each member from here to the end returns a fixed null, false or 0 and ignores any arguments.
     */
    public String getAvgSqft() {
        return null;
    }

    public String getAvgValue() {
        return null;
    }

    public String getAvgPricePerSqft() {
        return null;
    }

    public String getAvgRent() {
        return null;
    }

    public Integer getSpecialFeature() {
        return null;
    }

    public String getMls() {
        return null;
    }

    public String getYearRenovated() {
        return null;
    }

    public String getResidentialBuilding() {
        return null;
    }

    public Integer getUnitsCount() {
        return null;
    }

    /**
     * All four visibility and multi-unit checks answer false.
     */
    public boolean visibleToAgents() {
        return false;
    }

    public boolean visibleToConsumers() {
        return false;
    }

    public boolean visibleToClients() {
        return false;
    }

    public boolean isMultiUnitAddress() {
        return false;
    }

    public String getStoriesText() {
        return null;
    }

    public String getTaxesText() {
        return null;
    }

    public String getSubdivision() {
        return null;
    }

    public String getStatusAgeString() {
        return null;
    }

    public String getOwnership() {
        return null;
    }

    public String getWalkscore() {
        return null;
    }

    public HsListingDetail getListingDetail() {
        return null;
    }

    public String getProperty() {
        return null;
    }

    public String getRemarks() {
        return null;
    }

    public String getUnitNumber() {
        return null;
    }

    public String getModel() {
        return null;
    }

    /**
     * Reports 0 images, which matches getPictureURLAtPosition and getPicturesURL returning null.
     */
    public int getNumImages() {
        return 0;
    }

    public String getPictureURLAtPosition(int position, ImageSize size) {
        return null;
    }

    public List<String> getPicturesURL() {
        return null;
    }

    public String getPriceShortString() {
        return null;
    }

    public Integer getInvestorScore() {
        return null;
    }

    public Integer getHomeScore() {
        return null;
    }

    public Integer getSListingStatus() {
        return null;
    }

    public String getInvestorScoreDescription() {
        return null;
    }

    public String getHomeScoreDescription() {
        return null;
    }
}
