/*
 * Holds typed references to the three views of the fragment_cma_empty_listings layout: a
 * LinearLayout root holding two text views and a next button. inflate builds the tree and hands it
 * to bind. bind finds each view by id and throws, naming the id, if any one is missing.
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

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class FragmentCmaEmptyListingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentCmaEmptyListingsTextViewContinue;

  @NonNull
  public final TextView fragmentCmaEmptyListingsTextViewHeader;

  /**
   * This button is looked up by R.id.fragmentPropertyPickerButtonNext, so the layout must declare
   * that exact id for bind to succeed.
   */
  @NonNull
  public final MaterialButton fragmentPropertyPickerButtonNext;

  /**
   * Only bind calls this, after all three views were found.
   */
  private FragmentCmaEmptyListingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentCmaEmptyListingsTextViewContinue,
      @NonNull TextView fragmentCmaEmptyListingsTextViewHeader,
      @NonNull MaterialButton fragmentPropertyPickerButtonNext) {
    this.rootView = rootView;
    this.fragmentCmaEmptyListingsTextViewContinue = fragmentCmaEmptyListingsTextViewContinue;
    this.fragmentCmaEmptyListingsTextViewHeader = fragmentCmaEmptyListingsTextViewHeader;
    this.fragmentPropertyPickerButtonNext = fragmentPropertyPickerButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmaEmptyListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmaEmptyListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, is done by the next
    // step, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cma_empty_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmaEmptyListingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first null stops the rest.
    missingId: {
      id = R.id.fragmentCmaEmptyListingsTextViewContinue;
      TextView fragmentCmaEmptyListingsTextViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaEmptyListingsTextViewContinue == null) {
        break missingId;
      }

      id = R.id.fragmentCmaEmptyListingsTextViewHeader;
      TextView fragmentCmaEmptyListingsTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaEmptyListingsTextViewHeader == null) {
        break missingId;
      }

      id = R.id.fragmentPropertyPickerButtonNext;
      MaterialButton fragmentPropertyPickerButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPropertyPickerButtonNext == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type gives a
      // ClassCastException.
      return new FragmentCmaEmptyListingsBinding((LinearLayout) rootView,
          fragmentCmaEmptyListingsTextViewContinue, fragmentCmaEmptyListingsTextViewHeader,
          fragmentPropertyPickerButtonNext);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
