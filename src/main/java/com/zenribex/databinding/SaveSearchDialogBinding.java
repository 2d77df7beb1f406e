/*
 * Binds the save search dialog, a LinearLayout holding a content container, an included toolbar
 * and a save button. inflate creates the layout and passes its root to bind. bind resolves the
 * children in order and wraps the toolbar view in its own binding. It returns a binding only when
 * all three are present and otherwise throws, naming the first missing ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SaveSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final Button saveButton;

  private SaveSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.zenribexToolbar = zenribexToolbar;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.save_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      // The toolbar is first fetched as a plain View, so its presence is checked without assuming
      // its class.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to ZenribexToolbarBinding.bind, and the field stores that
      // nested binding rather than the view. Callers reach the toolbar's inner views through it.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.save_button;
      // The save button is checked after the toolbar binding is built, so a missing toolbar is
      // reported before a missing save button.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new SaveSearchDialogBinding((LinearLayout) rootView, contentContainer,
          binding_zenribexToolbar, saveButton);
    }
    // id is whichever of the three lookups broke out, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
