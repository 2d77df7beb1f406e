package com.zenribex.explore.api;

import com.zenribex.core.api.producer.CanBuildEvent;

public class SearchesSearchPropertiesAndAreasResponse implements CanBuildEvent {

    // Field name matches the "d" key of the JSON response.
    private HSSearchResult d;

    @Override
    public Object buildEvent() {
        return new SearchesSearchPropertiesAndAreasEvent(getSearchResult());
    }

    private HSSearchResult getSearchResult() {
        return d;
    }
}
