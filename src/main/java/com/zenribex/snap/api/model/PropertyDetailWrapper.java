package com.zenribex.snap.api.model;

public class PropertyDetailWrapper {
    // Field name matches the "d" key of the API response.
    private PropertyDetail d;

    public PropertyDetail getPropertyDetail() {
        return this.d;
    }
}
