/*
 * Binds the street view screen layout, a FrameLayout root holding a floating home button and a
 * StreetViewPanoramaView, into typed fields. Both inflate overloads inflate unattached, optionally
 * add the view to the parent, and call bind. bind finds both children by id and throws, naming the
 * first one that is missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenribex.R;

public final class FragmentStreetviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton homeBtn;

    /**
     * Only the reference is held; nothing in this class forwards lifecycle events to the panorama
     * view.
     */
    @NonNull
    public final StreetViewPanoramaView streetView;

    private FragmentStreetviewBinding(@NonNull FrameLayout rootView,
            @NonNull FloatingActionButton homeBtn, @NonNull StreetViewPanoramaView streetView) {
        this.rootView = rootView;
        this.homeBtn = homeBtn;
        this.streetView = streetView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStreetviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStreetviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; parent is used only to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.fragment_streetview, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStreetviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // homeBtn is checked first, so if both views are missing the exception names R.id.homeBtn.
        missingId: {
            id = R.id.homeBtn;
            FloatingActionButton homeBtn = ViewBindings.findChildViewById(rootView, id);
            if (homeBtn == null) {
                break missingId;
            }

            id = R.id.streetView;
            StreetViewPanoramaView streetView = ViewBindings.findChildViewById(rootView, id);
            if (streetView == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout.
            return new FragmentStreetviewBinding((FrameLayout) rootView, homeBtn, streetView);
        }
        // Reports the resource name instead of the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
