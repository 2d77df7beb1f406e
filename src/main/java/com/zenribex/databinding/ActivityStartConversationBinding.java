/*
 * Builds a typed handle for the start-conversation layout. inflate creates the tree from
 * activity_start_conversation, and bind looks up six descendant views by id and stores them in
 * public final fields alongside the root. All six lookups are required, and the first missing one
 * aborts with a NullPointerException naming its id. The coordinatorLayout field is not a separate
 * lookup but the root view itself, so it and getRoot return the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.messaging.view.ContactsCompletionView;

public final class ActivityStartConversationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View editTextDivider;

  @NonNull
  public final FrameLayout loadingWrapper;

  @NonNull
  public final ContactsCompletionView recipients;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TextView textView13;

  private ActivityStartConversationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View editTextDivider, @NonNull FrameLayout loadingWrapper,
      @NonNull ContactsCompletionView recipients, @NonNull FrameLayout tabContent,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextDivider = editTextDivider;
    this.loadingWrapper = loadingWrapper;
    this.recipients = recipients;
    this.tabContent = tabContent;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true needs
    // a non-null parent for the manual add.
    View root = inflater.inflate(R.layout.activity_start_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartConversationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Taking the root sets no id, so it can never trigger the missing-view exception. A root
      // that is not a CoordinatorLayout throws ClassCastException here, once constraint_layout has
      // been found, even if every later id is present.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editTextDivider;
      View editTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (editTextDivider == null) {
        break missingId;
      }

      id = R.id.loadingWrapper;
      FrameLayout loadingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loadingWrapper == null) {
        break missingId;
      }

      id = R.id.recipients;
      ContactsCompletionView recipients = ViewBindings.findChildViewById(rootView, id);
      if (recipients == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first two arguments refer to the same view.
      return new ActivityStartConversationBinding((CoordinatorLayout) rootView, constraintLayout,
          coordinatorLayout, editTextDivider, loadingWrapper, recipients, tabContent, textView13);
    }
    // After a break, id holds the first missing view in lookup order; for example, if only
    // tab_content is absent, the message names tab_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
