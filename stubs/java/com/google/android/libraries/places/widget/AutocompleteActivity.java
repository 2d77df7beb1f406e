// Stand-in for Google Places (com.google.android.libraries.places:places), whose served versions lack these classes and members.
// The app's manifest must declare this activity.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Address search: the user types an address and searches; the device's Geocoder turns it into
 * places. The typed text itself is always offered too (address only, no position).
 */
public class AutocompleteActivity extends Activity {
    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("Search for an address");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(input);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        input.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> pick(position));
    }

    private void search(String text) {
        query = text;
        results.clear();
        showResults();
        if (text.isEmpty() || !Geocoder.isPresent()) return;
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        new Thread(() -> {
            List<Address> found = new ArrayList<>();
            try {
                List<Address> addresses = new Geocoder(this).getFromLocationName(text, 5);
                if (addresses != null) {
                    for (Address a : addresses) {
                        if (country == null || a.getCountryCode() == null || country.equalsIgnoreCase(a.getCountryCode())) found.add(a);
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // No geocoder service: only the typed text is offered.
            }
            runOnUiThread(() -> {
                if (!text.equals(query)) return;
                results.clear();
                results.addAll(found);
                showResults();
            });
        }).start();
    }

    private void showResults() {
        adapter.clear();
        if (!query.isEmpty()) adapter.add(query);
        for (Address a : results) adapter.add(addressLine(a));
        adapter.notifyDataSetChanged();
    }

    private static String addressLine(Address a) {
        return a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
    }

    private void pick(int position) {
        Intent data = new Intent();
        if (position == 0) {
            data.putExtra(Autocomplete.EXTRA_NAME, query).putExtra(Autocomplete.EXTRA_ADDRESS, query);
        } else {
            Address a = results.get(position - 1);
            data.putExtra(Autocomplete.EXTRA_NAME, a.getFeatureName() != null ? a.getFeatureName() : addressLine(a))
                    .putExtra(Autocomplete.EXTRA_ADDRESS, addressLine(a));
            if (a.hasLatitude() && a.hasLongitude()) {
                data.putExtra(Autocomplete.EXTRA_LAT, a.getLatitude()).putExtra(Autocomplete.EXTRA_LNG, a.getLongitude());
            }
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
