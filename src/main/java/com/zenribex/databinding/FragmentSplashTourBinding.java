/*
 * Binds the splash tour page layout, a RelativeLayout root holding an image and two text views,
 * into typed fields. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and hand it to bind. bind checks the three ids in order and either builds the
 * instance or throws, naming the first id that is missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentSplashTourBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    /**
     * Private, so every instance comes from bind after all three children were found.
     */
    private FragmentSplashTourBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView primaryTextView,
            @NonNull TextView secondaryTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashTourBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no parent layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashTourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only lets it build layout params for the root.
        View root = inflater.inflate(R.layout.fragment_splash_tour, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the returned fields point into the view as attached.
        return bind(root);
    }

    @NonNull
    public static FragmentSplashTourBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If image_view and primary_text_view are found but secondary_text_view is not, id holds
        // R.id.secondary_text_view at the break, and the exception names it.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.primary_text_view;
            TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (primaryTextView == null) {
                break missingId;
            }

            id = R.id.secondary_text_view;
            TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTextView == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, matching the type getRoot
            // returns.
            return new FragmentSplashTourBinding((RelativeLayout) rootView, imageView,
                    primaryTextView, secondaryTextView);
        }
        // Reports the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
