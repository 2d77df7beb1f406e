/*
 * Holds the three child views of the analyze_activity_listing_section_row2 layout under a TableRow
 * root, one of them the project's AutoResizeTextView. The inflate overloads create the row and
 * pass it to bind, which resolves each view by id. A missing child stops binding with a
 * NullPointerException that names its resource.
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
import com.zenribex.core.view.AutoResizeTextView;

public final class AnalyzeActivityListingSectionRow2Binding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final AutoResizeTextView avgPriceText;

    @NonNull
    public final TextView avgPriceValue;

    @NonNull
    public final TextView status;

    private AnalyzeActivityListingSectionRow2Binding(@NonNull TableRow rootView,
            @NonNull AutoResizeTextView avgPriceText, @NonNull TextView avgPriceValue,
            @NonNull TextView status) {
        this.rootView = rootView;
        this.avgPriceText = avgPriceText;
        this.avgPriceValue = avgPriceValue;
        this.status = status;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflating with a null parent gives the row default layout parameters; adding it to a
        // table later is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand, so the result of inflate is the new
        // TableRow even when attachToParent is true.
        View root = inflater
                .inflate(R.layout.analyze_activity_listing_section_row2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyzeActivityListingSectionRow2Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding the id that was searched last.
        missingId: {
            id = R.id.avg_price_text;
            // The lookup's result is assigned to AutoResizeTextView, so a view with this id of
            // another class fails with ClassCastException here instead of being treated as
            // missing.
            AutoResizeTextView avgPriceText = ViewBindings.findChildViewById(rootView, id);
            if (avgPriceText == null) {
                break missingId;
            }
            id = R.id.avg_price_value;
            TextView avgPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (avgPriceValue == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            return new AnalyzeActivityListingSectionRow2Binding((TableRow) rootView, avgPriceText, avgPriceValue, status);
        }
        // getResourceName maps the numeric id back to its full resource name, so the message
        // identifies the view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
