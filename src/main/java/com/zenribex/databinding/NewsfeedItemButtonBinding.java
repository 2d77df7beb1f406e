/*
 * Wraps the single Button that forms the whole newsfeed_item_button layout. Callers either inflate
 * that layout through this class or bind a Button that is already inflated, and there are no child
 * views to look up.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class NewsfeedItemButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private NewsfeedItemButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params, and is
    // added to parent only when attachToParent is true; a true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.newsfeed_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedItemButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the given view is a Button.
    return new NewsfeedItemButtonBinding((Button) rootView);
  }
}
