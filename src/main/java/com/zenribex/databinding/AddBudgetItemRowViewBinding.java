/*
 * Binds add_budget_item_row_view, a LinearLayout row holding a name TextView and a RadioButton.
 * inflate builds the row detached, optionally adds it to a parent, and calls bind. bind finds name
 * and then radio_button, throwing with the resource name of the first one absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AddBudgetItemRowViewBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the row's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  private AddBudgetItemRowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.name = name;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBudgetItemRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBudgetItemRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the row root itself and not the parent.
    View root = inflater.inflate(R.layout.add_budget_item_row_view, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBudgetItemRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio_button;
      // Assignment fails with ClassCastException if the view under radio_button is not a
      // RadioButton.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new AddBudgetItemRowViewBinding((LinearLayout) rootView, name, radioButton);
    }
    // Resolves the ID that broke out of the block, either name or radio_button, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
