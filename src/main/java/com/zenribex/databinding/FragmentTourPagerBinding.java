/*
 * Binds the tour pager layout, a ConstraintLayout root holding an IndefinitePagerIndicator and a
 * ViewPager, into typed fields. The layout is inflated unattached, optionally added to the parent,
 * and passed to bind. bind finds the indicator first, then the pager, and builds the instance only
 * if both exist; otherwise it throws, naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenribex.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class FragmentTourPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found independently of the pager; nothing in this class connects the indicator to
     * tourViewPager.
     */
    @NonNull
    public final IndefinitePagerIndicator tourPagerIndicator;

    @NonNull
    public final ViewPager tourViewPager;

    private FragmentTourPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull IndefinitePagerIndicator tourPagerIndicator,
            @NonNull ViewPager tourViewPager) {
        this.rootView = rootView;
        this.tourPagerIndicator = tourPagerIndicator;
        this.tourViewPager = tourViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTourPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTourPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_tour_pager, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTourPagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If the indicator is found but the pager is not, id holds R.id.tour_view_pager at the
        // break, and the message names it.
        missingId: {
            id = R.id.tour_pager_indicator;
            IndefinitePagerIndicator tourPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tourPagerIndicator == null) {
                break missingId;
            }

            id = R.id.tour_view_pager;
            ViewPager tourViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tourViewPager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, matching what getRoot returns.
            return new FragmentTourPagerBinding((ConstraintLayout) rootView, tourPagerIndicator,
                    tourViewPager);
        }
        // Converts the id to its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
