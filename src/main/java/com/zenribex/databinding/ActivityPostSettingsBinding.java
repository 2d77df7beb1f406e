/*
 * Binds the activity_post_settings layout, whose root is a ConstraintLayout, to an app bar, a
 * PostSettingsContent view and a nested toolbar binding. inflate builds the tree and passes the
 * root to bind. bind resolves the three children in order and throws NullPointerException naming
 * the first ID that is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.zenribex.ads.gmb.management.posts.settings.PostSettingsContent;

public final class ActivityPostSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PostSettingsContent postSettingsContent;

  /**
   * Same ZenribexToolbarBinding type as in ActivityOrderSuccessfulBinding, but here it is found
   * under the ID toolbar rather than zenribex_toolbar.
   */
  @NonNull
  public final ZenribexToolbarBinding toolbar;

  private ActivityPostSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PostSettingsContent postSettingsContent,
      @NonNull ZenribexToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.postSettingsContent = postSettingsContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root stored by bind.
    return rootView;
  }

  @NonNull
  public static ActivityPostSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off. When attachToParent is true, the addView below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.post_settings_content;
      PostSettingsContent postSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (postSettingsContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is an included layout's root. It is wrapped in
      // ZenribexToolbarBinding only after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding binding_toolbar = ZenribexToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException for any root that is not a ConstraintLayout, and only
      // after all three lookups succeed.
      return new ActivityPostSettingsBinding((ConstraintLayout) rootView, appBarLayout,
          postSettingsContent, binding_toolbar);
    }
    // id holds the ID that failed. If app_bar_layout is present but post_settings_content is not,
    // the message ends with a name such as <package>:id/post_settings_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
