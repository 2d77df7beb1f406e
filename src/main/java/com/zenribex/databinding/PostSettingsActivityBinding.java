/*
 * Binds the post_settings_activity layout, rooted in a CoordinatorLayout, to its AppBarLayout, a
 * description text view and the settings_list RecyclerView. inflate builds the view tree from the
 * layout resource and passes the root to bind, which finds the three children in order and builds
 * the holder. A missing child aborts with a NullPointerException that names the first absent
 * resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;

public final class PostSettingsActivityBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView settingsList;

  private PostSettingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView description,
      @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.description = description;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind can
    // cast it; when attachToParent is true the root is added to parent afterwards, which then must
    // be non-null.
    View root = inflater.inflate(R.layout.post_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the message after the block always reports the
    // view whose search failed, for example settings_list when only appBarLayout and description
    // are found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.settings_list;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // bind requires the root to be a CoordinatorLayout, matching the return type of getRoot;
      // otherwise this cast throws.
      return new PostSettingsActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          description, settingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
