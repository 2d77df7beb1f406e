/*
 * Wraps the fragment_cma_property_picker layout, whose root is a LinearLayout holding a next
 * button, a list view and a header text view, and exposes those three views as public final
 * fields. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root to bind directly. bind looks up each child by id
 * and builds the instance only when all three are found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class FragmentCmaPropertyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton fragmentPropertyPickerButtonNext;

  @NonNull
  public final ListView fragmentPropertyPickerListView;

  @NonNull
  public final TextView fragmentPropertyPickerTextViewHeader;

  private FragmentCmaPropertyPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton fragmentPropertyPickerButtonNext,
      @NonNull ListView fragmentPropertyPickerListView,
      @NonNull TextView fragmentPropertyPickerTextViewHeader) {
    this.rootView = rootView;
    this.fragmentPropertyPickerButtonNext = fragmentPropertyPickerButtonNext;
    this.fragmentPropertyPickerListView = fragmentPropertyPickerListView;
    this.fragmentPropertyPickerTextViewHeader = fragmentPropertyPickerTextViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmaPropertyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmaPropertyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater take layout params from the parent
    // without attaching the view. Attaching is done by hand just below, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cma_property_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmaPropertyPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.fragmentPropertyPickerButtonNext;
      MaterialButton fragmentPropertyPickerButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPropertyPickerButtonNext == null) {
        break missingId;
      }

      id = R.id.fragmentPropertyPickerListView;
      ListView fragmentPropertyPickerListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPropertyPickerListView == null) {
        break missingId;
      }

      id = R.id.fragmentPropertyPickerTextViewHeader;
      TextView fragmentPropertyPickerTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPropertyPickerTextViewHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all three ids were found.
      return new FragmentCmaPropertyPickerBinding((LinearLayout) rootView,
          fragmentPropertyPickerButtonNext, fragmentPropertyPickerListView,
          fragmentPropertyPickerTextViewHeader);
    }
    // id still holds the last id tried, so the message names the first view found missing. For
    // example, if the button exists but the list view does not, it names
    // fragmentPropertyPickerListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
