/*
 * Holds typed references to the views of a document row whose root is a ConstraintLayout. Either
 * inflate builds the tree from the layout and passes its root to bind, or a caller hands bind a
 * root inflated elsewhere. bind looks up each child by ID once. A missing child aborts with an
 * exception that names that ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class DocumentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView docDownload;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final ImageView shareButton;

  private DocumentViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView docDownload,
      @NonNull ImageView docIcon, @NonNull TextView documentName, @NonNull ImageView sendMessage,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.docDownload = docDownload;
    this.docIcon = docIcon;
    this.documentName = documentName;
    this.sendMessage = sendMessage;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to size the root against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below instead. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.document_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentViewBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.doc_download;
      // findChildViewById searches below rootView, not rootView itself; null means the layout
      // lacks this child.
      ImageView docDownload = ViewBindings.findChildViewById(rootView, id);
      if (docDownload == null) {
        break missingId;
      }

      id = R.id.doc_icon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.document_name;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new DocumentViewBinding((ConstraintLayout) rootView, docDownload, docIcon,
          documentName, sendMessage, shareButton);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
