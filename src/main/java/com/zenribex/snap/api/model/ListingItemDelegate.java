/*
 * Wraps a ListingItem and turns its raw nullable fields into display strings for headers,
 * summaries, prices, status age and photo URLs, returning null wherever the item has no data. It
 * also parcels the item: writeToParcel writes each field in a fixed order, and the nested creator
 * reads them back in that same order into a new ListingItem and a new delegate. The sale date
 * travels as formatted text and is parsed back on read. Most getters read the wrapped item with no
 * null check, so it must be set before they are called.
 */
package com.zenribex.snap.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import com.zenribex.core.api.ImageSize;
import com.zenribex.snap.model.HasId;
import com.zenribex.lib.model.HasSummaryDetails;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.snap.model.HasAddressHeaderInfo;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.util.DateUtil;
import com.zenribex.util.StaticInjections;
import com.zenribex.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public class ListingItemDelegate
    implements HasAddressHeaderInfo, Parcelable,
               HasSummaryDetails, HasListingHeaderInfo, HasId {

    public static final String LOG_TAG = "ListingItemDelegate";

    /**
     * Most getters dereference this directly; only getPriceInt, getSpecialFeature and
     * getSListingStatus check it for null.
     */
    protected ListingItem listingItem;

    public ListingItemDelegate(ListingItem listingItem) {
        this.listingItem = listingItem;
    }

    public ListingItem getListingItem() {
        return listingItem;
    }

    public void setListingItem(ListingItem listingItem) {
        this.listingItem = listingItem;
    }


    @Override
    public Long getId() {
        return listingItem.getId();
    }

    @Override
    public String getHeaderTitleString() {
        // The street address serves as the header title, so a listing with no addr has no title.
        return getFullStreetAddress();
    }

    /* Location Info */

    @Override
    public String getFullStreetAddress() {
        return listingItem.addr;
    }

    @Override
    public String getCity() {
        return listingItem.city;
    }

    @Override
    public Spanned getHeaderSubtitleString() {
        String r = getCityStateZip();
        // A null city/state/zip string stays null instead of becoming an empty spannable.
        return r == null ? null : new SpannableString(r);
    }

    public String getCityStateZip() {
        String city = listingItem.city;
        String state = listingItem.st;
        String zip = listingItem.zip;
        return StringUtil.cityStateZipString(city, state, zip);
    }

    @Override
    public String getHeaderDetailString() {
        // Builds from this class's own getters, so a zero or missing square footage or lot size
        // reaches the builder as null.
        return ListingDetailDelegate.buildHeaderDetailString(getType(), getBedrooms(), getBaths(),
                getSqFt(), getLotSize());
    }

    @Override
    public String getYearBuilt() {
        return StringUtil.coerceToString(listingItem.yr);
    }

    /* Summary Info */

    @Override
    public String getType() {
        return StringUtil.coerceToString(listingItem.typ);
    }

    @Override
    public String getStyle() {
        return StringUtil.coerceToString(listingItem.sty);
    }

    public Integer getBathsFull() {
        return listingItem.baf;
    }

    @Override
    public String getBaths() {
        // Combines full and half bath counts into one string; getFullBaths and getHalfBaths return
        // the raw counts.
        return AbstractPropertyDetailsDelegate.buildBathsString(listingItem.baf, listingItem.bah);
    }

    @Override
    public String getBedrooms() {
        return StringUtil.coerceToString(listingItem.br);
    }


    public Integer getSPropertyType() {
        return listingItem.spt;
    }

    /* Map */

    @Override
    public double getLatitude() {
        // Auto-unboxing throws NullPointerException when lat is null, so callers need coordinates
        // on the item; the same holds for lng below.
        return listingItem.lat;
    }

    @Override
    public double getLongitude() {
        return listingItem.lng;
    }

    @Override
    public String getLotSize() {
        Double d = listingItem.lot;
        // Null and zero both mean no lot size; otherwise two decimals in the default locale, for
        // example 1.5 becomes "1.50".
        return d == null || 0d == d ? null : String.format("%.2f", d);
    }


    @Override
    public String getSqFt() {
        // The null check must come first, because comparing to 0 unboxes sqft; zero is treated as
        // unknown, so 0 gives null and 1200 gives "1200".
        return listingItem.sqft == null || listingItem.sqft == 0 ? null : StringUtil.coerceToString(listingItem.sqft);
    }



    /* Images */
    @Override
    public Long getListingId() {
        return listingItem.getId();
    }

    public Integer getStatus() {
        return listingItem.stat;
    }

    @Override
    public String getStatusAgeString() {
        final String r;

        // The status integer becomes a set of flags, and the checks run in order ACTIVE, CLOSED,
        // CONTRACT, so the first one present wins. Active with days 0, 1 and 5 gives "Today", "1
        // day" and "5 days". Closed shows the sale date. Contract with days 1 and 7 gives "Sold in
        // 1 day" and "Sold in 7 days". A missing days value, or any other status, gives null.
        Set<SListingStatus> statusSet = SListingStatus.getSetFromInteger(getStatus());
        if (statusSet.contains(SListingStatus.ACTIVE)) {
            Integer days = listingItem.days;
            if (days == null) {
                r = null;
            } else {
                // number of days
                switch(days) {
                    case 0:
                        r = "Today";
                        break;
                    case 1:
                        r = "1 day";
                        break;
                    default:
                        r = days + " days";
                }
            }
        } else if (statusSet.contains(SListingStatus.CLOSED)) {
            // closed, sold date
            r = DateUtil.simpleDateString(listingItem.sdate);
        } else if (statusSet.contains(SListingStatus.CONTRACT)) {
            // pending, sold in xx days
            Integer days = listingItem.days;
            // A missing day count yields no age text, rather than "Sold in null days".
            if (days == null) {
                r = null;
            } else {
                // number of days
                if (1 == days) {
                    r = "Sold in 1 day";
                } else {
                    r = "Sold in " + days + " days";
                }
            }
        } else {
            r = null;
        }
        return r;
    }

    @Override
    public String getPrice() {
        // Both price strings come from the truncated integer price; the short form passes true to
        // the same formatter.
        return StringUtil.inDollars(getPriceInt());
    }

    @Override
    public String getPriceShortString() {
        return StringUtil.inDollars(getPriceInt(), true);
    }

    @Override
    public Integer getPriceInt() {
        // The only null-safe path to the price: intValue truncates toward zero, so 249999.99
        // becomes 249999, and a missing item or price gives null.
        return listingItem != null && listingItem.cpr != null ? Integer.valueOf(listingItem.cpr.intValue()) : null;
    }

    public boolean hasImage() {
        // Only an explicit true hides images; a null noimg counts as having an image.
        return listingItem.noimg == null || !listingItem.noimg;
    }

    @Override
    public String getImageUrl(ImageSize size) {
        // Needs both an image and a photo id (mid); the listing id is passed along to build the
        // URL.
        return !hasImage() || listingItem.mid == null ? null : StaticInjections.urlBuilder().buildListingPhotoUrl(listingItem.mid, size, getListingId());
    }

    @Override
    public int getNumImages() {
        // A list item carries one photo id (mid) at most.
        return !hasImage() || listingItem.mid == null ? 0 : 1;
    }

    /**
     * Always null, whatever the wrapped item holds; the same applies to the other getters that
     * return null without reading listingItem.
     */
    @Override
    public String getYearRenovated() {
        return null;
    }

    @Override
    public String getStories() {
        return null;
    }

    @Override
    public String getStoriesText() {
        return null;
    }

    @Override
    public String getModel() {
        return null;
    }

    @Override
    public String getOwnership() {
        return null;
    }

    @Override
    public String getSubdivision() {
        return null;
    }

    @Override
    public String getRemarks() {
        return null;
    }

    @Override
    public String getMls() {
        return null;
    }

    @Override
    public String getTax() {
        return null;
    }

    @Override
    public String getTaxesText() {
        return null;
    }

    @Override
    public String getWalkscore() {
        return null;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with createFromParcel, which reads positionally. A field
        // added, removed or moved here must change there at the same position, or every later
        // field is read into the wrong slot. writeValue tags each value with its type, so nulls
        // survive the round trip.
        dest.writeValue(listingItem.addr);
        dest.writeValue(listingItem.baf);
        dest.writeValue(listingItem.bah);
        dest.writeValue(listingItem.br);
        dest.writeValue(listingItem.city);
        dest.writeValue(listingItem.cpr);
        dest.writeValue(listingItem.days);
        dest.writeValue(listingItem.ei1);
        dest.writeValue(listingItem.ei2);
        dest.writeValue(listingItem.el);
        dest.writeValue(listingItem.feat);
        dest.writeValue(listingItem.id);
        dest.writeValue(listingItem.la);
        dest.writeValue(listingItem.lat);
        dest.writeValue(listingItem.lb);
        dest.writeValue(listingItem.lng);
        dest.writeValue(listingItem.lot);
        dest.writeValue(listingItem.mid);
        dest.writeValue(listingItem.mil);
        dest.writeValue(listingItem.noimg);
        dest.writeValue(listingItem.not);
        dest.writeValue(listingItem.opr);
        dest.writeValue(listingItem.pc);
        dest.writeValue(listingItem.rat);
        // The date is sent as text in the default locale's date-time format, and objectToDate
        // parses it back with the same format; milliseconds are lost, and a string that fails to
        // parse leaves sdate null.
        dest.writeValue(dateToString(listingItem.sdate));
        dest.writeValue(listingItem.spt);
        dest.writeValue(listingItem.sqft);
        dest.writeValue(listingItem.st);
        dest.writeValue(listingItem.stat);
        dest.writeValue(listingItem.sty);
        dest.writeValue(listingItem.sub);
        dest.writeValue(listingItem.typ);
        dest.writeValue(listingItem.url);
        dest.writeValue(listingItem.ve);
        dest.writeValue(listingItem.yr);
        dest.writeValue(listingItem.zip);

    }

    private static String dateToString(Date date) {
        // A null date stays null, so nothing is formatted for a listing with no sale date.
        return date == null ? null : SimpleDateFormat.getDateTimeInstance().format(date);
    }

    /**
     * The Android framework finds this field by name to rebuild delegates from a parcel.
     */
    public static final Parcelable.Creator<ListingItemDelegate> CREATOR = new ListingItemDelegateParcelCreator();

    /**
     * Accepts a Date as is, parses a String with the format dateToString uses, and maps null or
     * any other type to null, logging the failures.
     */
    private static Date objectToDate(Object obj) {
        Date date;
        if (null == obj) {
            date = null;
        } else if (obj instanceof Date) {
            date = (Date) obj;
        } else if (obj instanceof String) {
            try {
                date = SimpleDateFormat.getDateTimeInstance().parse((String) obj);
            } catch (ParseException e) {
                Log.e(LOG_TAG, "Unable to parse string", e);
                date = null;
            }
        } else {
            Log.e(LOG_TAG, "I don't know how to format: " + obj.getClass().getCanonicalName());
            date = null;
        }
        return date;
    }

    protected static class ListingItemDelegateParcelCreator implements Parcelable.Creator<ListingItemDelegate> {
        @Override
        public ListingItemDelegate createFromParcel(Parcel in) {
            // A new item is built, so the restored delegate does not share state with the sender.
            // The new item's own cached delegate is not set, so li.delegate() would make a second
            // wrapper.
            ListingItem li = new ListingItem();
            li.addr = readValue(in, String.class);
            li.baf = readValue(in, Integer.class);
            li.bah = readValue(in, Integer.class);
            li.br = readValue(in, Integer.class);
            li.city = readValue(in, String.class);
            li.cpr = readValue(in, Double.class);
            li.days = readValue(in, Integer.class);
            li.ei1 = readValue(in, String.class);
            li.ei2 = readValue(in, String.class);
            li.el = readValue(in, Integer.class);
            li.feat = readValue(in, Integer.class);
            li.id = readValue(in, Integer.class);
            li.la = readValue(in, String.class);
            li.lat = readValue(in, Double.class);
            li.lb = readValue(in, String.class);
            li.lng = readValue(in, Double.class);
            li.lot = readValue(in, Double.class);
            li.mid = readValue(in, Integer.class);
            li.mil = readValue(in, Double.class);
            li.noimg = readValue(in, Boolean.class);
            li.not = readValue(in, Boolean.class);
            li.opr = readValue(in, Double.class);
            li.pc = readValue(in, Integer.class);
            li.rat = readValue(in, Byte.class);
            // The Date class sends this value through objectToDate, which turns the parcelled
            // string back into a Date.
            li.sdate = readValue(in, Date.class);
            li.spt = readValue(in, Integer.class);
            li.sqft = readValue(in, Integer.class);
            li.st = readValue(in, String.class);
            li.stat = readValue(in, Integer.class);
            li.sty = readValue(in, String.class);
            li.sub = readValue(in, String.class);
            li.typ = readValue(in, String.class);
            li.url = readValue(in, String.class);
            li.ve = readValue(in, Boolean.class);
            li.yr = readValue(in, Short.class);
            li.zip = readValue(in, String.class);
            return new ListingItemDelegate(li);
        }

        private <T> T readValue(Parcel in, Class<T> asClass) {
            T r;
            try {
                // Only boxed primitives and strings are parcelled here, so no class loader is
                // passed.
                Object value = in.readValue(null);
                if (value == null) {
                    r = null;
                } else {

                    if (Date.class.equals(asClass)) {
                        r = asClass.cast(objectToDate(value));
                    } else {
                        // A type mismatch throws ClassCastException, which the catch below turns
                        // into null. The value was already consumed from the parcel, so the reads
                        // that follow stay aligned.
                        r = asClass.cast(value);
                    }
                }
            } catch (Exception e) {
                Log.e(LOG_TAG, "Error deserializing parcel of type: " + asClass.getCanonicalName());
                r = null;
            }
            return r;
        }

        @Override
        public ListingItemDelegate[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays; the slots start as null.
            return new ListingItemDelegate[size];
        }
    }

    public String getPriceAndSummary() {
        // Price and detail text are separated by a space; a null on either side prints as "null"
        // through %s.
        return String.format(Locale.getDefault(), "%s %s", getPrice(), getHeaderDetailString());
    }

    @Override
    public String getPropertyType() {
        return null;
    }

    @Override
    public String getProperty() {
        return null;
    }

    @Override
    public Integer getUnitsCount() {
        return null;
    }

    @Override
    public String getRooms() {
        return null;
    }

    @Override
    public String getAvgValue() {
        return null;
    }

    @Override
    public String getAvgSqft() {
        return null;
    }

    @Override
    public String getAvgPricePerSqft() {
        return null;
    }

    @Override
    public String getAvgRent() {
        return null;
    }

    @Override
    public String getConstruction() {
        return null;
    }

    @Override
    public String getParkingType() {
        return null;
    }

    @Override
    public String getParkingSpaces() {
        return null;
    }

    @Override
    public String getFireplaces() {
        return null;
    }

    @Override
    public String getPool() {
        return null;
    }

    @Override
    public String getExterior() {
        return null;
    }

    @Override
    public String getFoundation() {
        return null;
    }

    @Override
    public String getRoof() {
        return null;
    }

    @Override
    public String getHeating() {
        return null;
    }

    @Override
    public String getAirConditioning() {
        return null;
    }

    @Override
    public String getElevator() {
        return null;
    }

    @Override
    public String getBasement() {
        return null;
    }

    @Override
    public String getUnitNumber() {
        return null;
    }

    @Override
    public Integer getHalfBaths() {
        return listingItem.bah;
    }

    @Override
    public Integer getFullBaths() {
        return listingItem.baf;
    }

    @Override
    public Integer getSpecialFeature() {
        // Null-safe read of feat: a missing item or a missing value both give null.
        return listingItem != null && listingItem.feat != null ? listingItem.feat : null;
    }

    @Override
    public Integer getSListingStatus() {
        // Null-safe read of the raw status flags, the same value getStatusAgeString decodes.
        return listingItem != null && listingItem.stat != null ? listingItem.stat : null;
    }

    @Override
    public String getSellingBroker() {
        return null;
    }

}
