/*
 * Binds the analyze_activity_listing_section_row3 layout, whose TableRow root has a single
 * required TextView. Either inflate overload creates the row and calls bind, which performs the
 * one id lookup and wraps both views.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AnalyzeActivityListingSectionRow3Binding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TextView percentChange;

    private AnalyzeActivityListingSectionRow3Binding(@NonNull TableRow rootView,
            @NonNull TextView percentChange) {
        this.rootView = rootView;
        this.percentChange = percentChange;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates a row with no parent; the caller decides where getRoot() is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the TableRow as the returned view; when attachToParent is true
        // the row is added to parent below.
        View root = inflater
                .inflate(R.layout.analyze_activity_listing_section_row3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow3Binding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break always means percent_change is absent, and that is the
        // name in the exception.
        missingId: {
            id = R.id.percent_change;
            TextView percentChange = ViewBindings.findChildViewById(rootView, id);
            if (percentChange == null) {
                break missingId;
            }
            // Reached only when the text view was found; the cast requires the layout root to be a
            // TableRow.
            return new AnalyzeActivityListingSectionRow3Binding((TableRow) rootView, percentChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
