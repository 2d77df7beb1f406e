/*
 * Binds the fragment_explore_building_list layout: inflate creates the tree and passes its root to
 * bind, which requires a list, a title text and a button beneath a FrameLayout root and throws
 * NullPointerException naming the first one absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentExploreBuildingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button viewBuildingAction;

  private FragmentExploreBuildingListBinding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull TextView titleText, @NonNull Button viewBuildingAction) {
    this.rootView = rootView;
    this.list = list;
    this.titleText = titleText;
    this.viewBuildingAction = viewBuildingAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind receives the new root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore_building_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBuildingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the platform's android.R.id.list rather than an app ID, so the layout must declare
      // that framework ID for this lookup to succeed.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_building_action;
      Button viewBuildingAction = ViewBindings.findChildViewById(rootView, id);
      if (viewBuildingAction == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root isn't a FrameLayout.
      return new FragmentExploreBuildingListBinding((FrameLayout) rootView, list, titleText,
          viewBuildingAction);
    }
    // id still holds the ID whose lookup failed; for the list this resolves to a name in the
    // android package, android:id/list, not the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
