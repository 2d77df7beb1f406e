/*
 * Binds the video recording layout's add-image frame, camera preview, record button and tab strip
 * after inflating them into a parent the caller must supply. The parent doubles as the binding's
 * root, so `getRoot` hands back the caller's own view. `bind` finds the four views in turn and
 * refuses to build a partial binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;
import com.zenribex.snap.stories.views.RecordButton;

public final class RecordVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout addImage;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final TabLayout tabLayout;

  private RecordVideoLayoutBinding(@NonNull View rootView, @NonNull FrameLayout addImage,
      @NonNull PreviewView cameraView, @NonNull RecordButton recordButton,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.cameraView = cameraView;
    this.recordButton = recordButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the inflate call below would otherwise have nothing to
    // attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the content to it, after which the views are
    // searched for under the parent itself.
    inflater.inflate(R.layout.record_video_layout, parent);
    return RecordVideoLayoutBinding.bind(parent);
  }

  @NonNull
  public static RecordVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add_image, camera_view, record_button, tab_layout. If the preview
    // exists but the record button does not, `id` ends on `record_button` and that name is
    // reported.
    missingId: {
      id = R.id.add_image;
      FrameLayout addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.record_button;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Built only once every view is non-null, so each public field holds a view that was
      // actually found.
      return new RecordVideoLayoutBinding(rootView, addImage, cameraView, recordButton, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
