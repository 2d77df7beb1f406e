/*
 * Wraps the snap confirm-and-save layout, whose root is a LinearLayout, and exposes its two
 * buttons as typed fields. Both inflate overloads end in bind, and bind can also be called on a
 * view that already exists. bind looks up each button by id and builds an instance only when both
 * are found. Otherwise it throws, naming the first id that is missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentSnapConfirmAndSaveSnapButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap;

    @NonNull
    public final Button fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentSnapConfirmAndSaveSnapButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull Button fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap,
            @NonNull Button fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress) {
        this.rootView = rootView;
        this.fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap = fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap;
        this.fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress = fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSnapConfirmAndSaveSnapButtonsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSnapConfirmAndSaveSnapButtonsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the parent is used only to build layout params for
        // the root. Any attaching is done by the addView call below, not by the inflater.
        View root = inflater.inflate(R.layout.fragment_snap_confirm_and_save_snap_buttons, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when attaching, the returned binding refers to the view
        // already placed in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSnapConfirmAndSaveSnapButtonsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the lookup that
        // failed. For example, if the save button is found but the wrong-address button is not, id
        // ends as R.id.fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress.
        missingId: {
            id = R.id.fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap;
            Button fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap == null) {
                break missingId;
            }

            id = R.id.fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress;
            Button fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentSnapConfirmAndSaveSnapButtonsBinding((LinearLayout) rootView, fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap,
                    fragmentSnapConfirmAndSaveSnapButtonsButtonWrongAddress);
        }
        // Turns the numeric id into its resource name, so the exception message names the view
        // instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
