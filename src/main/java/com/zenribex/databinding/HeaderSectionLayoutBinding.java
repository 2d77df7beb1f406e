/*
 * Holds typed references to the eleven views of the header_section_layout resource, so callers can
 * reach them without repeated id lookups. inflate adds the layout's views directly into the given
 * parent and then calls bind on that parent, so the parent becomes the binding's root. bind can
 * also be called alone on a view that already contains these views. It looks each view up in a
 * fixed order and builds the object only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class HeaderSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView headerHint;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerLink;

  @NonNull
  public final FrameLayout hslBody;

  @NonNull
  public final LinearLayout hslContent;

  @NonNull
  public final View hslDivider;

  @NonNull
  public final ConstraintLayout hslHeader;

  @NonNull
  public final TextView hslHeaderTitle;

  @NonNull
  public final ImageView hslProBadge;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final ImageView upDownIndicator;

  private HeaderSectionLayoutBinding(@NonNull View rootView, @NonNull ImageView headerHint,
      @NonNull ImageView headerIcon, @NonNull TextView headerLink, @NonNull FrameLayout hslBody,
      @NonNull LinearLayout hslContent, @NonNull View hslDivider,
      @NonNull ConstraintLayout hslHeader, @NonNull TextView hslHeaderTitle,
      @NonNull ImageView hslProBadge, @NonNull ImageView secondaryIcon,
      @NonNull ImageView upDownIndicator) {
    this.rootView = rootView;
    this.headerHint = headerHint;
    this.headerIcon = headerIcon;
    this.headerLink = headerLink;
    this.hslBody = hslBody;
    this.hslContent = hslContent;
    this.hslDivider = hslDivider;
    this.hslHeader = hslHeader;
    this.hslHeaderTitle = hslHeaderTitle;
    this.hslProBadge = hslProBadge;
    this.secondaryIcon = secondaryIcon;
    this.upDownIndicator = upDownIndicator;
  }

  /**
   * rootView is the parent passed to inflate, or the view passed to bind, and not a view created
   * from the layout, so getRoot returns a container the caller already owned.
   */
  @NonNull
  private final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This inflate has no form without a parent, because the layout's views must be placed inside
    // one; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so after this call parent
    // contains them and bind(parent) can find them.
    inflater.inflate(R.layout.header_section_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderSectionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // holding the missing view's id. For example, if header_link is absent, header_hint and
    // header_icon were found, id equals R.id.header_link, and the exception names that resource.
    missingId: {
      id = R.id.header_hint;
      ImageView headerHint = ViewBindings.findChildViewById(rootView, id);
      if (headerHint == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_link;
      TextView headerLink = ViewBindings.findChildViewById(rootView, id);
      if (headerLink == null) {
        break missingId;
      }

      id = R.id.hsl_body;
      FrameLayout hslBody = ViewBindings.findChildViewById(rootView, id);
      if (hslBody == null) {
        break missingId;
      }

      id = R.id.hsl_content;
      LinearLayout hslContent = ViewBindings.findChildViewById(rootView, id);
      if (hslContent == null) {
        break missingId;
      }

      id = R.id.hsl_divider;
      View hslDivider = ViewBindings.findChildViewById(rootView, id);
      if (hslDivider == null) {
        break missingId;
      }

      id = R.id.hsl_header;
      ConstraintLayout hslHeader = ViewBindings.findChildViewById(rootView, id);
      if (hslHeader == null) {
        break missingId;
      }

      id = R.id.hsl_header_title;
      TextView hslHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (hslHeaderTitle == null) {
        break missingId;
      }

      id = R.id.hsl_pro_badge;
      ImageView hslProBadge = ViewBindings.findChildViewById(rootView, id);
      if (hslProBadge == null) {
        break missingId;
      }

      id = R.id.secondary_icon;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.up_down_indicator;
      ImageView upDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (upDownIndicator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new HeaderSectionLayoutBinding(rootView, headerHint, headerIcon, headerLink, hslBody,
          hslContent, hslDivider, hslHeader, hslHeaderTitle, hslProBadge, secondaryIcon,
          upDownIndicator);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
