/*
 * Gives typed access to the agent_menu_item_view layout: a LinearLayout root with an HsImageView
 * image and two TextViews, myOffice and text. Both inflate overloads hand the new root to bind,
 * which can also wrap an existing tree. bind returns only after all three lookups succeed.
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
import com.zenribex.core.view.HsImageView;

public final class AgentMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HsImageView imageView;

  @NonNull
  public final TextView myOffice;

  @NonNull
  public final TextView text;

  private AgentMenuItemViewBinding(@NonNull LinearLayout rootView, @NonNull HsImageView imageView,
      @NonNull TextView myOffice, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.myOffice = myOffice;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this LinearLayout root instead of parent. addView
    // follows only if attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.agent_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentMenuItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      // The assignment to HsImageView throws ClassCastException if the view with this ID is of
      // another class.
      HsImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.my_office;
      TextView myOffice = ViewBindings.findChildViewById(rootView, id);
      if (myOffice == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AgentMenuItemViewBinding((LinearLayout) rootView, imageView, myOffice, text);
    }
    // If only text is missing, id is R.id.text here and the message names that resource, after
    // image_view and my_office were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
