/*
 * Binds a row that holds three copies of the same document sub-layout under a ConstraintLayout
 * root. bind locates each container by id and builds a DocumentViewBinding for it before moving
 * on, so the three nested bindings are separate objects of one type. Any missing container stops
 * the whole row from binding. An exception thrown by a nested bind also propagates straight out of
 * this one.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListingDocumentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the child found under document_1; the other two fields follow the same pattern with
   * document_2 and document_3.
   */
  @NonNull
  public final DocumentViewBinding document1;

  @NonNull
  public final DocumentViewBinding document2;

  @NonNull
  public final DocumentViewBinding document3;

  private ListingDocumentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentViewBinding document1, @NonNull DocumentViewBinding document2,
      @NonNull DocumentViewBinding document3) {
    this.rootView = rootView;
    this.document1 = document1;
    this.document2 = document2;
    this.document3 = document3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDocumentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDocumentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the row; adding to parent happens below only when
    // asked.
    View root = inflater.inflate(R.layout.listing_document_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDocumentRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_1;
      View document1 = ViewBindings.findChildViewById(rootView, id);
      if (document1 == null) {
        break missingId;
      }
      // Nested binding happens right after each lookup, so a missing document_2 is reported only
      // after document1 has already been bound, and that binding is discarded.
      DocumentViewBinding binding_document1 = DocumentViewBinding.bind(document1);

      id = R.id.document_2;
      View document2 = ViewBindings.findChildViewById(rootView, id);
      if (document2 == null) {
        break missingId;
      }
      DocumentViewBinding binding_document2 = DocumentViewBinding.bind(document2);

      id = R.id.document_3;
      View document3 = ViewBindings.findChildViewById(rootView, id);
      if (document3 == null) {
        break missingId;
      }
      DocumentViewBinding binding_document3 = DocumentViewBinding.bind(document3);

      // The root must be a ConstraintLayout, or this cast throws after all three nested binds have
      // run.
      return new ListingDocumentRowBinding((ConstraintLayout) rootView, binding_document1,
          binding_document2, binding_document3);
    }
    // id still holds the last id requested, so a missing document_3 yields a message naming that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
