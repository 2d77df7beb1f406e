/*
 * Gives typed access to the two child views of the broadcast_your_brand_fragment layout, a text
 * view and a button, under a RelativeLayout root. Both inflate overloads end in bind, and a caller
 * can also pass an already inflated root straight to bind. bind throws as soon as either view is
 * absent, so a binding that is returned always holds both references.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class BroadcastYourBrandFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button inviteAll;

  private BroadcastYourBrandFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull Button inviteAll) {
    this.rootView = rootView;
    this.description = description;
    this.inviteAll = inviteAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastYourBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastYourBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, instead
    // of the parent. Attaching is then done by hand, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.broadcast_your_brand_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastYourBrandFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inviteAll;
      Button inviteAll = ViewBindings.findChildViewById(rootView, id);
      if (inviteAll == null) {
        break missingId;
      }

      return new BroadcastYourBrandFragmentBinding((RelativeLayout) rootView, description,
          inviteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
