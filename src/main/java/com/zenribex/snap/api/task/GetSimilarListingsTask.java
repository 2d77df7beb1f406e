package com.zenribex.snap.api.task;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.SimilarListingResult;
import com.zenribex.snap.model.HasListingComparisonData;

import java.util.Map;

/**
 * Asks the server for listings similar to a given one. fillInRequestBody copies the comparison
 * attributes of original into the request map, along with an optional listing ID and a fixed
 * count. The parsed SimilarListingResult is returned unwrapped.
 */
public class GetSimilarListingsTask extends GenericHttpTask {

    private static final String LOG_TAG = "GetSimilarListingsTask";

    private static final String COUNT = "count";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String YEAR_BUILT = "yearBuilt";
    private static final String SPROPERTY_TYPE = "sPropertyType";
    private static final String PRICE = "price";
    private static final String PIXEL_Y = "pixelY";
    private static final String PIXEL_X = "pixelX";
    private static final String BEDROOMS = "beds";
    private static final String BATHROOMS = "baths";
    private static final String GET_DISTANCE = "getDistance";
    private static final String LISTING_ID = "listingID";

    /**
     * Passed as the extra argument to trySetField for every comparison attribute below.
     */
    private final int NULL_PARAM_CONSTANT = -1;
    private Long listingID;
    private static final long serialVersionUID = 6428936635383779642L;

    /**
     * Delegates with a null listingID, which fillInRequestBody turns into 0.
     */
    public GetSimilarListingsTask(UrlBuilder urlBuilder, HasListingComparisonData original) {
        this(urlBuilder, original, null);
    }

    /**
     * Neither constructor calls setCallback.
     */
    public GetSimilarListingsTask(UrlBuilder urlBuilder, HasListingComparisonData original,
            Long listingID) {
        super(urlBuilder);
        this.original = original;
        this.listingID = listingID;
    }

    /**
     * This field is assigned in the constructor above and read only when building the request
     * body.
     */
    private HasListingComparisonData original;

    /**
     * Public, unlike the other tasks' wrappers, and binds GenericWrapper to SimilarListingResult.
     */
    public static class SimilarListingsWrapper extends GenericWrapper<SimilarListingResult> {
    }

    @Override
    protected void fillInRequestBody(Map<String, String> map) {
        // A missing ID still sends the key, with the value 0.
        if (listingID != null) {
            trySetField(map, LISTING_ID, listingID);
        } else {
            trySetField(map, LISTING_ID, 0);
        }

        // Each getter result on original is passed with NULL_PARAM_CONSTANT. Full baths are the
        // only bathroom figure sent.
        trySetField(map, BATHROOMS, original.getBathsFull(), NULL_PARAM_CONSTANT);
        trySetField(map, BEDROOMS, original.getBedrooms(), NULL_PARAM_CONSTANT);
        trySetField(map, PIXEL_X, original.getPixelX(), NULL_PARAM_CONSTANT);
        trySetField(map, PIXEL_Y, original.getPixelY(), NULL_PARAM_CONSTANT);
        trySetField(map, PRICE, original.getPriceInt(), NULL_PARAM_CONSTANT);
        trySetField(map, SPROPERTY_TYPE, original.getSPropertyType(), NULL_PARAM_CONSTANT);
        trySetField(map, YEAR_BUILT, original.getYearBuilt(), NULL_PARAM_CONSTANT);
        trySetField(map, LATITUDE, original.getLatitude(), NULL_PARAM_CONSTANT);
        trySetField(map, LONGITUDE, original.getLongitude(), NULL_PARAM_CONSTANT);
        // The count is the string "5", so every request asks for five results.
        trySetField(map, COUNT, "5");

        // Serializes the finished map to JSON with Gson and writes it to the log.
        Log.e(LOG_TAG, new GsonBuilder().create().toJson(map));
    }

    @Override
    protected String getEndPoint() {
        return "/service/listings/ListSimilar";
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        GenericParser<SimilarListingsWrapper> wrapper = new GenericParser<SimilarListingsWrapper>();
        wrapper.parse(jsonResponse, SimilarListingsWrapper.class);
        return wrapper.getResult().getWrappedObject();
    }
}
