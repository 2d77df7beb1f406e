/*
 * Gives typed access to the story-text layout's five children: a background toggle, color and font
 * lists, a guideline and the text field. Both inflate overloads create a detached root, add it to
 * the parent only on request and pass it to bind. bind finds each id in order, requires a
 * ConstraintLayout root and reports the first absent id through a NullPointerException.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AddStoryTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backgroundToggle;

  @NonNull
  public final RecyclerView colorsList;

  @NonNull
  public final RecyclerView fontsList;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final EditText storyText;

  private AddStoryTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundToggle, @NonNull RecyclerView colorsList,
      @NonNull RecyclerView fontsList, @NonNull Guideline guideline22,
      @NonNull EditText storyText) {
    this.rootView = rootView;
    this.backgroundToggle = backgroundToggle;
    this.colorsList = colorsList;
    this.fontsList = fontsList;
    this.guideline22 = guideline22;
    this.storyText = storyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStoryTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ConstraintLayout root is returned unattached and its XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStoryTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.add_story_text_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so both must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStoryTextLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.background_toggle;
      TextView backgroundToggle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundToggle == null) {
        break missingId;
      }

      id = R.id.colors_list;
      RecyclerView colorsList = ViewBindings.findChildViewById(rootView, id);
      if (colorsList == null) {
        break missingId;
      }

      id = R.id.fonts_list;
      RecyclerView fontsList = ViewBindings.findChildViewById(rootView, id);
      if (fontsList == null) {
        break missingId;
      }

      id = R.id.guideline22;
      // The guideline is required like any visible view. If it is removed from the layout, bind
      // throws for this id even though the other four views are present.
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.story_text;
      EditText storyText = ViewBindings.findChildViewById(rootView, id);
      if (storyText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new AddStoryTextLayoutBinding((ConstraintLayout) rootView, backgroundToggle,
          colorsList, fontsList, guideline22, storyText);
    }
    // getResourceName gives the full name of the missing id. If only story_text is missing, all
    // four earlier lookups pass and the message names story_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
