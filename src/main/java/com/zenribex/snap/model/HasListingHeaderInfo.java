/*
 * Everything a listing header needs, in one serializable contract: identifiers, location, address,
 * pricing, status, pictures, building data, open house, fees, taxes and key dates. It combines
 * HasId, HasLatLng, HasAddressHeaderInfo and HasImage and redeclares their image and coordinate
 * methods. It adds separate listing, property and property address ids so a header can link to
 * each level.
 */
package com.zenribex.snap.model;

import com.zenribex.core.api.ImageSize;
import com.zenribex.snap.api.model.HsLeadGen;
import com.zenribex.snap.api.model.HsListingDetail;
import com.zenribex.snap.api.model.HsListingFees;
import com.zenribex.snap.api.model.HsPropertyAddressBuildingSummary;
import com.zenribex.snap.api.model.HsPropertyAddressSkyViewItem;
import com.zenribex.snap.api.model.MediaSize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface HasListingHeaderInfo extends HasId, HasLatLng, HasAddressHeaderInfo, HasImage, Serializable {
    /**
     * The price as display text. getPriceShortString gives a shorter text and getPriceInt gives
     * the numeric value.
     */
    public String getPrice();

    public String getPriceShortString();

    public Integer getSListingStatus();

    public Long getListingId();

    public Long getPropertyId();

    public Long getPropertyAddressId();

    /**
     * Lets a listing opt out of Street View imagery. Check it before using getStreetViewLocation.
     */
    public boolean suppressGoogleStreetView();

    public Integer getSpecialFeature();


    public String getStatusAgeString();

    List<String> getPicturesURL();

    /**
     * Picture lookup by index and size. getPicturesURL gives the full list and getNumImages gives
     * the count.
     */
    String getPictureURLAtPosition(int index, ImageSize size);

    @Override
    String getImageUrl(ImageSize size);

    @Override
    double getLatitude();

    @Override
    double getLongitude();

    public byte getTransactionType();

    boolean canCreateStory();

    HsLeadGen getLeadGen();

    String getFullStreetAddress();

    String getCity();

    String getCityStateZip();

    public String getStreetViewLocation();

    public HsListingDetail getListingDetail();

    public HsPropertyAddressBuildingSummary getBuilding();

    /**
     * Note: this method does _not_ provide images for the property itself -- it provides images for the _building_.
     */
    public String getBuildingImage(MediaSize mediaSize);

    /**
     * Note: this method does _not_ provide images for the property itself -- it provides images for the _building_.
     */
    List<String> getBuildingImageUrls(MediaSize mediaSize);

    String getUrl();

    String getDisclaimerShare();

    HsPropertyAddressSkyViewItem getSkyView();

    HsOpenHouseItem getOpenHouseItem();

    Integer getPriceInt();

    HsListingFees getFees();

    int getMonthlyPropertyTax();

    Date getContractDate();

    Date getSoldDate();

    int getNumImages();
}
