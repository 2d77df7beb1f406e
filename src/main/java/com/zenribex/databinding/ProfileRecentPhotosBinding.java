/*
 * Binds the recent photos section: a FrameLayout container, a HeaderSectionLayout, an
 * AppCompatImageView for the locked state and a RecyclerView, all found beneath the root. inflate
 * adds the layout's views into the required parent and binds that parent as the root. bind
 * resolves the four ids in order and builds the object only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class ProfileRecentPhotosBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout recentPhotosContainer;

  @NonNull
  public final HeaderSectionLayout recentPhotosHeaderSection;

  @NonNull
  public final AppCompatImageView recentPhotosLocked;

  @NonNull
  public final RecyclerView recentPhotosRecyclerView;

  private ProfileRecentPhotosBinding(@NonNull View rootView,
      @NonNull FrameLayout recentPhotosContainer,
      @NonNull HeaderSectionLayout recentPhotosHeaderSection,
      @NonNull AppCompatImageView recentPhotosLocked,
      @NonNull RecyclerView recentPhotosRecyclerView) {
    this.rootView = rootView;
    this.recentPhotosContainer = recentPhotosContainer;
    this.recentPhotosHeaderSection = recentPhotosHeaderSection;
    this.recentPhotosLocked = recentPhotosLocked;
    this.recentPhotosRecyclerView = recentPhotosRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRecentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent. The return value is ignored because the root passed to bind is
    // parent itself.
    inflater.inflate(R.layout.profile_recent_photos, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileRecentPhotosBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id for the message.
    int id;
    missingId: {
      id = R.id.recent_photos_container;
      // Lookups search beneath rootView only. A view typed differently from its local variable
      // fails with ClassCastException rather than the missing-view error.
      FrameLayout recentPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentPhotosContainer == null) {
        break missingId;
      }

      id = R.id.recent_photos_header_section;
      HeaderSectionLayout recentPhotosHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (recentPhotosHeaderSection == null) {
        break missingId;
      }

      id = R.id.recent_photos_locked;
      AppCompatImageView recentPhotosLocked = ViewBindings.findChildViewById(rootView, id);
      if (recentPhotosLocked == null) {
        break missingId;
      }

      // This id is spelled recent_photos_recyclerView with mixed case, and the R.id name must
      // match the layout's id exactly.
      id = R.id.recent_photos_recyclerView;
      RecyclerView recentPhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentPhotosRecyclerView == null) {
        break missingId;
      }

      return new ProfileRecentPhotosBinding(rootView, recentPhotosContainer,
          recentPhotosHeaderSection, recentPhotosLocked, recentPhotosRecyclerView);
    }
    // Turns the recorded id into its full resource name, for example one ending in
    // id/recent_photos_locked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
