// Stand-in for Google Places (com.google.android.libraries.places:places), whose served versions lack these classes and members.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.List;

/** Starts the address search screen (AutocompleteActivity) and reads the place it returns. */
public final class Autocomplete {
    static final String EXTRA_COUNTRY = "places.country";
    static final String EXTRA_NAME = "places.name";
    static final String EXTRA_ADDRESS = "places.address";
    static final String EXTRA_LAT = "places.lat";
    static final String EXTRA_LNG = "places.lng";

    private Autocomplete() {
    }

    /** The place in the search screen's result. */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(EXTRA_LAT)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0.0), intent.getDoubleExtra(EXTRA_LNG, 0.0)) : null;
        return new Place(intent.getStringExtra(EXTRA_NAME), intent.getStringExtra(EXTRA_ADDRESS), latLng);
    }

    public static class IntentBuilder {
        private String country;

        /** The search screen is the same in both modes and always returns name, address and position when known. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        /** Keeps results to one country (ISO code, e.g. "US"). */
        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtra(EXTRA_COUNTRY, country);
        }
    }
}
