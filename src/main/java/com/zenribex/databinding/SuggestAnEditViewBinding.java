/*
 * Binds the suggest-an-edit layout, whose views have no root of their own. inflate puts them
 * straight into the given parent, then runs bind on that parent, so parent becomes the root that
 * getRoot returns. bind finds the description text and the edit button by ID and throws if either
 * is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SuggestAnEditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button suggestEditButton;

  private SuggestAnEditViewBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull Button suggestEditButton) {
    this.rootView = rootView;
    this.description = description;
    this.suggestEditButton = suggestEditButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form of inflate exists, because the views must go into an existing parent; there is
   * no detached root to return.
   */
  @NonNull
  public static SuggestAnEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent", before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is run on
    // parent rather than on a returned view.
    inflater.inflate(R.layout.suggest_an_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SuggestAnEditViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.suggest_edit_button;
      Button suggestEditButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestEditButton == null) {
        break missingId;
      }

      // rootView is stored uncast, which is why the field is typed as plain View.
      return new SuggestAnEditViewBinding(rootView, description, suggestEditButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
