/*
 * Wraps the views of the mls_verify layout in one object with a typed field per child, so callers
 * reach them without doing their own lookups. Both inflate overloads inflate the layout unattached
 * and pass its root to bind. bind finds each required child by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names its resource. The toolbar child
 * is wrapped by ZenribexToolbarBinding.bind, so the views that binding expects must be present as
 * well. The root must be a CoordinatorLayout, because bind casts it to that type.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

/**
 * A view binding class for the resource file res/layout/mls_verify.xml.
 */
public final class MlsVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind casts it to CoordinatorLayout, so a
   * root of any other type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final Button mlsButtonAdd;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final HeaderSectionLayout tabContentHeader;

  private MlsVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull Button mlsButtonAdd, @NonNull FrameLayout tabContent,
      @NonNull HeaderSectionLayout tabContentHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.zenribexToolbar = zenribexToolbar;
    this.mlsButtonAdd = mlsButtonAdd;
    this.tabContent = tabContent;
    this.tabContentHeader = tabContentHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MlsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false lets the parent supply layout params while the root is added by
    // hand below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mls_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlsVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding rather than stored as a plain view.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.mls_button_add;
      Button mlsButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (mlsButtonAdd == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_content_header;
      HeaderSectionLayout tabContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabContentHeader == null) {
        break missingId;
      }

      return new MlsVerifyBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_zenribexToolbar, mlsButtonAdd, tabContent, tabContentHeader);
    }
    // Reached only through a break, when id still holds the id of the first absent view;
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
