/*
 * Binds one charge row: a ConstraintLayout holding a name text, a price text, a guideline and an
 * image. Both inflate overloads end in bind, which finds the four views by ID in order. It throws
 * with the resource name of the first one it cannot find, so every field is set once a binding is
 * returned.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SummaryChargeRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeName;

  @NonNull
  public final TextView chargePrice;

  /**
   * A Guideline draws nothing but is still a required lookup here, so removing it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView instagram;

  private SummaryChargeRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargeName, @NonNull TextView chargePrice, @NonNull Guideline guideline9,
      @NonNull ImageView instagram) {
    this.rootView = rootView;
    this.chargeName = chargeName;
    this.chargePrice = chargePrice;
    this.guideline9 = guideline9;
    this.instagram = instagram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryChargeRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the row comes back detached and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryChargeRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root by hand. With attachToParent true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.summary_charge_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryChargeRowViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The lookups run in the order shown. When several views are missing, the exception names the
    // first one in this sequence.
    missingId: {
      id = R.id.charge_name;
      TextView chargeName = ViewBindings.findChildViewById(rootView, id);
      if (chargeName == null) {
        break missingId;
      }

      id = R.id.charge_price;
      TextView chargePrice = ViewBindings.findChildViewById(rootView, id);
      if (chargePrice == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SummaryChargeRowViewBinding((ConstraintLayout) rootView, chargeName, chargePrice,
          guideline9, instagram);
    }
    // Only reached through a break, so id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
