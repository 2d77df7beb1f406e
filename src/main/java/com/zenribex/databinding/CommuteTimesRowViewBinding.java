/*
 * Binds the commute_times_row_view layout, a ConstraintLayout row with three TextViews. inflate
 * creates the row and optionally adds it to a parent. bind then resolves the three children by id,
 * returning an instance or throwing with the name of the first id missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class CommuteTimesRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commuteAddress;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesLabel;

  private CommuteTimesRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commuteAddress, @NonNull TextView minutes, @NonNull TextView minutesLabel) {
    this.rootView = rootView;
    this.commuteAddress = commuteAddress;
    this.minutes = minutes;
    this.minutesLabel = minutesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommuteTimesRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommuteTimesRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the row layout params suited to parent,
    // while leaving the add to the caller's choice. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.commute_times_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommuteTimesRowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here rather than returning null, so callers never receive a
    // partly filled binding.
    missingId: {
      id = R.id.commute_address;
      TextView commuteAddress = ViewBindings.findChildViewById(rootView, id);
      if (commuteAddress == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutes_label;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      // Requires the row's top element to be a ConstraintLayout; another type gives
      // ClassCastException.
      return new CommuteTimesRowViewBinding((ConstraintLayout) rootView, commuteAddress, minutes,
          minutesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
