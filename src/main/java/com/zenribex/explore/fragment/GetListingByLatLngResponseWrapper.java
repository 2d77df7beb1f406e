package com.zenribex.explore.fragment;

public class GetListingByLatLngResponseWrapper {

    // Named after the "d" key of the JSON response
    private GetListingByLatLngResponse d;

    /**
     * Unwraps the payload nested under "d" for callers.
     */
    public GetListingByLatLngResponse getResponse() {
        return d;
    }

}
