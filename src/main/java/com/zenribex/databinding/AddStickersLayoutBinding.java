/*
 * Gives typed access to twelve views of the sticker and video editing layout, including a
 * draggable area, a music list, mute and remove controls and a player view. Unlike the
 * detached-root bindings, inflate requires a parent, inflates the layout straight into it and then
 * binds that parent. The binding's root is therefore the caller's own ViewGroup. bind looks up
 * each id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The root is kept as a plain View with no cast, so bind accepts any container that holds all
 * twelve ids.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenribex.R;
import com.zenribex.snap.stories.views.DraggableViewLayout;

public final class AddStickersLayoutBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind; getRoot returns it as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout addText;

  @NonNull
  public final DraggableViewLayout draggableViewLayout;

  @NonNull
  public final FrameLayout editVideo;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final FrameLayout muteVideo;

  @NonNull
  public final ImageView muteVideoIcon;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final FrameLayout removeSticker;

  @NonNull
  public final ImageView removeStickerIcon;

  @NonNull
  public final LinearLayout saveVideo;

  @NonNull
  public final FrameLayout showStickers;

  @NonNull
  public final PlayerView videoView;

  private AddStickersLayoutBinding(@NonNull View rootView, @NonNull FrameLayout addText,
      @NonNull DraggableViewLayout draggableViewLayout, @NonNull FrameLayout editVideo,
      @NonNull RecyclerView musicList, @NonNull FrameLayout muteVideo,
      @NonNull ImageView muteVideoIcon, @NonNull ImageView photoView,
      @NonNull FrameLayout removeSticker, @NonNull ImageView removeStickerIcon,
      @NonNull LinearLayout saveVideo, @NonNull FrameLayout showStickers,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.addText = addText;
    this.draggableViewLayout = draggableViewLayout;
    this.editVideo = editVideo;
    this.musicList = musicList;
    this.muteVideo = muteVideo;
    this.muteVideoIcon = muteVideoIcon;
    this.photoView = photoView;
    this.removeSticker = removeSticker;
    this.removeStickerIcon = removeStickerIcon;
    this.saveVideo = saveVideo;
    this.showStickers = showStickers;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStickersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation and is not checked at run time. This explicit test makes a
    // null parent fail with the message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent. The returned
    // view is the parent itself, so the result is not needed.
    inflater.inflate(R.layout.add_stickers_layout, parent);
    // The parent is bound instead of a single inflated child, so every id is searched for among
    // the views the layout added under that parent.
    return bind(parent);
  }

  @NonNull
  public static AddStickersLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The lookup order decides which id is reported when several are missing. If both music_list
    // and video_view are absent, the error names music_list, because the block stops at the first
    // null.
    missingId: {
      id = R.id.add_text;
      FrameLayout addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.draggable_view_layout;
      DraggableViewLayout draggableViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (draggableViewLayout == null) {
        break missingId;
      }

      id = R.id.edit_video;
      FrameLayout editVideo = ViewBindings.findChildViewById(rootView, id);
      if (editVideo == null) {
        break missingId;
      }

      id = R.id.music_list;
      RecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.mute_video;
      FrameLayout muteVideo = ViewBindings.findChildViewById(rootView, id);
      if (muteVideo == null) {
        break missingId;
      }

      id = R.id.mute_video_icon;
      ImageView muteVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteVideoIcon == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.remove_sticker;
      FrameLayout removeSticker = ViewBindings.findChildViewById(rootView, id);
      if (removeSticker == null) {
        break missingId;
      }

      id = R.id.remove_sticker_icon;
      ImageView removeStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeStickerIcon == null) {
        break missingId;
      }

      id = R.id.save_video;
      LinearLayout saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.show_stickers;
      FrameLayout showStickers = ViewBindings.findChildViewById(rootView, id);
      if (showStickers == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Five FrameLayouts and three
      // ImageViews share types, so swapping two of them would still compile but would wire the
      // fields to the wrong views.
      return new AddStickersLayoutBinding(rootView, addText, draggableViewLayout, editVideo,
          musicList, muteVideo, muteVideoIcon, photoView, removeSticker, removeStickerIcon,
          saveVideo, showStickers, videoView);
    }
    // id still holds the id that failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
