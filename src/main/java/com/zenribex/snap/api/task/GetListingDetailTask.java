/*
 * Fetches the details of a single listing, optionally tied to a snap instance, and returns the
 * parsed ListingDetail after running property history processing over it. The constructor
 * normalizes the snap identifiers. fillInRequestBody sends them as strings along with the listing
 * ID and the view-tracking flag. parseJSONResponse unwraps the envelope before handing the detail
 * to PropertyHistoryItem.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.ListingDetail;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyHistoryItem;

import java.util.Map;

public class GetListingDetailTask extends GenericHttpTask {
    
    private static final long serialVersionUID = 6428936635383779642L;
    private long listingID;
    private long snapId;
    private int snapInstance;
    private boolean trackView;

    /**
     * listingID is a Long unboxed into a long field, so passing null throws a
     * NullPointerException.
     */
    public GetListingDetailTask(UrlBuilder urlBuilder, Long listingID, Long snapId, Integer snapInstance, boolean trackView) {
        super(urlBuilder);
        this.listingID = listingID;
        this.trackView = trackView;
        // If either snap value is null, both become zero, so a snap ID with no instance is
        // dropped. For example, snapId 42 with snapInstance null is sent as snapID 0 and
        // snapInstanceID 0.
        if(snapId == null || snapInstance == null) {
        	this.snapId = 0L;
        	this.snapInstance = 0;
        } else {
        	this.snapId = snapId;
        	this.snapInstance = snapInstance;
        }
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        requestBody.put("listingID", String.valueOf(listingID));
        requestBody.put("snapID", String.valueOf(snapId));
        requestBody.put("snapInstanceID", String.valueOf(snapInstance));
        requestBody.put("trackView", String.valueOf(trackView));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        final GenericParser<Wrapper> propertyDetailParser = new GenericParser<Wrapper>();
        propertyDetailParser.parse(jsonResponse, Wrapper.class);
        ListingDetail detail = propertyDetailParser.getResult().getWrappedObject();
        // wrap in the delegate and hand off to the property history item for processing
        PropertyHistoryItem.processPropertyHistory(new ListingDetailDelegate(detail));
        return detail;
    }

    @Override
    protected String getEndPoint() {
        return "/service/listings/GetDetails";
    }

    private static class Wrapper extends GenericWrapper<ListingDetail> {
    }
}
