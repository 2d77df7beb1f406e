/*
 * Fetches the snap stream for a device location through GetPropertyAddressItemListTask. It adds
 * latitude and longitude to the base request and wraps the resulting list in
 * NearbyPropertyAddressListResult.
 */
package com.zenribex.snap.api.task;

import android.location.Location;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.model.NearbyPropertyAddressListResult;
import com.zenribex.util.StringUtil;

import java.util.Map;

public class GetNearbySnapsListTask extends GetPropertyAddressItemListTask {

    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";

    private static final long serialVersionUID = -6468991782947347522L;
    private Location currentLocation;

    public GetNearbySnapsListTask(UrlBuilder urlBuilder, Location currentLocation,
            HasItems<PropertyAddressItem> oldList) {
        super(urlBuilder, oldList);
        this.currentLocation = currentLocation;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        // Base fields are filled first and the coordinates are added after them. currentLocation
        // must be non-null here, because its getters are called directly.
        super.fillInRequestBody(requestBody);
        // Coordinates are formatted with StringUtil.asLatOrLng rather than plain String.valueOf.
        requestBody.put(LATITUDE, StringUtil.asLatOrLng(currentLocation.getLatitude()));
        requestBody.put(LONGITUDE, StringUtil.asLatOrLng(currentLocation.getLongitude()));
    }

    @Override
    protected Object wrapResult(HasItems<PropertyAddressItem> newList) {
        return new NearbyPropertyAddressListResult(newList);
    }

    @Override
    protected String getEndPoint() {
        return "/service/snaps/ListStreamByLatLng";
    }

}
