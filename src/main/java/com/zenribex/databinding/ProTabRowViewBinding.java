/*
 * Binds the seven child views of one pro_tab_row_view row (title, subtitle, badges, divider,
 * indicator and custom view wrapper) for code that fills in a single row. Unlike a plain
 * inflate-then-bind, inflate adds the layout's views straight into the caller's parent and then
 * binds that parent. The root here is therefore the supplied container, typed only as View.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ProTabRowViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout customViewWrapper;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView newBadge;

    @NonNull
    public final ImageView proPlusBadge;

    @NonNull
    public final TextView rowSubTitle;

    @NonNull
    public final TextView rowTitle;

    @NonNull
    public final ImageView upDownIndicator;

    private ProTabRowViewBinding(@NonNull View rootView, @NonNull FrameLayout customViewWrapper,
            @NonNull View divider, @NonNull ImageView newBadge, @NonNull ImageView proPlusBadge,
            @NonNull TextView rowSubTitle, @NonNull TextView rowTitle,
            @NonNull ImageView upDownIndicator) {
        this.rootView = rootView;
        this.customViewWrapper = customViewWrapper;
        this.divider = divider;
        this.newBadge = newBadge;
        this.proPlusBadge = proPlusBadge;
        this.rowSubTitle = rowSubTitle;
        this.rowTitle = rowTitle;
        this.upDownIndicator = upDownIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProTabRowViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here with a
        // NullPointerException whose message is just "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null, and its return value is not used.
        inflater.inflate(R.layout.pro_tab_row_view, parent);
        // The binding's root is parent itself, so getRoot returns the caller's container, not a
        // newly created view.
        return bind(parent);
    }

    /**
     * Requires all seven ids under rootView. For example, a root missing only new_badge fails
     * after custom_view_wrapper and divider are found, while id still holds R.id.new_badge for the
     * message.
     */
    @NonNull
    public static ProTabRowViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.custom_view_wrapper;
            FrameLayout customViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (customViewWrapper == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider is bound as a plain View, so a view of any class with this id satisfies the
            // lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.new_badge;
            ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
            if (newBadge == null) {
                break missingId;
            }

            id = R.id.pro_plus_badge;
            ImageView proPlusBadge = ViewBindings.findChildViewById(rootView, id);
            if (proPlusBadge == null) {
                break missingId;
            }

            id = R.id.row_sub_title;
            TextView rowSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (rowSubTitle == null) {
                break missingId;
            }

            id = R.id.row_title;
            TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
            if (rowTitle == null) {
                break missingId;
            }

            id = R.id.up_down_indicator;
            ImageView upDownIndicator = ViewBindings.findChildViewById(rootView, id);
            if (upDownIndicator == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast. That is why bind accepts any View here,
            // including the parent passed from inflate.
            return new ProTabRowViewBinding(rootView, customViewWrapper, divider, newBadge,
                    proPlusBadge, rowSubTitle, rowTitle, upDownIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
