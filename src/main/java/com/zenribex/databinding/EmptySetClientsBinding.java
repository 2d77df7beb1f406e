/*
 * Binds the empty-state layout for a client list, whose root is a ClientListEmptyView, to typed
 * fields for its button, inner container, image, text and top guideline. inflate creates the tree
 * and passes it to bind. bind looks up each child once by ID and throws, naming the first ID it
 * cannot find. The root is also exposed as the public field empty.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.friends.view.ClientListEmptyView;

public final class EmptySetClientsBinding implements ViewBinding {
  @NonNull
  private final ClientListEmptyView rootView;

  @NonNull
  public final ClientListEmptyView empty;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Guideline guidelineTop;

  private EmptySetClientsBinding(@NonNull ClientListEmptyView rootView,
      @NonNull ClientListEmptyView empty, @NonNull Button emptyButton,
      @NonNull ConstraintLayout emptyContainer, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyButton = emptyButton;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ClientListEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySetClientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySetClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes take effect,
    // and addView attaches it only when asked. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_set_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySetClientsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the empty view, so it is cast instead of searched for, since
      // findChildViewById only looks below the root. A root of any other type throws
      // ClassCastException before any child lookup.
      ClientListEmptyView empty = (ClientListEmptyView) rootView;

      id = R.id.empty_button;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_container;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      // A Guideline is a view too, so it is found like the others, and a missing one aborts
      // binding.
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Reached only after all five child lookups return non-null.
      return new EmptySetClientsBinding((ClientListEmptyView) rootView, empty, emptyButton,
          emptyContainer, emptyImage, emptyText, guidelineTop);
    }
    // id still holds the ID whose lookup failed, and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
