/*
 * Binds the snap list layout: a LinearLayout root holding a nested empty-state binding, a list
 * view, and a favorites row with its text label. Both inflate overloads produce the view and pass
 * it to bind. bind resolves the four children in order and fails on the first one that is missing.
 * The empty child is wrapped through CoreViewEmptyListBinding.bind, so callers reach its inner
 * views through the empty field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentSnapListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a bare view; it is built from the child with id
     * android.R.id.empty.
     */
    @NonNull
    public final CoreViewEmptyListBinding empty;

    /**
     * Typed only as View, so a caller must cast it before using any behavior specific to the
     * widget placed under android.R.id.list.
     */
    @NonNull
    public final View list;

    @NonNull
    public final LinearLayout vendorClientFavorites;

    @NonNull
    public final TextView vendorClientText;

    private FragmentSnapListBinding(@NonNull LinearLayout rootView,
            @NonNull CoreViewEmptyListBinding empty, @NonNull View list,
            @NonNull LinearLayout vendorClientFavorites, @NonNull TextView vendorClientText) {
        this.rootView = rootView;
        this.empty = empty;
        this.list = list;
        this.vendorClientFavorites = vendorClientFavorites;
        this.vendorClientText = vendorClientText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSnapListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSnapListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here so the inflater never attaches; the parent only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.fragment_snap_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSnapListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order: empty, list, favorites, then text. The first null breaks out
        // with its id still set, and later ids are never looked up.
        missingId: {
            id = android.R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // The nested bind runs before list is looked up, so any exception it throws propagates
            // from here and the remaining children are not checked.
            CoreViewEmptyListBinding binding_empty = CoreViewEmptyListBinding.bind(empty);

            id = android.R.id.list;
            View list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.vendor_client_favorites;
            LinearLayout vendorClientFavorites = ViewBindings.findChildViewById(rootView, id);
            if (vendorClientFavorites == null) {
                break missingId;
            }

            id = R.id.vendor_client_text;
            TextView vendorClientText = ViewBindings.findChildViewById(rootView, id);
            if (vendorClientText == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; a layout with any other root type fails here
            // with ClassCastException.
            return new FragmentSnapListBinding((LinearLayout) rootView, binding_empty, list,
                    vendorClientFavorites, vendorClientText);
        }
        // The resource name makes the message name the missing view instead of showing its numeric
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
