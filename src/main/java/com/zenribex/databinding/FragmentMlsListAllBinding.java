/*
 * Wraps the fragment_mls_list_all layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * finds each required child by id and stops at the first one missing. When both children are
 * found, it builds the binding around the root cast to LinearLayout. The emptySpinner field is
 * itself a binding, built over the child found under empty_spinner.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentMlsListAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the empty_spinner child, so that child's own views are
   * reached through it rather than directly here.
   */
  @NonNull
  public final CoreViewEmptyListBinding emptySpinner;

  @NonNull
  public final ListView fragmentMlsListAllListView;

  private FragmentMlsListAllBinding(@NonNull LinearLayout rootView,
      @NonNull CoreViewEmptyListBinding emptySpinner,
      @NonNull ListView fragmentMlsListAllListView) {
    this.rootView = rootView;
    this.emptySpinner = emptySpinner;
    this.fragmentMlsListAllListView = fragmentMlsListAllListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMlsListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMlsListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mls_list_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMlsListAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.empty_spinner;
      View emptySpinner = ViewBindings.findChildViewById(rootView, id);
      if (emptySpinner == null) {
        break missingId;
      }
      CoreViewEmptyListBinding binding_emptySpinner = CoreViewEmptyListBinding.bind(emptySpinner);

      id = R.id.fragmentMlsListAllListView;
      ListView fragmentMlsListAllListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMlsListAllListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentMlsListAllBinding((LinearLayout) rootView, binding_emptySpinner,
          fragmentMlsListAllListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
