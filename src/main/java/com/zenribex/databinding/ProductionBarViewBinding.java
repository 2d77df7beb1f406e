/*
 * Binds one production_bar_view layout, a LinearLayout root holding a bar, a dividing line and a
 * year label, into typed fields. Callers inflate it with or without a parent, or bind an existing
 * root. bind resolves the three ids in order and throws an exception naming the first one it
 * cannot find.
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

public final class ProductionBarViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View barView;

    @NonNull
    public final View dividingLine;

    @NonNull
    public final TextView year;

    private ProductionBarViewBinding(@NonNull LinearLayout rootView, @NonNull View barView,
            @NonNull View dividingLine, @NonNull TextView year) {
        this.rootView = rootView;
        this.barView = barView;
        this.dividingLine = dividingLine;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductionBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductionBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated LinearLayout comes back rather than parent, and
        // parent only supplies layout params. addView is done by hand when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.production_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductionBarViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // barView and dividingLine are typed as plain View, so only their ids must match, not
            // their classes.
            id = R.id.barView;
            View barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.dividing_line;
            View dividingLine = ViewBindings.findChildViewById(rootView, id);
            if (dividingLine == null) {
                break missingId;
            }

            id = R.id.year;
            TextView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups succeed. A root of
            // another type therefore fails with ClassCastException rather than the missing-id
            // error.
            return new ProductionBarViewBinding((LinearLayout) rootView, barView, dividingLine,
                    year);
        }
        // Reached only through a break. id holds the failed lookup's id, for example R.id.year
        // when barView and dividing_line were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
