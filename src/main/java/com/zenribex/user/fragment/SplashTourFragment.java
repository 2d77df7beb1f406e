/*
 * Shows one page of a splash tour. newInstance picks the primary and secondary text for a page
 * position and stores them, with an image id, in the fragment's arguments. onCreateView reads
 * those arguments back into the image and two text views.
 */
package com.zenribex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenribex.R;

public class SplashTourFragment extends Fragment {

    /**
     * Positions 0 through 3 each set primary text. Any other position leaves both texts empty, and
     * a fragment is still returned.
     */
    public static Fragment newInstance(int position) {

        String primaryText = "";
        String secondaryText = "";
        int image = 0;

        Bundle bundle = new Bundle();

        // Example: position 0 sets only the primary text, so the secondary text view shows an
        // empty string.
        switch (position) {
            case 0:
                primaryText = "Snap a picture of any home...";
                break;
            case 1:
                primaryText = "... to find out all about it.";
                secondaryText = "What it's worth today, when it last sold, for how much, plus details on active listings and recent sales.";
                break;
            case 2:
                primaryText = "We'll keep track of every home you snap.";
                secondaryText = "Always updated with the newest prices, activity and information.";
                break;
            case 3:
                primaryText = "See snaps from around the country.";
                secondaryText = "Discover cool homes in interesting places.  Vote for your favorites.";
                break;
        }

        // The keys must match the ones read in onCreateView. Storing the values as arguments lets
        // them come back when Android recreates the fragment.
        bundle.putString("PRIMARY_TEXT", primaryText);
        bundle.putString("SECONDARY_TEXT", secondaryText);
        bundle.putInt("IMAGE", image);
        Fragment fragment = new SplashTourFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_splash_tour, container, false);
        String primaryText = "";
        String secondaryText = "";

        int image = 0;
        Bundle bundle = getArguments();
        // With no arguments, for example when the fragment was built with new instead of
        // newInstance, the empty defaults and image 0 are used.
        if (bundle != null) {
            image = bundle.getInt("IMAGE");
            primaryText = bundle.getString("PRIMARY_TEXT");
            secondaryText = bundle.getString("SECONDARY_TEXT");
        }

        ((ImageView) v.findViewById(R.id.image_view)).setImageResource(image);
        ((TextView) v.findViewById(R.id.primary_text_view)).setText(primaryText);
        ((TextView) v.findViewById(R.id.secondary_text_view)).setText(secondaryText);
        return v;
    }
}
