/*
 * Gives typed access to one column of the advanced analytics layout, which has a LinearLayout root
 * and a single header TextView. Both inflate overloads create a detached root, add it to the
 * parent only on request and pass it to bind. bind finds the header by id and throws a
 * NullPointerException naming it if it is absent.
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

import com.zenribex.R;

public final class AdvancedAnalyticsColumnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  private AdvancedAnalyticsColumnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedAnalyticsColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root comes back unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedAnalyticsColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.advanced_analytics_column_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedAnalyticsColumnLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new AdvancedAnalyticsColumnLayoutBinding((LinearLayout) rootView, header);
    }
    // With a single lookup, the only id that can reach here is header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
