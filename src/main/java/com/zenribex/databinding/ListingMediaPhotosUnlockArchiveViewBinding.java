/*
 * Binds the unlock-archive layout, a LinearLayout root with a TextView and a Button, to typed
 * fields. Callers either inflate the layout through one of the overloads, which both finish in
 * bind, or call bind on an existing root. bind checks both children and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListingMediaPhotosUnlockArchiveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView archivePhotosText;

  @NonNull
  public final Button unlockArchiveBtn;

  private ListingMediaPhotosUnlockArchiveViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archivePhotosText, @NonNull Button unlockArchiveBtn) {
    this.rootView = rootView;
    this.archivePhotosText = archivePhotosText;
    this.unlockArchiveBtn = unlockArchiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMediaPhotosUnlockArchiveViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMediaPhotosUnlockArchiveViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, and the parent only shapes its
    // layout params. Attaching happens by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.listing_media_photos_unlock_archive_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMediaPhotosUnlockArchiveViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves the failing id in place.
    // archive_photos_text is checked before unlock_archive_btn, so it is the one reported when
    // both are absent.
    missingId: {
      id = R.id.archive_photos_text;
      TextView archivePhotosText = ViewBindings.findChildViewById(rootView, id);
      if (archivePhotosText == null) {
        break missingId;
      }

      id = R.id.unlock_archive_btn;
      Button unlockArchiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockArchiveBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListingMediaPhotosUnlockArchiveViewBinding((LinearLayout) rootView,
          archivePhotosText, unlockArchiveBtn);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
