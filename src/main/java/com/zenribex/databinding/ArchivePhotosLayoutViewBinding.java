/*
 * Binds the archive_photos_layout_view layout, a ConstraintLayout root with a title and a subtitle
 * TextView. The inflate overloads create the root and call bind, which finds both text views by id
 * and fails with the name of the first one missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ArchivePhotosLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView archiveSubtitle;

  @NonNull
  public final TextView archiveTitle;

  private ArchivePhotosLayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView archiveSubtitle, @NonNull TextView archiveTitle) {
    this.rootView = rootView;
    this.archiveSubtitle = archiveSubtitle;
    this.archiveTitle = archiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivePhotosLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivePhotosLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the ConstraintLayout root; attaching, when
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.archive_photos_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivePhotosLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is searched first, so a layout lacking both text views reports
    // archive_subtitle, and archive_title is never looked up.
    missingId: {
      id = R.id.archive_subtitle;
      TextView archiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (archiveSubtitle == null) {
        break missingId;
      }

      id = R.id.archive_title;
      TextView archiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (archiveTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; it is not checked
      // before the lookups.
      return new ArchivePhotosLayoutViewBinding((ConstraintLayout) rootView, archiveSubtitle,
          archiveTitle);
    }
    // On the break path id still holds the id that failed, and getResourceName turns it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
