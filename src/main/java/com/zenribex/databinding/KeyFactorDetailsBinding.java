/*
 * Binds the key-factor details layout, whose root is the custom details view. inflate builds the
 * tree from the layout resource, bind looks up ten required children in a fixed order, and the
 * private constructor stores them with the root. The first child that cannot be found stops the
 * lookups and raises an error naming its resource id, so a returned binding always has every field
 * filled. The references are final, so a binding stays tied to the tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.likelihood.view.KeyFactorDetailsView;

public final class KeyFactorDetailsBinding implements ViewBinding {
  @NonNull
  private final KeyFactorDetailsView rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View detailDivider;

  @NonNull
  public final TextView detailLabel;

  /**
   * Uses the project's own image view type; the lookup result is assigned to that type, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final HsImageView keyFactorBackground;

  @NonNull
  public final TextView keyFactorCategory;

  @NonNull
  public final LinearLayout keyFactorContainer;

  @NonNull
  public final TextView keyFactorDescription;

  @NonNull
  public final TextView keyFactorHeader;

  @NonNull
  public final TextView keyFactorTitle;

  @NonNull
  public final NestedScrollView scrollView;

  private KeyFactorDetailsBinding(@NonNull KeyFactorDetailsView rootView,
      @NonNull ImageView closeBtn, @NonNull View detailDivider, @NonNull TextView detailLabel,
      @NonNull HsImageView keyFactorBackground, @NonNull TextView keyFactorCategory,
      @NonNull LinearLayout keyFactorContainer, @NonNull TextView keyFactorDescription,
      @NonNull TextView keyFactorHeader, @NonNull TextView keyFactorTitle,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.detailDivider = detailDivider;
    this.detailLabel = detailLabel;
    this.keyFactorBackground = keyFactorBackground;
    this.keyFactorCategory = keyFactorCategory;
    this.keyFactorContainer = keyFactorContainer;
    this.keyFactorDescription = keyFactorDescription;
    this.keyFactorHeader = keyFactorHeader;
    this.keyFactorTitle = keyFactorTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public KeyFactorDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyFactorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyFactorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if any, only contributes layout parameters; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.key_factor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyFactorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups follow. If, say, keyFactorHeader is missing, the seven before it succeed, id is
    // left as R.id.keyFactorHeader, and the title and scroll view lookups are skipped.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.detailDivider;
      View detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
        break missingId;
      }

      id = R.id.detailLabel;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.keyFactorBackground;
      HsImageView keyFactorBackground = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorBackground == null) {
        break missingId;
      }

      id = R.id.keyFactorCategory;
      TextView keyFactorCategory = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorCategory == null) {
        break missingId;
      }

      id = R.id.keyFactorContainer;
      LinearLayout keyFactorContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorContainer == null) {
        break missingId;
      }

      id = R.id.keyFactorDescription;
      TextView keyFactorDescription = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorDescription == null) {
        break missingId;
      }

      id = R.id.keyFactorHeader;
      TextView keyFactorHeader = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorHeader == null) {
        break missingId;
      }

      id = R.id.keyFactorTitle;
      TextView keyFactorTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyFactorTitle == null) {
        break missingId;
      }

      // Found last, so its absence is reported only after all nine earlier views were found.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is the custom details view; otherwise
      // this throws ClassCastException after all lookups passed.
      return new KeyFactorDetailsBinding((KeyFactorDetailsView) rootView, closeBtn, detailDivider,
          detailLabel, keyFactorBackground, keyFactorCategory, keyFactorContainer,
          keyFactorDescription, keyFactorHeader, keyFactorTitle, scrollView);
    }
    // id still holds the failed lookup's id, which becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
