/*
 * Binds the confidential documents section to its document list container, its download-all and
 * total labels and its show-more button. The root ConstraintLayout is also exposed as
 * endpointDocuments. inflate builds the tree and calls bind, which looks up each child once by ID
 * and throws, naming the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointConfidentialDocumentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout documentLayout;

  @NonNull
  public final TextView downloadAll;

  @NonNull
  public final ConstraintLayout endpointDocuments;

  @NonNull
  public final Button showMore;

  @NonNull
  public final TextView totalDocuments;

  private EndpointConfidentialDocumentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout documentLayout, @NonNull TextView downloadAll,
      @NonNull ConstraintLayout endpointDocuments, @NonNull Button showMore,
      @NonNull TextView totalDocuments) {
    this.rootView = rootView;
    this.documentLayout = documentLayout;
    this.downloadAll = downloadAll;
    this.endpointDocuments = endpointDocuments;
    this.showMore = showMore;
    this.totalDocuments = totalDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointConfidentialDocumentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointConfidentialDocumentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attachment happens below when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.endpoint_confidential_documents_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointConfidentialDocumentsViewBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.document_layout;
      LinearLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.download_all;
      TextView downloadAll = ViewBindings.findChildViewById(rootView, id);
      if (downloadAll == null) {
        break missingId;
      }

      // The root is the documents view itself, so it is cast rather than looked up, because
      // findChildViewById searches only below the root.
      ConstraintLayout endpointDocuments = (ConstraintLayout) rootView;

      id = R.id.show_more;
      Button showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.total_documents;
      TextView totalDocuments = ViewBindings.findChildViewById(rootView, id);
      if (totalDocuments == null) {
        break missingId;
      }

      // Reached only after all four children are found; repeats the root cast made above.
      return new EndpointConfidentialDocumentsViewBinding((ConstraintLayout) rootView,
          documentLayout, downloadAll, endpointDocuments, showMore, totalDocuments);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
