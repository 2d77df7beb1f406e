/*
 * Binds the mls_row_view layout, rooted at an MLSRowView, into final fields for a content section,
 * name, state and description text views, and a pro badge image. inflate inflates the layout
 * unattached and passes its root to bind. bind looks up the five ids in order and builds the
 * binding only when every one is found. The first missing id ends bind with a NullPointerException
 * that names it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.view.MLSRowView;

public final class MlsRowViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root view.
   */
  private final MLSRowView rootView;

  public final LinearLayout mlsContentSection;

  public final TextView mlsDescriptionView;

  public final TextView mlsNameView;

  public final TextView mlsStateView;

  public final ImageView proBadge;

  private MlsRowViewBinding(MLSRowView rootView, LinearLayout mlsContentSection,
      TextView mlsDescriptionView, TextView mlsNameView, TextView mlsStateView, ImageView proBadge) {
    this.rootView = rootView;
    this.mlsContentSection = mlsContentSection;
    this.mlsDescriptionView = mlsDescriptionView;
    this.mlsNameView = mlsNameView;
    this.mlsStateView = mlsStateView;
    this.proBadge = proBadge;
  }

  @Override
  public MLSRowView getRoot() {
    return rootView;
  }

  public static MlsRowViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MlsRowViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind always receives the mls_row_view root. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mls_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MlsRowViewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mls_content_section;
      LinearLayout mlsContentSection = ViewBindings.findChildViewById(rootView, id);
      if (mlsContentSection == null) {
        break missingId;
      }

      id = R.id.mls_description_view;
      TextView mlsDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (mlsDescriptionView == null) {
        break missingId;
      }

      id = R.id.mls_name_view;
      TextView mlsNameView = ViewBindings.findChildViewById(rootView, id);
      if (mlsNameView == null) {
        break missingId;
      }

      id = R.id.mls_state_view;
      TextView mlsStateView = ViewBindings.findChildViewById(rootView, id);
      if (mlsStateView == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      ImageView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be an MLSRowView or the cast
      // throws ClassCastException.
      return new MlsRowViewBinding((MLSRowView) rootView, mlsContentSection, mlsDescriptionView,
          mlsNameView, mlsStateView, proBadge);
    }
    // The resource name of the failed id is appended to the message; for example, the pro_badge
    // entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
