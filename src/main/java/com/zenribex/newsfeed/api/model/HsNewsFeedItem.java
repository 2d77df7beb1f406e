/*
 * Base model for one newsfeed entry, read from and written to JSON through Gson. Deserializer
 * checks the "__type" string and hands the JSON to a matching subclass, or else builds a plain
 * item key by key. Serializer writes plain items by hand and passes subclasses back to the
 * context, stamping load-more items with a "__type" so Deserializer can route them again. The
 * other methods serve display: hiding items, gating the reason header, and turning the timestamp
 * into a short relative label.
 */
package com.zenribex.newsfeed.api.model;

import androidx.annotation.IntDef;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zenribex.core.api.model.HsHyperLink;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.user.api.model.HsEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Represents a single HS News Feed Item
 */
public class HsNewsFeedItem {
    /**
     * Deserializer reads and Serializer writes these same JSON keys by hand, so renaming a key
     * means changing it in all three places.
     */
    @SerializedName("ID")
    private long id;
    @SerializedName("DateTimeStamp")
    private Date dateTimeStamp;
    @SerializedName("Cursor")
    private String cursor;
    @SerializedName("IconUri")
    private String iconUri;
    @SerializedName("Media")
    private HsNewsFeedMedia media;
    @SerializedName("Endpoint")
    private HsNewsFeedWellKnownEndpoint endpoint;
    @SerializedName("Headline")
    private String headline;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("ReasonEntities")
    private List<HsEntity> reasonEntities;
    @SerializedName("ReasonPropertyAddresses")
    private List<HsPropertyAddressItem> reasonPropertyAddresses;
    @SerializedName("Actors")
    private List<HsEntity> actors;
    @SerializedName("Hyperlink")
    private HsHyperLink hyperlink;
    @SerializedName("Status")
    private int status;
    private String __type;


    public static final int NONE = 0;
    /**
     * An item with status DO_NOT_DISPLAY should not be shown to end users.
     */
    public static final int DO_NOT_DISPLAY = 1;


    /**
     * The IntDef is source-only, so status codes read from JSON are not checked at run time.
     */
    @IntDef({NONE, DO_NOT_DISPLAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusEnum {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDateTimeStamp() {
        return dateTimeStamp;
    }

    /**
     * Needs a non-null timestamp, because getTimeFormatted calls getTime() on it. Items from
     * createEmptyItem, or from JSON without DateTimeStamp, have none.
     */
    public String getFormattedTimeStamp() {
        return getTimeFormatted(dateTimeStamp);
    }

    public String getCursor() {
        return cursor;
    }

    public String getHeadline() {
        return headline;
    }

    public String getReason() {
        return reason;
    }

    public List<HsEntity> getReasonEntities() {
        return reasonEntities;
    }

    public List<HsPropertyAddressItem> getReasonPropertyAddresses() {
        return reasonPropertyAddresses;
    }

    public String getIconUri() {
        return iconUri;
    }

    public HsNewsFeedMedia getMedia() {
        return media;
    }

    public HsNewsFeedWellKnownEndpoint getEndpoint() {
        return endpoint;
    }

    public List<HsEntity> getActors() {
        return actors;
    }

    public HsHyperLink getHyperlink() {
        return hyperlink;
    }

    public void setStatus(@StatusEnum int status) {
        this.status = status;
    }

    public boolean hasDoNotDisplay() {
        // && binds tighter than ||, so the item is hidden when status is DO_NOT_DISPLAY, or when
        // __type is non-null and contains "Debug". A null __type leaves only the status test.
        return status == DO_NOT_DISPLAY ||
                __type != null &&
                        __type.contains("Debug");
    }

    /**
     * Should this item allow click of the reason header. 
     */
    public boolean allowClickOnReasonHeader() {
        // Clickable when either reason list has at least one element; null and empty lists count
        // the same.
        return !(reasonPropertyAddresses == null || reasonPropertyAddresses.isEmpty()) ||
                !(reasonEntities == null || reasonEntities.isEmpty());
    }

    /**
     * Compares calendar fields of both instants in the default time zone and returns minutes or
     * hours for the same day, days within the same year, or else a month/day date.
     */
    private static String getTimeFormatted(Date timeStamp) {
        DateTime stampTime = new DateTime(timeStamp.getTime());
        DateTime currentTime = new DateTime();
        int cyear = currentTime.getYear();
        int syear = stampTime.getYear();
        int cday = currentTime.getDayOfYear();
        int sday = stampTime.getDayOfYear();
        int chr = currentTime.getHourOfDay();
        int shr = stampTime.getHourOfDay();
        int cmin = currentTime.getMinuteOfDay();
        int smin = stampTime.getMinuteOfDay();
        Timber.d("Current Time: \tyear: %d, \tdayOfYear: %d, \thourOfDay: %d, \tminuteOfDay: %d", cyear, cday, chr, cmin);
        Timber.d("Stamp Time: \t\tyear: %d, \tdayOfYear: %d, \thourOfDay: %d, \tminuteOfDay: %d", syear, sday, shr, smin);
        if (cyear == syear) {
            if (cday == sday) {
                // This is a minute-of-day difference: a stamp at 10:15 (615) seen at 10:50 (650)
                // gives 35, so "35m".
                int minutesAgo = cmin - smin;
                if (minutesAgo < 60) {
                    return minutesAgo + "m";
                }
                // From 60 minutes on, only hour-of-day is compared and the minutes are ignored:
                // 08:40 seen at 10:10 is 90 minutes and gives 10 - 8 = "2h".
                int hoursAgo = chr - shr;
                return hoursAgo + "h";
            }
            // Reached only for a different day in the same year: day 40 seen on day 50 gives
            // "10d", and a gap of 14 days or more falls through to the date.
            int daysAgo = cday - sday;
            if (daysAgo < 14) {
                return daysAgo + "d";
            }
        }
        // Also used whenever the year differs, so a stamp from 31 December seen on 1 January shows
        // "12/31" rather than "1d".
        DateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.US);
        return dateFormat.format(timeStamp);
    }

    /**
     * For use when converting other custom types into a newsfeed item, so that we use the same
     * views to display both (without a new view).
     */
    public static HsNewsFeedItem createEmptyItem(String headline) {
        // Only the headline is set; id is 0, status is NONE and every other field is null, so
        // getFormattedTimeStamp cannot be used on such an item.
        HsNewsFeedItem newsFeedItem = new HsNewsFeedItem();
        newsFeedItem.headline = headline;
        return newsFeedItem;
    }

    /**
     * Gson adapter that picks the concrete item class from the JSON "__type" value before reading
     * any field.
     */
    public static class Deserializer implements JsonDeserializer<HsNewsFeedItem> {
        @Override
        public HsNewsFeedItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            // Without a "__type" key, none of the name tests below match, so the object is built
            // as a plain item.
            String typeId = "";
            if (jsonObject.has("__type")) {
                typeId = json.getAsJsonObject().get("__type").getAsString();
            }
            // The tests are substring matches tried in order, and the first hit wins, so a type
            // name is routed by the earliest name it contains.
            if (typeId.contains("HSNewsFeedListingUpdateItem")) {
                return context.deserialize(json, HsNewsFeedListingUpdateItem.class);
            }
            if (typeId.contains("HSNewsFeedEntityPropertyAddressActionItem")) {
                return context.deserialize(json, HsNewsFeedEntityPropertyAddressActionItem.class);
            }
            if (typeId.contains("HSNewsFeedUserRequestItem")) {
                return context.deserialize(json, HsNewsFeedUserRequestItem.class);
            }
            if (typeId.contains("HSNewsFeedInviteClientsReminderItem")) {
                return context.deserialize(json, HsNewsfeedInviteClientsReminderItem.class);
            }
            if (typeId.contains("HSNewsFeedInviteFriendsReminderItem")) {
                return context.deserialize(json, HsNewsfeedInviteFriendsReminderItem.class);
            }
            if (typeId.contains("HSNewsFeedUpdatePreferredZipCodesReminderItem")) {
                return context.deserialize(json, HsNewsfeedUpdatePreferredZipCodesReminderItem.class);
            }
            if (typeId.contains("HSNewsFeedUpdateProfilePhotoReminderItem")) {
                return context.deserialize(json, HsNewsfeedUpdateProfilePhotoReminderItem.class);
            }
            if (typeId.contains("HSNewsFeedShareURLReminderItem")) {
                return context.deserialize(json, HsNewsfeedShareURLReminderItem.class);
            }
            if (typeId.contains("HSNewsFeedRegisterReminderItem")) {
                return context.deserialize(json, HsNewsfeedRegisterReminderItem.class);
            }
            // Both spellings are accepted. Serializer writes "NewsfeedLoadMoreItem", so a
            // serialized load-more item comes back through this branch.
            if (typeId.contains("NewsFeedLoadMoreItem") || typeId.contains("NewsfeedLoadMoreItem")) {
                return context.deserialize(json, NewsfeedLoadMoreItem.class);
            }
            // Debug type names are read into HsNewsFeedListingUpdateItem, not HsNewsfeedDebugItem.
            if (typeId.contains("HSNewsFeedDebugItem")) {
                return context.deserialize(json, HsNewsFeedListingUpdateItem.class);
            }
            if (typeId.contains("HSNewsFeedSyndicatedContentItem")) {
                return context.deserialize(json, HsNewsFeedSyndicatedContentItem.class);
            }

            // Fallback for unknown or missing type names. Each key is read through the context
            // only when it is present, and a missing key leaves 0 or null, so id 0 and status NONE
            // stand for absent values.
            HsNewsFeedItem realItem = new HsNewsFeedItem();
            long id = jsonObject.has("ID") ? context.<Long>deserialize(jsonObject.get("ID"), Long.class) : 0;
            Date timestamp = jsonObject.has("DateTimeStamp") ? context.<Date>deserialize(jsonObject.get("DateTimeStamp"), Date.class) : null;
            String cursor = jsonObject.has("Cursor") ? context.<String>deserialize(jsonObject.get("Cursor"), String.class) : null;
            String iconUri = jsonObject.has("IconUri") ? context.<String>deserialize(jsonObject.get("IconUri"), String.class) : null;
            HsNewsFeedMedia media = jsonObject.has("Media") ? context.<HsNewsFeedMedia>deserialize(jsonObject.get("Media"), HsNewsFeedMedia.class) : null;
            HsNewsFeedWellKnownEndpoint endpoint = jsonObject.has("Endpoint") ? context.<HsNewsFeedWellKnownEndpoint>deserialize(jsonObject.get("Endpoint"), HsNewsFeedWellKnownEndpoint.class) : null;
            String headline = jsonObject.has("Headline") ? context.<String>deserialize(jsonObject.get("Headline"), String.class) : null;
            String reason = jsonObject.has("Reason") ? context.<String>deserialize(jsonObject.get("Reason"), String.class) : null;
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // HsEntity objects for the list elements instead of generic maps.
            List<HsEntity> entities = jsonObject.has("ReasonEntities") ? context.<List<HsEntity>>deserialize(jsonObject.get("ReasonEntities"), new TypeToken<List<HsEntity>>() {
            }.getType()) : null;
            List<HsPropertyAddressItem> propertyAddresses = jsonObject.has("ReasonPropertyAddresses") ? context.<List<HsPropertyAddressItem>>deserialize(jsonObject.get("ReasonPropertyAddresses"), new TypeToken<List<HsPropertyAddressItem>>() {
            }.getType()) : null;
            List<HsEntity> actors = jsonObject.has("Actors") ? context.<List<HsEntity>>deserialize(jsonObject.get("Actors"), new TypeToken<List<HsEntity>>() {
            }.getType()) : null;
            HsHyperLink hyperLink = jsonObject.has("Hyperlink") ? context.<HsHyperLink>deserialize(jsonObject.get("Hyperlink"), HsHyperLink.class) : null;
            int status = jsonObject.has("Status") ? context.<Integer>deserialize(jsonObject.get("Status"), Integer.class) : 0;

            realItem.id = id;
            realItem.dateTimeStamp = timestamp;
            realItem.cursor = cursor;
            realItem.iconUri = iconUri;
            realItem.media = media;
            realItem.endpoint = endpoint;
            realItem.headline = headline;
            realItem.reason = reason;
            realItem.reasonEntities = entities;
            realItem.reasonPropertyAddresses = propertyAddresses;
            realItem.actors = actors;
            realItem.hyperlink = hyperLink;
            realItem.status = status;

            return realItem;
        }
    }

    /**
     * Gson adapter that writes items back to JSON under the same keys Deserializer reads.
     */
    public static class Serializer implements JsonSerializer<HsNewsFeedItem> {
        @Override
        public JsonElement serialize(HsNewsFeedItem src, Type typeOfSrc, JsonSerializationContext context) {
            // This is an exact class comparison, not instanceof, so only plain items take the
            // hand-written branch and every subclass goes to the context below.
            if (src.getClass() == HsNewsFeedItem.class) {
                JsonObject object = new JsonObject();
                object.addProperty("ID", src.id);
                object.add("DateTimeStamp", context.serialize(src.dateTimeStamp));
                object.addProperty("Cursor", src.cursor);
                object.addProperty("IconUri", src.iconUri);
                object.add("Media", context.serialize(src.media));
                object.add("Endpoint", context.serialize(src.endpoint));
                object.addProperty("Headline", src.headline);
                object.addProperty("Reason", src.reason);
                object.add("ReasonEntities", context.serialize(src.reasonEntities));
                object.add("ReasonPropertyAddresses", context.serialize(src.reasonPropertyAddresses));
                object.add("Actors", context.serialize(src.actors));
                object.add("Hyperlink", context.serialize(src.hyperlink));
                object.addProperty("Status", src.status);
                object.addProperty("__type", src.__type);
                return object;
            }
            // The context serializes by the object's runtime class, so subclass fields are written
            // as well.
            JsonElement toSerialize = context.serialize(src);

            // Load-more items get an explicit "__type" so Deserializer routes them back to
            // NewsfeedLoadMoreItem. Other subclasses keep whatever the context wrote.
            if (src instanceof NewsfeedLoadMoreItem) {
                toSerialize.getAsJsonObject().addProperty("__type","NewsfeedLoadMoreItem");
            }

            return toSerialize;
        }
    }
}
