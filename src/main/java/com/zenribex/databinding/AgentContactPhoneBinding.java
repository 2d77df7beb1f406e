/*
 * Holds the seven views of the agent_contact_phone layout under its LinearLayout root: call and
 * SMS icons, a header and a number text, an underline, a divider and a spacer. Both inflate
 * overloads produce the root and finish in bind, which can also take an existing tree. bind
 * resolves the children one at a time and either returns a full binding or throws for the first ID
 * it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AgentContactPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final View endpointCellTitleViewUnderline;

  @NonNull
  public final TextView phoneHeader;

  @NonNull
  public final TextView phoneNumber;

  /**
   * smsDivider, the underline and spacer are plain Views, so their lookups accept any widget class
   * carrying those IDs.
   */
  @NonNull
  public final View smsDivider;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final View spacer;

  private AgentContactPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIcon,
      @NonNull View endpointCellTitleViewUnderline, @NonNull TextView phoneHeader,
      @NonNull TextView phoneNumber, @NonNull View smsDivider, @NonNull ImageView smsIcon,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.endpointCellTitleViewUnderline = endpointCellTitleViewUnderline;
    this.phoneHeader = phoneHeader;
    this.phoneNumber = phoneNumber;
    this.smsDivider = smsDivider;
    this.smsIcon = smsIcon;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so the LinearLayout root comes back
    // rather than parent. attachToParent then decides on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agent_contact_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentContactPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The seven lookups run in constructor-argument order. When several views are absent, only the
    // first, counting from call_icon, is named.
    missingId: {
      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.endpointCellTitleViewUnderline;
      View endpointCellTitleViewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (endpointCellTitleViewUnderline == null) {
        break missingId;
      }

      id = R.id.phone_header;
      TextView phoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneHeader == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.sms_divider;
      View smsDivider = ViewBindings.findChildViewById(rootView, id);
      if (smsDivider == null) {
        break missingId;
      }

      id = R.id.sms_icon;
      ImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The argument order must match the private constructor, which stores each view in the
      // like-named field.
      return new AgentContactPhoneBinding((LinearLayout) rootView, callIcon,
          endpointCellTitleViewUnderline, phoneHeader, phoneNumber, smsDivider, smsIcon, spacer);
    }
    // For example, a layout lacking only sms_icon passes five lookups and fails on the sixth. That
    // leaves id at R.id.sms_icon, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
