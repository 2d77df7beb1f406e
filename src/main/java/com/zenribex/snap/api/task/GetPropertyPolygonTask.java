/*
 * Downloads the outline of one parcel and reports it as a map polygon. execute calls
 * getEndpointPolygon, which builds the URL from model and parcelCandy, fetches it with an HTTP
 * GET, strips the wrapper around the JSON and reads a GEOMETRY string. That string's first ring of
 * "longitude latitude" points becomes a PolygonOptions. A built event goes to postSuccess. A null
 * result or any thrown exception goes to postFailure with null.
 */
package com.zenribex.snap.api.task;

import android.util.Log;

import com.github.kevinsawicki.http.HttpRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.model.HasLatLng;
import com.zenribex.snap.event.EndpointPolygonAvailableEvent;
import com.zenribex.util.StaticInjections;

public class GetPropertyPolygonTask extends GenericTask {

    private static final String LOG_TAG = "GetPropertyPolygonTask";
    private static final boolean LOG_ENABLED = false;

    private static final long serialVersionUID = 1L;
    /**
     * Used twice: once to build the request URL, and once inside the event so the receiver knows
     * which item the polygon belongs to.
     */
    private HasLatLng model;
    private String parcelCandy;

    public GetPropertyPolygonTask(HasLatLng model, String parcelCandy, Callback callback) {
        this.model = model;
        this.parcelCandy = parcelCandy;
        setCallback(callback);
    }

    @Override
    public void execute(Callback callback) {
        EndpointPolygonAvailableEvent event = null;
        // Any failure in network I/O, substring, Gson parsing or a missing JSON member ends in
        // postFailure. Gson's get returns null for an absent key, so the next call throws.
        try {
            event = getEndpointPolygon();
            if (event != null) {
                postSuccess(callback, event);
            } else {
                Log.e(LOG_TAG, "No polygon found");
                postFailure(callback, null);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to download endpoint polygon", e);
            postFailure(callback, null);
        }
    }

    private EndpointPolygonAvailableEvent getEndpointPolygon() {
        EndpointPolygonAvailableEvent returnEvent = null;
        
        String polygonUrl = StaticInjections.urlBuilder()
                .getPropertyPolygonUrl(model, parcelCandy);
        
        HttpRequest request = HttpRequest.get(polygonUrl);
        String response = request.body();
        
        // There are three outcomes: no body, a body starting with the 11-character "zenribex.e("
        // prefix, or the wrapped payload. Only the last one builds an event.
        if (response == null) {
        } else if (response.substring(0,11).equals("zenribex.e(")) {
        } else {
            // strip the JSONP wrapper around the JSON payload
            response = response.substring(11,response.length()-1); 
            JsonElement jelement = new JsonParser().parse(response);
            String geometry = jelement.getAsJsonObject().get("Response").getAsJsonObject().get("Results").getAsJsonObject().get("Data").getAsJsonObject().get("Row").getAsJsonObject().get("GEOMETRY").getAsString();
            // Splitting "POLYGON ((1 2, 3 4))" on either parenthesis gives "POLYGON ", "" and "1
            // 2, 3 4". Java drops the trailing empty strings.
            String[] split = geometry.split("\\(|\\)");
            
            // Any other first token leaves returnEvent null, so execute reports failure.
            if (!"POLYGON".equals(split[0].trim())) {
                Log.e(LOG_TAG, "Bad first element: "+split[0]);
            } else {
                // Only the first ring, at index 2, is read. Any later rings in the string are not
                // used.
                geometry = split[2];
                split = geometry.split("\\,");
                
                PolygonOptions polyOptions = new PolygonOptions();
                
                // A point that fails to parse is logged and skipped. The polygon is still built
                // from the points that remain, even if none do.
                for (String latLngString : split) {
                    try {
                        String trim = latLngString.trim();
                        if (trim.equals("")) {
                            continue;
                        }
                        // points are given as "longitude latitude"
                        String[] latLngA = trim.split("\\s");
                        double longitude = Double.parseDouble(latLngA[0]);
                        double latitude = Double.parseDouble(latLngA[1]);
                        // LatLng takes latitude first, so "-122.4 37.7" becomes LatLng(37.7,
                        // -122.4).
                        LatLng latLng = new LatLng(latitude, longitude);
                        polyOptions.add(latLng);
                    } catch (Exception e) {
                        Log.w(LOG_TAG, "Bad latLng: " + latLngString, e);
                    }
                }
                
                returnEvent = new EndpointPolygonAvailableEvent(model, java.util.Collections.singletonList(polyOptions));
            }
        }
        
        return returnEvent;
    }

}
