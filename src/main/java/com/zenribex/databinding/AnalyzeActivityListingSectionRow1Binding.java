/*
 * Binds the analyze_activity_listing_section_row1 layout, a TableRow root with three TextViews, to
 * final fields. Callers inflate through one of the overloads or hand an existing row to bind. bind
 * looks each child up once and stops at the first one it cannot find.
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

public final class AnalyzeActivityListingSectionRow1Binding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TextView avgDaysText;

    @NonNull
    public final TextView avgDaysValue;

    @NonNull
    public final TextView count;

    private AnalyzeActivityListingSectionRow1Binding(@NonNull TableRow rootView,
            @NonNull TextView avgDaysText, @NonNull TextView avgDaysValue,
            @NonNull TextView count) {
        this.rootView = rootView;
        this.avgDaysText = avgDaysText;
        this.avgDaysValue = avgDaysValue;
        this.count = count;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the row pick up layout parameters
        // from the table without being added yet, and keeps the returned view the TableRow itself.
        View root = inflater
                .inflate(R.layout.analyze_activity_listing_section_row1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow1Binding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in field order and all share id, so the exception names whichever
        // view failed first; for a row missing only count, the two text views are found and
        // R.id.count is reported.
        missingId: {
            id = R.id.avg_days_text;
            TextView avgDaysText = ViewBindings.findChildViewById(rootView, id);
            if (avgDaysText == null) {
                break missingId;
            }
            id = R.id.avg_days_value;
            TextView avgDaysValue = ViewBindings.findChildViewById(rootView, id);
            if (avgDaysValue == null) {
                break missingId;
            }
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
            // The TableRow cast assumes the layout's root is a TableRow; any other root class
            // throws ClassCastException here.
            return new AnalyzeActivityListingSectionRow1Binding((TableRow) rootView, avgDaysText, avgDaysValue, count);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
