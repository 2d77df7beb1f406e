/*
 * Binds the faq_row_header layout: a LinearLayout root with a name TextView and an ImageView with
 * id up_down_indicator. Inflation creates the row detached, optionally adds it to a parent, then
 * bind checks that both children exist before building the binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FaqRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView upDownIndicator;

  private FaqRowHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView upDownIndicator) {
    this.rootView = rootView;
    this.name = name;
    this.upDownIndicator = upDownIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRowHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // name is checked before up_down_indicator, so if both are absent the error names name; a null
    // lookup skips the return and reaches the throw below with id set.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.up_down_indicator;
      ImageView upDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (upDownIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException instead of
      // the missing-view error.
      return new FaqRowHeaderBinding((LinearLayout) rootView, name, upDownIndicator);
    }
    // getResourceName yields the full name, such as com.zenribex:id/up_down_indicator, which is
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
