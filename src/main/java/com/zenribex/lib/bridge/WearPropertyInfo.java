package com.zenribex.lib.bridge;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenribex.lib.model.HasSummaryDetails;
import com.zenribex.lib.utils.ParcelableUtils;

import java.util.Arrays;

/**
 * One nearby property as the phone hands it to the watch: its ids, address, price, status and,
 * once the phone has looked them up, its details. It travels marshalled (ParcelableUtils) inside
 * the data item and in the messages sent back to the phone.
 */
public class WearPropertyInfo implements Parcelable, HasSummaryDetails {

    private Long mId;
    private Long mSnapId;
    private Integer mSnapInstanceId;
    private Long mPropertyAddressId;
    private Long mPropertyId;
    private Long mListingId;
    private String mUrl;
    private String mDeepLinkUrl;
    private String mEndpointType;
    private double mLatitude;
    private double mLongitude;
    private String mFullStreetAddress;
    private String mCity;
    private String mState;
    private String mZip;
    private String mPrice;
    private Integer mSListingStatus;
    private Integer mSpecialFeature;
    private boolean mFavorited;
    private boolean mHasPropertyDetails;
    private String mBaths;
    private Integer mFullBaths;
    private Integer mHalfBaths;
    private String mBedrooms;
    private String mSqFt;
    private String mLotSize;
    private String mPropertyType;
    private String mYearBuilt;
    private String mYearRenovated;
    private String mRooms;
    private String mStyle;
    private String mAirConditioning;
    private String mHeating;
    private String mParkingType;
    private String mParkingSpaces;
    private String mRoof;
    private String mFoundation;
    private String mElevator;
    private String mExterior;
    private String mPool;
    private String mSellingBroker;
    private String mModel;
    private String mMls;
    private String mWalkscore;
    private String mRemarks;
    private String mFireplaces;
    private String mAvgSqft;
    private String mOwnership;
    private String mAvgRent;
    private String mAvgPricePerSqft;
    private String mType;
    private String mStories;
    private String mAvgValue;
    private Integer mUnitsCount;
    private String mTax;
    private String mBasement;
    private String mSubdivision;
    private String mProperty;
    private String mConstruction;

    public WearPropertyInfo() {
    }

    public Long getId() {
        return mId;
    }

    public Long getSnapId() {
        return mSnapId;
    }

    public Integer getSnapInstanceId() {
        return mSnapInstanceId;
    }

    public Long getPropertyAddressId() {
        return mPropertyAddressId;
    }

    public Long getPropertyId() {
        return mPropertyId;
    }

    public String getDeepLinkUrl() {
        return mDeepLinkUrl;
    }

    public String getFullStreetAddress() {
        return mFullStreetAddress;
    }

    public String getCity() {
        return mCity;
    }

    public String getState() {
        return mState;
    }

    public String getZip() {
        return mZip;
    }

    public String getPrice() {
        return mPrice;
    }

    public Integer getSListingStatus() {
        return mSListingStatus;
    }

    public Integer getSpecialFeature() {
        return mSpecialFeature;
    }

    @Override
    public String getBaths() {
        return mBaths;
    }

    @Override
    public Integer getFullBaths() {
        return mFullBaths;
    }

    @Override
    public Integer getHalfBaths() {
        return mHalfBaths;
    }

    @Override
    public String getBedrooms() {
        return mBedrooms;
    }

    @Override
    public String getSqFt() {
        return mSqFt;
    }

    @Override
    public String getLotSize() {
        return mLotSize;
    }

    @Override
    public String getPropertyType() {
        return mPropertyType;
    }

    @Override
    public String getYearBuilt() {
        return mYearBuilt;
    }

    @Override
    public String getYearRenovated() {
        return mYearRenovated;
    }

    @Override
    public String getRooms() {
        return mRooms;
    }

    @Override
    public String getStyle() {
        return mStyle;
    }

    @Override
    public String getAirConditioning() {
        return mAirConditioning;
    }

    @Override
    public String getHeating() {
        return mHeating;
    }

    @Override
    public String getParkingType() {
        return mParkingType;
    }

    @Override
    public String getParkingSpaces() {
        return mParkingSpaces;
    }

    @Override
    public String getRoof() {
        return mRoof;
    }

    @Override
    public String getFoundation() {
        return mFoundation;
    }

    @Override
    public String getElevator() {
        return mElevator;
    }

    @Override
    public String getExterior() {
        return mExterior;
    }

    @Override
    public String getPool() {
        return mPool;
    }

    @Override
    public String getSellingBroker() {
        return mSellingBroker;
    }

    @Override
    public String getModel() {
        return mModel;
    }

    @Override
    public String getMls() {
        return mMls;
    }

    @Override
    public String getWalkscore() {
        return mWalkscore;
    }

    @Override
    public String getRemarks() {
        return mRemarks;
    }

    @Override
    public String getFireplaces() {
        return mFireplaces;
    }

    @Override
    public String getAvgSqft() {
        return mAvgSqft;
    }

    @Override
    public String getOwnership() {
        return mOwnership;
    }

    @Override
    public String getAvgRent() {
        return mAvgRent;
    }

    @Override
    public String getAvgPricePerSqft() {
        return mAvgPricePerSqft;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public String getStories() {
        return mStories;
    }

    @Override
    public String getAvgValue() {
        return mAvgValue;
    }

    @Override
    public Integer getUnitsCount() {
        return mUnitsCount;
    }

    @Override
    public String getTax() {
        return mTax;
    }

    @Override
    public String getBasement() {
        return mBasement;
    }

    @Override
    public String getSubdivision() {
        return mSubdivision;
    }

    @Override
    public String getProperty() {
        return mProperty;
    }

    @Override
    public String getConstruction() {
        return mConstruction;
    }

    @Override
    public String getStoriesText() {
        // Not carried to the watch.
        return null;
    }

    @Override
    public String getTaxesText() {
        // Not carried to the watch.
        return null;
    }

    public boolean isFavorited() {
        return mFavorited;
    }

    public boolean hasPropertyDetails() {
        return mHasPropertyDetails;
    }

    public boolean hasRemarks() {
        return !TextUtils.isEmpty(mRemarks);
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setSnapId(Long snapId) {
        mSnapId = snapId;
    }

    public void setSnapInstanceId(Integer snapInstanceId) {
        mSnapInstanceId = snapInstanceId;
    }

    public void setPropertyAddressId(Long propertyAddressId) {
        mPropertyAddressId = propertyAddressId;
    }

    public void setPropertyId(Long propertyId) {
        mPropertyId = propertyId;
    }

    public void setListingId(Long listingId) {
        mListingId = listingId;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        mDeepLinkUrl = deepLinkUrl;
    }

    public void setEndpointType(String endpointType) {
        mEndpointType = endpointType;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setFullStreetAddress(String fullStreetAddress) {
        mFullStreetAddress = fullStreetAddress;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setZip(String zip) {
        mZip = zip;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setSListingStatus(Integer sListingStatus) {
        mSListingStatus = sListingStatus;
    }

    public void setSpecialFeature(Integer specialFeature) {
        mSpecialFeature = specialFeature;
    }

    public void setFavorited(boolean favorited) {
        mFavorited = favorited;
    }

    public void setHasPropertyDetails(boolean hasPropertyDetails) {
        mHasPropertyDetails = hasPropertyDetails;
    }

    public void setBaths(String baths) {
        mBaths = baths;
    }

    public void setFullBaths(Integer fullBaths) {
        mFullBaths = fullBaths;
    }

    public void setHalfBaths(Integer halfBaths) {
        mHalfBaths = halfBaths;
    }

    public void setBedrooms(String bedrooms) {
        mBedrooms = bedrooms;
    }

    public void setSqFt(String sqFt) {
        mSqFt = sqFt;
    }

    public void setLotSize(String lotSize) {
        mLotSize = lotSize;
    }

    public void setPropertyType(String propertyType) {
        mPropertyType = propertyType;
    }

    public void setYearBuilt(String yearBuilt) {
        mYearBuilt = yearBuilt;
    }

    public void setYearRenovated(String yearRenovated) {
        mYearRenovated = yearRenovated;
    }

    public void setRooms(String rooms) {
        mRooms = rooms;
    }

    public void setStyle(String style) {
        mStyle = style;
    }

    public void setAirConditioning(String airConditioning) {
        mAirConditioning = airConditioning;
    }

    public void setHeating(String heating) {
        mHeating = heating;
    }

    public void setParkingType(String parkingType) {
        mParkingType = parkingType;
    }

    public void setParkingSpaces(String parkingSpaces) {
        mParkingSpaces = parkingSpaces;
    }

    public void setRoof(String roof) {
        mRoof = roof;
    }

    public void setFoundation(String foundation) {
        mFoundation = foundation;
    }

    public void setElevator(String elevator) {
        mElevator = elevator;
    }

    public void setExterior(String exterior) {
        mExterior = exterior;
    }

    public void setPool(String pool) {
        mPool = pool;
    }

    public void setSellingBroker(String sellingBroker) {
        mSellingBroker = sellingBroker;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public void setMls(String mls) {
        mMls = mls;
    }

    public void setWalkscore(String walkscore) {
        mWalkscore = walkscore;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public void setFireplaces(String fireplaces) {
        mFireplaces = fireplaces;
    }

    public void setAvgSqft(String avgSqft) {
        mAvgSqft = avgSqft;
    }

    public void setOwnership(String ownership) {
        mOwnership = ownership;
    }

    public void setAvgRent(String avgRent) {
        mAvgRent = avgRent;
    }

    public void setAvgPricePerSqft(String avgPricePerSqft) {
        mAvgPricePerSqft = avgPricePerSqft;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setStories(String stories) {
        mStories = stories;
    }

    public void setAvgValue(String avgValue) {
        mAvgValue = avgValue;
    }

    public void setUnitsCount(Integer unitsCount) {
        mUnitsCount = unitsCount;
    }

    public void setTax(String tax) {
        mTax = tax;
    }

    public void setBasement(String basement) {
        mBasement = basement;
    }

    public void setSubdivision(String subdivision) {
        mSubdivision = subdivision;
    }

    public void setProperty(String property) {
        mProperty = property;
    }

    public void setConstruction(String construction) {
        mConstruction = construction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this one.
        dest.writeValue(mId);
        dest.writeValue(mSnapId);
        dest.writeValue(mSnapInstanceId);
        dest.writeValue(mPropertyAddressId);
        dest.writeValue(mPropertyId);
        dest.writeValue(mListingId);
        dest.writeValue(mUrl);
        dest.writeValue(mDeepLinkUrl);
        dest.writeValue(mEndpointType);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeValue(mFullStreetAddress);
        dest.writeValue(mCity);
        dest.writeValue(mState);
        dest.writeValue(mZip);
        dest.writeValue(mPrice);
        dest.writeValue(mSListingStatus);
        dest.writeValue(mSpecialFeature);
        dest.writeByte(mFavorited ? (byte) 1 : (byte) 0);
        dest.writeByte(mHasPropertyDetails ? (byte) 1 : (byte) 0);
        dest.writeValue(mBaths);
        dest.writeValue(mFullBaths);
        dest.writeValue(mHalfBaths);
        dest.writeValue(mBedrooms);
        dest.writeValue(mSqFt);
        dest.writeValue(mLotSize);
        dest.writeValue(mPropertyType);
        dest.writeValue(mYearBuilt);
        dest.writeValue(mYearRenovated);
        dest.writeValue(mRooms);
        dest.writeValue(mStyle);
        dest.writeValue(mAirConditioning);
        dest.writeValue(mHeating);
        dest.writeValue(mParkingType);
        dest.writeValue(mParkingSpaces);
        dest.writeValue(mRoof);
        dest.writeValue(mFoundation);
        dest.writeValue(mElevator);
        dest.writeValue(mExterior);
        dest.writeValue(mPool);
        dest.writeValue(mSellingBroker);
        dest.writeValue(mModel);
        dest.writeValue(mMls);
        dest.writeValue(mWalkscore);
        dest.writeValue(mRemarks);
        dest.writeValue(mFireplaces);
        dest.writeValue(mAvgSqft);
        dest.writeValue(mOwnership);
        dest.writeValue(mAvgRent);
        dest.writeValue(mAvgPricePerSqft);
        dest.writeValue(mType);
        dest.writeValue(mStories);
        dest.writeValue(mAvgValue);
        dest.writeValue(mUnitsCount);
        dest.writeValue(mTax);
        dest.writeValue(mBasement);
        dest.writeValue(mSubdivision);
        dest.writeValue(mProperty);
        dest.writeValue(mConstruction);
    }

    private WearPropertyInfo(Parcel in) {
        ClassLoader loader = WearPropertyInfo.class.getClassLoader();
        mId = (Long) in.readValue(loader);
        mSnapId = (Long) in.readValue(loader);
        mSnapInstanceId = (Integer) in.readValue(loader);
        mPropertyAddressId = (Long) in.readValue(loader);
        mPropertyId = (Long) in.readValue(loader);
        mListingId = (Long) in.readValue(loader);
        mUrl = (String) in.readValue(loader);
        mDeepLinkUrl = (String) in.readValue(loader);
        mEndpointType = (String) in.readValue(loader);
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mFullStreetAddress = (String) in.readValue(loader);
        mCity = (String) in.readValue(loader);
        mState = (String) in.readValue(loader);
        mZip = (String) in.readValue(loader);
        mPrice = (String) in.readValue(loader);
        mSListingStatus = (Integer) in.readValue(loader);
        mSpecialFeature = (Integer) in.readValue(loader);
        mFavorited = in.readByte() != 0;
        mHasPropertyDetails = in.readByte() != 0;
        mBaths = (String) in.readValue(loader);
        mFullBaths = (Integer) in.readValue(loader);
        mHalfBaths = (Integer) in.readValue(loader);
        mBedrooms = (String) in.readValue(loader);
        mSqFt = (String) in.readValue(loader);
        mLotSize = (String) in.readValue(loader);
        mPropertyType = (String) in.readValue(loader);
        mYearBuilt = (String) in.readValue(loader);
        mYearRenovated = (String) in.readValue(loader);
        mRooms = (String) in.readValue(loader);
        mStyle = (String) in.readValue(loader);
        mAirConditioning = (String) in.readValue(loader);
        mHeating = (String) in.readValue(loader);
        mParkingType = (String) in.readValue(loader);
        mParkingSpaces = (String) in.readValue(loader);
        mRoof = (String) in.readValue(loader);
        mFoundation = (String) in.readValue(loader);
        mElevator = (String) in.readValue(loader);
        mExterior = (String) in.readValue(loader);
        mPool = (String) in.readValue(loader);
        mSellingBroker = (String) in.readValue(loader);
        mModel = (String) in.readValue(loader);
        mMls = (String) in.readValue(loader);
        mWalkscore = (String) in.readValue(loader);
        mRemarks = (String) in.readValue(loader);
        mFireplaces = (String) in.readValue(loader);
        mAvgSqft = (String) in.readValue(loader);
        mOwnership = (String) in.readValue(loader);
        mAvgRent = (String) in.readValue(loader);
        mAvgPricePerSqft = (String) in.readValue(loader);
        mType = (String) in.readValue(loader);
        mStories = (String) in.readValue(loader);
        mAvgValue = (String) in.readValue(loader);
        mUnitsCount = (Integer) in.readValue(loader);
        mTax = (String) in.readValue(loader);
        mBasement = (String) in.readValue(loader);
        mSubdivision = (String) in.readValue(loader);
        mProperty = (String) in.readValue(loader);
        mConstruction = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<WearPropertyInfo> CREATOR = new Parcelable.Creator<WearPropertyInfo>() {
        public WearPropertyInfo createFromParcel(Parcel source) {
            return new WearPropertyInfo(source);
        }

        public WearPropertyInfo[] newArray(int size) {
            return new WearPropertyInfo[size];
        }
    };

    /**
     * Two infos are equal when every field is: their marshalled bytes are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WearPropertyInfo)) return false;
        return Arrays.equals(ParcelableUtils.marshall(this), ParcelableUtils.marshall((WearPropertyInfo) o));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(ParcelableUtils.marshall(this));
    }

    @Override
    public String toString() {
        return "WearPropertyInfo{id=" + mId + ", snapId=" + mSnapId + ", snapInstanceId=" + mSnapInstanceId
                + ", propertyAddressId=" + mPropertyAddressId + ", propertyId=" + mPropertyId
                + ", listingId=" + mListingId + ", address=" + mFullStreetAddress + ", favorited=" + mFavorited
                + ", hasPropertyDetails=" + mHasPropertyDetails + "}";
    }
}
