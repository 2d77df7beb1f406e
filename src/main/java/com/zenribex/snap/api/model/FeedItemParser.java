/*
 * Offers two decoding paths. parse turns a full response into type T through the shared
 * GsonManager instance and keeps it for getResult. deserialize acts as a Gson adapter for
 * HsFeedItem: it picks the concrete subclass from the __type field and decodes with
 * GenericParser's default Gson.
 */
package com.zenribex.snap.api.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.data.GsonManager;

import java.lang.reflect.Type;

public class FeedItemParser<T> implements JsonDeserializer<HsFeedItem>
{

    private final static String TYPE_FIELD = "__type";
    private T result;
    private Gson defaultGson;

    public FeedItemParser()
    {
        defaultGson = GenericParser.defaultGson();
    }

    /**
     * Replaces any earlier result; getResult returns null until parse has run.
     */
    public void parse(String response, Class<T> clazz)
    {
        result = GsonManager.getInstance().fromJson(response, clazz);
    }

    public T getResult()
    {
        return result;
    }

    @Override
    public HsFeedItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject jsonObject = json.getAsJsonObject();

        // Items without a property address type fall back to the default feed item.
        HsFeedItem result = null;
        // matches tests the whole string, so the surrounding .* turn it into a case-sensitive
        // substring check; for example "ns.HSPropertyAddressFeedItem:1" selects the property
        // address class.
        if (jsonObject.has(TYPE_FIELD) && jsonObject.get(TYPE_FIELD).getAsString().matches(".*HSPropertyAddressFeedItem.*"))
        {
            result = defaultGson.fromJson(json, HsPropertyAddressFeedItem.class);
        }
        else
        {
            result = defaultGson.fromJson(json, HsDefaultFeedItem.class);
        }
        return result;
    }
}
