/*
 * Holds the views of the agent_contact_email layout: a ConstraintLayout root with an email text,
 * its icon, a label and an underline view. Both inflate overloads finish in bind. bind checks the
 * four children in turn and either returns a complete binding or throws, so a returned binding has
 * no null field.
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

public final class AgentContactEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView emailIcon;

  /**
   * Declared as a plain View, so the lookup in bind accepts whatever widget class carries this ID.
   */
  @NonNull
  public final View endpointCellTitleViewUnderline;

  @NonNull
  public final TextView tvEmailLabel;

  private AgentContactEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email,
      @NonNull ImageView emailIcon, @NonNull View endpointCellTitleViewUnderline,
      @NonNull TextView tvEmailLabel) {
    this.rootView = rootView;
    this.email = email;
    this.emailIcon = emailIcon;
    this.endpointCellTitleViewUnderline = endpointCellTitleViewUnderline;
    this.tvEmailLabel = tvEmailLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentContactEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root itself rather than parent.
    // When parent is given, it only shapes the layout params until addView runs.
    View root = inflater.inflate(R.layout.agent_contact_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentContactEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.endpointCellTitleViewUnderline;
      View endpointCellTitleViewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (endpointCellTitleViewUnderline == null) {
        break missingId;
      }

      // A null here raises the exception naming tv_email_label, which can happen only after the
      // earlier three lookups have all passed.
      id = R.id.tv_email_label;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      return new AgentContactEmailBinding((ConstraintLayout) rootView, email, emailIcon,
          endpointCellTitleViewUnderline, tvEmailLabel);
    }
    // getResourceName gives the package:type/name form of the failed ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
