/*
 * Gson deserializer that turns a notification JSON object into the NotificationItem subclass named
 * by its __type value. It also acts as a small holder that parses a whole response into a T
 * through GsonManager. deserialize() looks through the eight type names in TYPE_CLASS_MAP for one
 * contained in __type and parses into the mapped class with defaultGson. With no __type field, or
 * no match, it falls back to the base NotificationItem. parse() and getResult() share only the
 * result field and do not depend on deserialize().
 */
package com.zenribex.notify.api.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.data.GsonManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A dynamic parser that takes the json result for entities that are exposed
 * as {@link NotificationItem}. The parser will determine the 'subtype' of the
 * notification based on the __type field, and return an instance of that type,
 * as opposed to base {@link NotificationItem}.
 *
 * The subclasses are found in {@link NotificationSnapInstanceItem} and
 * {@link NotificationRelationItem}.
 */
@Deprecated
public class NotificationItemParser<T> implements JsonDeserializer<NotificationItem> {

    private static final String LOG_TAG = "NotificationItemParser";
    private static final String TYPE_FIELD                      = "__type";
    private static final String TYPE_SNAP_CREATE                = "HSUserNotificationSnapInstanceCreate";
    private static final String TYPE_SNAP_COMMENT               = "HSUserNotificationSnapInstanceComment";
    private static final String TYPE_SNAP_RECOMMEND             = "HSUserNotificationSnapInstanceRecommendation";
    private static final String TYPE_SNAP_FAVORITE              = "HSUserNotificationSnapInstanceFavorite";
    private static final String TYPE_SNAP_RESNAP                = "HSUserNotificationSnapInstanceResnap";
    private static final String TYPE_RELATION_ACCEPT            = "HSUserNotificationRelationAccept";
    private static final String TYPE_RELATION_CREATE            = "HSUserNotificationRelationCreate";
    private static final String TYPE_RELATION_REQUEST           = "HSUserNotificationRelationRequest";

    /**
     * Maps each known type name to its class. The keys contain only letters, so they act as
     * literal text inside the regular expression built during lookup.
     */
    private static final Map<String, Class<? extends NotificationItem>> TYPE_CLASS_MAP =
            new HashMap<String, Class<? extends NotificationItem>>(8);

    static {
        TYPE_CLASS_MAP.put(TYPE_SNAP_CREATE, NotificationSnapInstanceItem.NotificationSnapInstanceCreateItem.class);
        TYPE_CLASS_MAP.put(TYPE_SNAP_COMMENT, NotificationSnapInstanceItem.NotificationSnapInstanceCommentItem.class);
        TYPE_CLASS_MAP.put(TYPE_SNAP_RECOMMEND, NotificationSnapInstanceItem.NotificationSnapInstanceRecommendationItem.class);
        TYPE_CLASS_MAP.put(TYPE_SNAP_FAVORITE, NotificationSnapInstanceItem.NotificationSnapInstanceFavoriteItem.class);
        TYPE_CLASS_MAP.put(TYPE_SNAP_RESNAP, NotificationSnapInstanceItem.NotificationSnapInstanceResnapItem.class);
        TYPE_CLASS_MAP.put(TYPE_RELATION_ACCEPT, NotificationRelationItem.NotificationRelationAcceptItem.class);
        TYPE_CLASS_MAP.put(TYPE_RELATION_CREATE, NotificationRelationItem.NotificationRelationCreateItem.class);
        TYPE_CLASS_MAP.put(TYPE_RELATION_REQUEST, NotificationRelationItem.NotificationRelationRequestItem.class);
    }

    /**
     * Subtypes are parsed with this instance rather than the passed context, so their fields
     * follow whatever GenericParser.defaultGson() configures.
     */
    private Gson defaultGson = GenericParser.defaultGson();

    /**
     * Stays null until parse() has been called.
     */
    private T result;

    /**
     * Deserializes a whole response into responseClass with the shared GsonManager instance; each
     * call replaces the stored result.
     */
    public void parse(String jsonResponse, Class<T> responseClass) {
        result = GsonManager.getInstance().fromJson(jsonResponse, responseClass);
    }

    public T getResult() {
        return result;
    }

    @Override
    public NotificationItem deserialize(JsonElement element, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        // Expects a JSON object; Gson's getAsJsonObject throws IllegalStateException for arrays or
        // primitives.
        JsonObject jsonObject = element.getAsJsonObject();

        if(jsonObject.has(TYPE_FIELD)) {
            String objectType = jsonObject.get(TYPE_FIELD).getAsString();

            if(objectType == null) {
                Log.e(LOG_TAG, "No type field found");
            } else {
                for(String objectTypeKey : TYPE_CLASS_MAP.keySet()) {
                    // The pattern ".*key.*" is a contains test, so a value such as
                    // "Prefix.HSUserNotificationRelationAccept" selects
                    // NotificationRelationAcceptItem. If a value contained several keys, HashMap
                    // iteration order would decide which one wins.
                    if(objectType.matches(".*" + objectTypeKey + ".*")) {
                        Log.v(LOG_TAG, "Parsing object type: " + objectTypeKey);
                        return defaultGson.fromJson(element, TYPE_CLASS_MAP.get(objectTypeKey));
                    }
                }
                // An unknown type is only logged, and control drops through to the base-class
                // parse below.
                Log.e(LOG_TAG, "No type found for: " + objectType);
            }
        }

        // Default parsed NotificationItem
        return defaultGson.fromJson(element, NotificationItem.class);

    }

}
