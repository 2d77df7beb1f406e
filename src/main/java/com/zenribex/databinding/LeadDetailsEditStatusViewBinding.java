/*
 * Binds the edit-status panel layout, whose LinearLayout root holds a close image, a RecyclerView
 * for the status list, a save button and a title text. inflate passes the inflated root to bind,
 * which resolves the four children under it and throws, naming the first one it does not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class LeadDetailsEditStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView editStatusRecyclerView;

  @NonNull
  public final Button editStatusSaveButton;

  /**
   * Found by the platform id android.R.id.title, not an app id, so the layout must give this view
   * that platform id.
   */
  @NonNull
  public final TextView title;

  private LeadDetailsEditStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RecyclerView editStatusRecyclerView,
      @NonNull Button editStatusSaveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.editStatusRecyclerView = editStatusRecyclerView;
    this.editStatusSaveButton = editStatusSaveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadDetailsEditStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailsEditStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done with addView, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lead_details_edit_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailsEditStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edit_status_recycler_view;
      RecyclerView editStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_status_save_button;
      Button editStatusSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editStatusSaveButton == null) {
        break missingId;
      }

      // Uses the platform resource table, so if this view is missing the error message carries a
      // name of the form android:id/title.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException even though
      // every child was found.
      return new LeadDetailsEditStatusViewBinding((LinearLayout) rootView, closeBtn,
          editStatusRecyclerView, editStatusSaveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
