/*
 * Wraps one HsListingDetail and exposes its fields through many model interfaces, so that listing
 * screens, comparison, history, CMA and agent views can all read the same listing. Getters
 * generally return null, zero, false or an empty string when the wrapped detail is null, and
 * format raw numbers into display strings. Permission-style answers come from the numeric Status
 * field, which getStatus decodes into a set of HsListingDetailStatus flags and caches.
 * setFavorited and setFollowed change Status bits on the wrapped detail itself. Field-group
 * delegates are built eagerly in the constructor, while media URLs and the agent-only delegate are
 * built on first request and reused afterwards.
 */
package com.zenribex.snap.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import com.zenribex.agent.api.model.HsTeaserBase;
import com.zenribex.agent.model.HasFacebookAd;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.HsKeyValueEnhanced;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.model.HasLatLng;
import com.zenribex.snap.model.HasListingComparisonData;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasListingHistory;
import com.zenribex.snap.model.HasMedia;
import com.zenribex.snap.model.HasSchoolItems;
import com.zenribex.snap.model.HasSummaryDetails;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.model.SpecialFeature;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory;
import com.zenribex.user.api.model.HsBrand;
import com.zenribex.util.DateUtil;
import com.zenribex.util.NumberUtil;
import com.zenribex.util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Wrapper class for HsListingDetail.
 */
@Deprecated
public class ListingDetailDelegate implements HasId, HasSchoolItems, HasSummaryDetails, HasMedia,
    HasListingComparisonData, HasLatLng, HasListingHistory, HasAgent, HasListingHeaderInfo,
    PropertyContext, ViewEndpointHistory.HasHistorySummaryData, HasCmaDetails, HasFacebookAd {

    private static final String LOG_TAG = ListingDetailDelegate.class.getSimpleName();

    /**
     * The wrapped detail, possibly null. setFavorited and setFollowed write its Status in place,
     * so anyone holding the same HsListingDetail sees those changes.
     */
    private HsListingDetail item;
    /**
     * Decoded form of item.Status, filled on the first getStatus call. Only setFavorited resets
     * it, so code that writes Status bits directly must also null this field for the flag checks
     * to see the new value.
     */
    private Set<HsListingDetailStatus> statuses;
    /**
     * Built once by getAgentOnlyDelegate and returned on every later call while item.AgentOnly is
     * present.
     */
    private AgentOnlyDelegate agentOnlyDelegate;

    /**
     * One delegate per entry of item.Details, in the same order. It stays null when the detail or
     * its Details list is null, so getFieldGroups can return null.
     */
    private List<ListingFieldGroupDelegate> mListingDetailDelegates;
    /**
     * URL list built by the first getMedia call. Later calls return this same list whatever
     * arguments they pass.
     */
    private List<String> mediaUrls;

    /**
     * A null detail is logged but not rejected, so the object is still built and the null-checking
     * getters answer with empty values.
     */
    public ListingDetailDelegate(HsListingDetail listingDetail) {
        if (listingDetail == null) {
            Log.e(LOG_TAG, "ListingDetail should not be null");
        }
        this.item = listingDetail;

        // Reads Details only after the null check, so a null detail leaves mListingDetailDelegates
        // unset instead of throwing.
        List<ListingFieldGroup> listingDetails = (null == listingDetail) ? null : listingDetail.Details;
        if (null != listingDetails) {
            // Presized to the group count because exactly one delegate is added per group.
            mListingDetailDelegates = new ArrayList<>(listingDetails.size());
            for (ListingFieldGroup listingDetailField : listingDetails) {
                mListingDetailDelegates.add(new ListingFieldGroupDelegate(listingDetailField));
            }
        }
    }

    public HsListingDetail getItem() {
        return item;
    }

    public List<HsKeyValueEnhanced> getAmenities() { return  (item != null) ? item.Amenities : null; }

    public List<HsKeyValueEnhanced> getBuildingAmenities() { return  (item != null) ? item.BuildingAmenities : null; }

    public List<HsMediaItem> getFloorPlans() { return  (item != null) ? item.FloorPlans : null; }

    public List<HsListingField> getPropertySummary() {return item.PropertySummary;}

    @Override
    public Long getId() {
        // Falls back to 0 when no detail is wrapped. getListingId below gives the same value.
        return item != null ? item.ListingID : 0L;
    }

    @Override
    public Long getListingId() {
        return item != null ? item.ListingID : 0L;
    }

    @Override
    public HsListingDetail getListingDetail() { return item; }

    /**
     * A listing counts as historical when its decoded status lacks IS_PRIMARY_INSTANCE. For
     * example, a Status of 0 decodes to a set without that flag, so it reports true.
     */
    public boolean isHistorical() {
        return !getStatus().contains(HsListingDetailStatus.IS_PRIMARY_INSTANCE);
    }

    @Override
    public String getRemarks() {
        return (item == null) ? null : StringUtil.coerceToString(item.Remarks);
    }

    @Override
    public List<HsSchoolItem> getSchools() {
        return (item == null) ? null : item.Schools;
    }

    /**
     * Lazy decode: a null item or null Status is decoded as 0. The result is kept until
     * setFavorited clears it.
     */
    public Set<HsListingDetailStatus> getStatus() {
        if (statuses == null) {
            statuses = HsListingDetailStatus.getPermissionsFromFlagBit(
                    ((item == null || item.Status == null) ? 0 : item.Status.intValue()));
        }
        return statuses;
    }

    @Override
    public String getMls() {
        return (item == null) ? null : StringUtil.coerceToString(item.SourceNumber);
    }

    /**
     * Returns null without a Taxes value. Otherwise it returns the dollar string, with the tax
     * year appended in parentheses through the "%s (%d)" pattern when TaxYear is set.
     */
    @Override
    public String getTax() {
        if (item == null || item.Taxes == null) {
            return null;
        }
        String taxes = StringUtil.inDollars(item.Taxes);
        if (item.TaxYear == null) {
            return taxes;
        }
        return String.format(Locale.US,"%s (%d)", taxes, item.TaxYear);
    }

    @Override
    public String getTaxesText() {
        return (item == null) ? null : StringUtil.coerceToString(item.TaxesText);
    }

    /**
     * A missing or negative score gives null. A score alone gives just the number, and a score
     * with a description gives, for example, 72 with "Very Walkable" as "72 (Very Walkable)".
     */
    @Override
    public String getWalkscore() {
        if (item == null) {
            return null;
        }
        Short walkscore = item.WalkScore;
        String walkscoreDescription = item.WalkScoreDescription;
        if ((walkscore == null) || (walkscore < 0)) {
            return null;
        } else if (walkscoreDescription == null) {
            return StringUtil.coerceToString(walkscore);
        } else {
            return String.format(Locale.US,"%d (%s)", walkscore, walkscoreDescription);
        }
    }

    @Override
    public String getResidentialBuilding() {
        return (item == null || item.getBuilding() == null) ? null : item.getBuilding().getUrl();
    }

    /**
     * The imageSize argument is not used. URLs are built once from the first call's urlBuilder,
     * one per Pictures2 id in order, and cached. A null Pictures2 gives null, not an empty list.
     */
    @Override
    public List<String> getMedia(ImageSize imageSize, UrlBuilder urlBuilder) {
        if ((item != null) && (item.Pictures2 != null)) {
            if (mediaUrls == null) {
                mediaUrls = new LinkedList<>();
                for (Long mediaId : item.Pictures2) {
                    String url = urlBuilder.buildListingGalleryPhotoUrl(item.getId(), mediaId);
                    mediaUrls.add(url);
                }
            }
            return mediaUrls;
        }

        return null;
    }

    /**
     * Counts Pictures2 ids directly and gives 0 when either the detail or the list is null.
     */
    @Override
    public int numberOfImages() {
        if (item != null && item.Pictures2 != null) {
            return item.Pictures2.size();
        }
        return 0;
    }

    @Override
    public Integer getPixelX() {
        return (item == null) ? null : item.PixelX;
    }

    @Override
    public Integer getPixelY() {
        return (item == null) ? null : item.PixelY;
    }

    @Override
    public Integer getPriceInt() {
        return (item == null) ? null : item.CurrentPrice;
    }

    @Override
    public Boolean showDaysOnZenribex() {
        // Each flag check here and below consults the cached decoded set from getStatus, not
        // item.Status directly.
        return getStatus() != null && getStatus().contains(HsListingDetailStatus.SHOW_DAYS_ON_ZENRIBEX);
    }

    @Override
    public Boolean suppressDaysOnMarket() {
        return getStatus() != null && getStatus().contains(HsListingDetailStatus.SUPPRESS_DAYS_ON_MARKET);
    }

    @Override
    public boolean canCreateStory() {
        return getStatus() != null && getStatus().contains(HsListingDetailStatus.CAN_CREATE_STORY);
    }

    @Override
    public List<HsPropertyHistoryGroup> getHistory2() {
        return (item == null) ? null : item.History2;
    }

    @Override
    public List<PropertyHistoryItem> getHistory() {
        return (item == null) ? null : item.History;
    }

    /**
     * Returns the list built in the constructor, or null when the detail had no Details.
     */
    public List<ListingFieldGroupDelegate> getFieldGroups() {
        return mListingDetailDelegates;
    }

    @Override
    public Integer getBathsFull() {
        return (item == null) ? null : item.BathsFull;
    }

    @Override
    public Integer getSPropertyType() {
        return (item == null) ? null : item.SPropertyType;
    }

    public Integer getDefaultParentAreaID() {
        return (item == null) ? null : item.DefaultParentAreaID;
    }

    @Override
    public double getLatitude() {
        // A missing coordinate reads as 0 instead of null, so callers cannot tell a real zero from
        // an absent value.
        return (item != null && item.Latitude != null) ? item.Latitude : 0;
    }

    @Override
    public double getLongitude() {
        return (item != null && item.Longitude != null) ? item.Longitude : 0;
    }

    @Override
    public String getBaths() {
        return (item == null) ? null : AbstractPropertyDetailsDelegate.buildBathsString(item.BathsFull, item.BathsHalf);
    }

    @Override
    public String getBedrooms() {
        return (item == null) ? null : StringUtil.coerceToString(item.Beds);
    }

    /**
     * Null or zero lot size both give null. Other values are printed with two decimals in US
     * format, for example 1.5 becomes "1.50".
     */
    @Override
    public String getLotSize() {
        if (item == null) {
            return null;
        }
        Double size = item.LotSize;
        if (size == null || size == 0) {
            return null;
        } else {
            return String.format(Locale.US,"%.2f", size);
        }
    }

    @Override
    public String getStyle() {
        return (item == null) ? null : StringUtil.coerceToString(item.PropertyStyle);
    }

    /**
     * Maps SPropertyType to the first word of the header detail line: 4 gives "Condo", 2 gives
     * "Townhouse", and null, a missing detail or any other code gives "House".
     */
    private String getSPropertyTypeString() {
        if (item == null || item.SPropertyType == null) {
            return "House";
        }
        switch (item.SPropertyType) {
            case 4:
                return "Condo";
            case 2:
                return "Townhouse";
            default:
                return "House";
        }
    }

    /**
     * Appends TownhouseType in parentheses when present, for example "Condo" with "End Unit" gives
     * "Condo (End Unit)". Without a PropertyType the result is null even if a TownhouseType
     * exists.
     */
    @Override
    public String getType() {
        if (item == null || item.PropertyType == null) {
            return null;
        } else if (item.TownhouseType == null) {
            return item.PropertyType;
        } else {
            return String.format("%s (%s)", item.PropertyType, item.TownhouseType);
        }
    }

    @Override
    public String getYearBuilt() {
        return (item == null) ? null : StringUtil.coerceToString(item.YearBuilt);
    }

    @Override
    public String getHeaderTitleString() {
        return getFullStreetAddress();
    }

    @Override
    public String getFullStreetAddress() {
        return (item == null) ? null : item.FullStreetAddress;
    }

    @Override
    public String getCity() {
        return (item != null) ? item.City : null;
    }

    /**
     * Wraps the plain city, state and zip string in a SpannableString with no spans, to satisfy
     * the Spanned return type.
     */
    @Override
    public Spanned getHeaderSubtitleString() {
        String spanned = getCityStateZip();
        return spanned == null ? null : new SpannableString(spanned);
    }

    @Override
    public String getCityStateZip() {
        return (item == null) ? null : StringUtil.cityStateZipString(item.City, item.State, item.Zip);
    }

    public String getState(){
        return (item != null) ? item.State : null;
    }

    public String getZip(){
        return (item != null) ? item.Zip : null;
    }
    @Override
    public String getHeaderDetailString() {
        // The type word is never null because getSPropertyTypeString defaults to "House". The
        // other four parts may each be null and are then skipped by buildHeaderDetailString.
        return buildHeaderDetailString(getSPropertyTypeString(), getBedrooms(), getBaths(), getSqFt(), getLotSize());
    }

    @Override
    public String getSqFt() {
        // A zero square footage is treated the same as a missing one and gives null.
        if ((item == null) || (item.SqFt == null) || (item.SqFt == 0)) {
            return null;
        } else {
            return StringUtil.coerceToString(item.SqFt);
        }
    }

    @Override
    public String getYearRenovated() {
        return StringUtil.coerceToString((item == null) ? null : item.YearRenovated);
    }

    @Override
    public String getStories() {
        return StringUtil.coerceToString((item == null) ? null : item.Stories);
    }

    @Override
    public String getStoriesText() {
        return StringUtil.coerceToString((item == null) ? null : item.StoriesText);
    }

    @Override
    public String getModel() {
        return StringUtil.coerceToString((item == null) ? null : item.Model);
    }

    @Override
    public String getOwnership() {
        return StringUtil.coerceToString((item == null) ? null : item.Ownership);
    }

    @Override
    public String getSubdivision() {
        return StringUtil.coerceToString((item == null) ? null : item.Subdivision);
    }

    /**
     * Joins the parts with ", " and skips null ones. For example ("Condo","2","1.5","900","0.25")
     * gives "Condo, 2 beds, 1.5 baths, 900 sq ft, 0.25".
     */
    static String buildHeaderDetailString(String st, String bd, String ba, String sq, String lot) {
        StringBuilder headerDetailString = new StringBuilder();
        headerDetailString.append(st);
        // firstValue stays true only while no beds were written. The beds part already ends in ",
        // ", so a following part must not add another separator.
        boolean firstValue = true;
        if (bd != null) {
            firstValue = false;
            headerDetailString.append(", ");
            headerDetailString.append(bd);
            headerDetailString.append(" beds, ");
        }
        if (ba != null) {
            if (firstValue) {
                firstValue = false;
                headerDetailString.append(", ");
            }
            headerDetailString.append(ba);
            headerDetailString.append(" baths");
        }
        if (sq != null) {
            // A separator is needed when nothing came before or when baths came before, since
            // baths ends without one. For example ("House",null,null,"900",null) gives "House, 900
            // sq ft", and ("House","3",null,"900",null) gives "House, 3 beds, 900 sq ft".
            if (firstValue || ba != null) {
                headerDetailString.append(", ");
            }
            headerDetailString.append(sq);
            headerDetailString.append(" sq ft");
        }
        if (lot != null) {
            headerDetailString.append(", ").append(lot);
        }
        return headerDetailString.toString();
    }

    @Override
    public PartnerAgent getPartnerAgent() {
        return item != null ? item.PartnerAgent : null;
    }

    /**
     * The checks run in order. A null Days gives null even for a closed listing. A closed listing
     * shows its close date. Otherwise 0 gives "Today", 1 gives "1 day", and any other count gives
     * the formatted number followed by " days".
     */
    @Override
    public String getStatusAgeString() {
        if ((item == null) || (item.Days == null)) {
            return null;
        } else if (getSListingStatusSet().contains(SListingStatus.CLOSED)) {
            return DateUtil.simpleDateString(item.CloseDate);
        } else if (item.Days == 0) {
            return "Today";
        } else if (item.Days == 1) {
            return "1 day";
        } else {
            return StringUtil.formatInteger(item.Days) + " days";
        }
    }

    @Override
    public String getPrice() {
        return StringUtil.inDollars((item == null) ? null : item.CurrentPrice);
    }

    @Override
    public String getPriceShortString() {
        return (item == null) ? null : StringUtil.inDollars(item.CurrentPrice, true);
    }

    /**
     * Uses only the first Pictures2 id, built through the application-wide URL builder. It gives
     * null when NoImage is true or there is no picture list.
     */
    @Override
    public String getImageUrl(ImageSize imageSize) {
        if (hasListingImage() && item.Pictures2 != null) {
            return ZenriBexApplication.getUrlBuilder().buildListingPhotoUrl(item.Pictures2.get(0), imageSize, this.getListingId());
        }
        return null;
    }

    @Override
    public Integer getSpecialFeature() {
        return item != null ? item.SpecialFeatures : null;
    }

    @Override
    public Integer getSListingStatus() {
        return (item == null) ? null : item.SListingStatus;
    }

    /**
     * PropertyAddressID is converted through NumberUtil.toLong. A missing detail passes null to
     * that conversion.
     */
    @Override
    public Long getPropertyAddressId() {
        return NumberUtil.toLong(item == null ? null : item.PropertyAddressID);
    }

    public Integer getMLSId() {
        return (item == null) ? null : item.MLSID;
    }

    @Override
    public Long getPropertyId() {
        return (item == null) ? null : item.PropertyID;
    }

    public String getListingAgentFullName() {
        return (item == null) ? null : item.ListingAgentFullName;
    }

    public String getListingAgentBrokerage() {
        return (item == null) ? null : item.ListingBrokerName;
    }

    /**
     * Formats the timestamp in US Eastern time, whatever the device zone, using a month
     * abbreviation, the day, the year, a literal '@', then hour, minutes and AM/PM. A new
     * SimpleDateFormat is made for each call because instances of that class are not thread-safe
     * to share.
     */
    public String getListingModificationTimestamp() {
        if ((item == null) || (item.ModificationTimestamp == null)) {
            return null;
        } else {
            DateFormat format = new SimpleDateFormat("MMM d, yyyy '@' h:mm a", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
            return format.format(item.ModificationTimestamp);
        }
    }

    /**
     * Tests bit 0x2 of the raw Status value, not the cached decoded set.
     */
    @Override
    public boolean isFollowed() {
        return (item != null) && (item.Status != null) && ((item.Status & 0x2) != 0);
    }

    /**
     * A null Status is treated as 0. For example, Status 1 becomes 3 when followed and returns to
     * 1 when unfollowed. The cached statuses set is left as is, and isFollowed still sees the
     * change because it reads the raw bits.
     */
    @Override
    public void setFollowed(boolean followed) {
        if (item == null) {
            return;
        }
        int status = (item.Status == null) ? 0 : item.Status;
        if (followed) {
            item.Status = status | 0x2;
        } else {
            item.Status = status & ~0x2;
        }
    }

    /**
     * Goes through the decoded set, so it depends on setFavorited having cleared the cache after a
     * change.
     */
    public boolean isFavorited() {
        return (item != null && getStatus().contains(HsListingDetailStatus.IS_FAVORITED));
    }

    /**
     * Sets or clears bit 0x1 and keeps the other bits. For example, Status 6 becomes 7 when
     * favorited. A null Status counts as 0.
     */
    public void setFavorited(boolean favorited) {
        if (item == null) {
            return;
        }
        int status = (item.Status == null) ? 0 : item.Status;
        if (favorited) {
            item.Status = status | 0x1;
        } else {
            item.Status = status & ~0x1;
        }
        // Drops the cached decode so the next getStatus call rebuilds it from the new Status
        // value.
        statuses = null;
    }

    private boolean hasListingImage() {
        // A null NoImage counts as having an image. Only an explicit true suppresses it.
        return (item != null) && ((item.NoImage == null) || !item.NoImage);
    }

    public List<HsOpenHouseItem> getOpenHouses() {
        return item != null ? item.OpenHouses : null;
    }

    public boolean canTour() {
        // Tests bit 0x4 of the raw Status value, like isFollowed, without using the decoded set.
        return item != null && item.Status != null && ((item.Status & 0x4) != 0);
    }

    /**
     * Always 0, and getSnapInstanceId below is always 0 too.
     */
    @Override
    public Long getSnapId() {
        return 0L;
    }

    @Override
    public Integer getSnapInstanceId() {
        return 0;
    }

    @Override
    public Integer getOriginalPrice() {
        return (item == null) ? null : item.OriginalPrice;
    }

    @Override
    public Date getListDate() {
        return (item == null) ? null : item.ListDate;
    }

    @Override
    public Integer getDaysOnMarket() {
        return (item == null) ? null : item.Days;
    }

    @Override
    public Set<SListingStatus> getSListingStatusSet() {
        // Decodes SListingStatus into a set each time it is called. getStatusAgeString relies on
        // this set to detect a closed listing.
        return SListingStatus.getSetFromInteger(getSListingStatus());
    }

    @Override
    public Set<SpecialFeature> getSpecialFeatureSet() {
        return SpecialFeature.getSpecialFeaturesFromInteger(getSpecialFeature());
    }

    @Override
    public Date getCloseDate() {
        return (item == null) ? null : item.CloseDate;
    }

    @Override
    public String getPropertyType() {
        return (item == null) ? null : item.PropertyType;
    }

    @Override
    public Integer getSPropertyType2() {
        return (item == null) ? null : item.SPropertyType2;
    }

    /**
     * Returns an empty string instead of null when there is no rent value, so callers can display
     * the result directly.
     */
    @Override
    public String getEstRent() {
        if (item == null) {
            return "";
        } else if (item.Rent == null) {
            return "";
        } else {
            return StringUtil.inDollars(item.Rent, false);
        }
    }

    @Override
    public int getBedroomCount() {
        // Each count getter here and below turns a missing detail or missing value into 0, so
        // callers never handle null.
        if (item == null) {
            return 0;
        }
        return (item.Beds == null) ? 0 : item.Beds;
    }

    @Override
    public int getFullBathCount() {
        if (item == null) {
            return 0;
        }
        return (item.BathsFull == null) ? 0 : item.BathsFull;
    }

    @Override
    public int getHalfBathCount() {
        if (item == null) {
            return 0;
        }
        return (item.BathsHalf == null) ? 0 : item.BathsHalf;
    }

    /**
     * Returns the literal "0" when there is no price. Otherwise it returns the same dollar string
     * as getPrice.
     */
    @Override
    public String getPriceString() {
        if (item == null || item.CurrentPrice == null) {
            return "0";
        } else {
            return getPrice();
        }
    }

    /**
     * The CMA getters below return primitives, so missing values become 0.
     */
    @Override
    public int getCmaPropertyType() {
        return (item == null || item.SPropertyType == null) ? 0 : item.SPropertyType;
    }

    @Override
    public int getCmaPropertyType2() {
        return (item == null || item.SPropertyType2 == null) ? 0 : item.SPropertyType2;
    }

    @Override
    public int getCmaYear() {
        return (item == null || item.YearBuilt == null) ? 0 : item.YearBuilt;
    }

    /**
     * Gives null while the detail has no AgentOnly data. The delegate is created on the first call
     * that finds AgentOnly data and reused afterwards.
     */
    public AgentOnlyDelegate getAgentOnlyDelegate() {
        if (item != null && item.AgentOnly != null) {
            if (agentOnlyDelegate == null) {
                agentOnlyDelegate = new AgentOnlyDelegate(item.AgentOnly);
            }
            return agentOnlyDelegate;
        }
        return null;
    }

    @Override
    public HsLeadGen getLeadGen() {
        return item == null ? null : item.LeadGen;
    }

    @Override
    public Date getSoldDate() {
        return item == null ? null : item.CloseDate;
    }

    @Override
    public Date getContractDate() {
        return item == null ? null : item.ContractDate;
    }

    @Override
    public HsOpenHouseItem getOpenHouseItem() {
        // Gives the first open house in list order, or null when the list is missing or empty.
        return (item == null || item.OpenHouses == null || item.OpenHouses.isEmpty()) ? null : item.OpenHouses.get(0);
    }

    /**
     * When PREFER_LAT_LNG_FOR_STREET_VIEW is set, returns "lat,lng" built from the raw
     * coordinates. Otherwise returns the street address, a space, then the city, state and zip
     * line.
     */
    @Override
    public String getStreetViewLocation() {
        if (item == null) {
            return null;
        } else {
            if (getStatus().contains(HsListingDetailStatus.PREFER_LAT_LNG_FOR_STREET_VIEW)) {
                return item.Latitude + "," + item.Longitude;
            } else {
                return getFullStreetAddress() + " " + getCityStateZip();
            }
        }
    }

    @Override
    public String getBuildingImage(MediaSize size) {
        // The building image is requested only when HAS_BUILDING_IMAGE is in the decoded status.
        return getStatus().contains(HsListingDetailStatus.HAS_BUILDING_IMAGE) ? item.getBuilding().getImageUrl(size) : null;
    }

    @Override
    public List<String> getBuildingImageUrls(MediaSize size) {
        // Always null here, as is getSkyView below.
        return null;
    }

    @Override
    public HsPropertyAddressBuildingSummary getBuilding() {
        return item.getBuilding();
    }

    @Override
    public HsPropertyAddressSkyViewItem getSkyView() {
        return null;
    }

    @Override
    public String getSellingBroker() { return item != null ? item.SellingBrokerName : null; }

    /**
     * Every feature getter from here to getAvgValue returns a constant null, or false for
     * isMultiUnitAddress. Callers therefore get no values for these from this wrapper.
     */
    @Override
    public String getFoundation() {return null;}

    @Override
    public String getExterior() {return null;}

    @Override
    public String getRooms() {return null;}

    @Override
    public String getConstruction() {return null;}

    @Override
    public String getPool() {return null;}

    @Override
    public String getHeating() {return null;}

    @Override
    public String getAirConditioning() {return null;}

    @Override
    public String getBasement() {return null;}

    @Override
    public String getElevator() {return null;}

    @Override
    public String getParkingType() {return null;}

    @Override
    public String getRoof() {return null;}

    @Override
    public String getParkingSpaces() {return null;}

    @Override
    public String getUnitNumber() {return null;}

    @Override
    public Integer getUnitsCount() {return null;}

    @Override
    public boolean isMultiUnitAddress() {return false;}

    @Override
    public String getFireplaces() {
        return null;
    }

    @Override
    public String getProperty() {
        return null;
    }

    @Override
    public String getAvgRent() {return null;}

    @Override
    public String getAvgSqft() {return null;}

    @Override
    public String getAvgPricePerSqft() {return null;}

    @Override
    public String getAvgValue() {return null;}

    @Override
    public boolean hasMlsCoverage() {
        // True only when HAS_MLS_COVERAGE is in the decoded status set.
        return getStatus().contains(HsListingDetailStatus.HAS_MLS_COVERAGE);
    }

    @Override
    public boolean canGenerateRapidCMA() {
        return item != null && getStatus().contains(HsListingDetailStatus.CAN_GENERATE_RAPID_CMA);
    }

    @Override
    public Integer getHalfBaths() {
        return item == null ? null : item.BathsHalf;
    }

    @Override
    public Integer getFullBaths() {
        return item == null ? null : item.BathsFull;
    }

    @Override
    public String getUrl() {
        return item != null ? item.Url : null;
    }

    public HsBrand getBrand() { return item != null ? item.Brand : null; }

    @Override
    public HsCheckInDetails getHsCheckInDetails() {
        return item != null ? item.CheckIn : null;
    }

    @Override
    public byte getTransactionType() {
        // Gives 0 when there is no detail. isRental compares this same field with 2.
        return item != null ? item.TransactionType : 0;
    }

    // transaction type 2 marks a rental
    public boolean isRental() { return item != null && item.TransactionType == 2; }

    @Override
    public List<String> getPicturesURL() {
        if ( item != null && item.Pictures2 != null ) {
            // Passes the whole Pictures2 list to the builder's list overload, keyed by ListingID.
            return ZenriBexApplication.getUrlBuilder().buildListingGalleryPhotoUrl(item.ListingID, item.Pictures2);
        }
        return null;
    }

    @Override
    public String getPictureURLAtPosition(int position, ImageSize imageSize) {
        if ( item != null && item.Pictures2 != null ){
            // The imageSize argument is not used. position must be within 0 to getNumImages() - 1,
            // or List.get throws IndexOutOfBoundsException.
            return ZenriBexApplication.getUrlBuilder().buildListingGalleryPhotoUrl(item.ListingID, item.Pictures2.get(position));
        }
        return null;
    }

    @Override
    public int getNumImages() {
        return (item != null && item.Pictures2 != null) ? item.Pictures2.size() : 0;
    }

    @Override
    public List<HsConversationItem> getConversations() {
        return item != null ? item.Conversations : null;
    }

    public boolean canGetSimilarListings() {
        return getStatus() != null && getStatus().contains(HsListingDetailStatus.CAN_GET_SIMILAR_LISTINGS);
    }

    @Override
    public boolean suppressGoogleStreetView() {
        // This local variable hides the cached field of the same name. It holds the set that
        // getStatus returns.
        Set<HsListingDetailStatus> statuses = getStatus();
        return statuses != null && statuses.contains(HsListingDetailStatus.SUPPRESS_GOOGLE_STREET_VIEW);
    }

    @Override
    public HsTeaserBase getTeaser() {
        return item != null ? item.Teaser : null;
    }

    @Override
    public String getDisclaimerShare() {
        return item != null ? item.DisclaimerShare : null;
    }

    public boolean canUpdate() {
        Set<HsListingDetailStatus> statuses = getStatus();
        return statuses != null && statuses.contains(HsListingDetailStatus.CAN_UPDATE);
    }

    @Override
    public boolean visibleToAgents() {
        // Lower PermissionLevel values reach wider audiences. A listing is visible to a group when
        // its level is at most that group's enum value: Pro for agents, Invitee for clients,
        // Anonymous for consumers.
        return (item != null) && (item.PermissionLevel <= ListingUserPermissionLevelEnum.Pro.getValue());
    }

    @Override
    public boolean visibleToClients() {
        return (item != null) && (item.PermissionLevel <= ListingUserPermissionLevelEnum.Invitee.getValue());
    }

    @Override
    public boolean visibleToConsumers() {
        return (item != null) && (item.PermissionLevel <= ListingUserPermissionLevelEnum.Anonymous.getValue());
    }

    @Override
    public HsListingFees getFees() {
        if (item == null) {
            return null;
        }
        return item.Fees;
    }

    @Override
    public int getMonthlyPropertyTax() {
        // Returns 0 without tax data. Otherwise it divides the annual integer tax by 12 and
        // truncates, so 5000 gives 416.
        if (item == null || item.Taxes == null) {
            return 0;
        }
        return item.Taxes.intValue() / 12;
    }
}
