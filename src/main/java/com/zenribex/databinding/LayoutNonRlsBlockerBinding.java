/*
 * Wraps an inflated blocker layout of two buttons, four images, four text views and one plain
 * view, giving each a typed, non-null field so callers skip repeated lookups. The inflate methods
 * build the tree from layout_non_rls_blocker and pass it to bind. bind finds every child by id and
 * either builds the binding or throws, naming the first id it could not find. Callers may also
 * call bind directly on a tree they inflated themselves, but its root must be a ConstraintLayout.
 * The instance holds nothing beyond final view references set once in the constructor.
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

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class LayoutNonRlsBlockerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot so the caller can attach it to a window or
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTakeMeToZenribex;

  @NonNull
  public final MaterialButton claimMyRebnyAccount;

  @NonNull
  public final ImageView ivCitysnapLogo;

  @NonNull
  public final ImageView ivZenribexLogo;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRlsLogo;

  @NonNull
  public final TextView tvDebugSkip;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvNonRlsMessage;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final View viewLightBox;

  /**
   * Private so that instances come only from bind, which has already found every argument before
   * construction.
   */
  private LayoutNonRlsBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTakeMeToZenribex, @NonNull MaterialButton claimMyRebnyAccount,
      @NonNull ImageView ivCitysnapLogo, @NonNull ImageView ivZenribexLogo,
      @NonNull ImageView ivPlus, @NonNull ImageView ivRlsLogo, @NonNull TextView tvDebugSkip,
      @NonNull TextView tvLearnMore, @NonNull TextView tvNonRlsMessage, @NonNull TextView tvPoweredBy,
      @NonNull View viewLightBox) {
    this.rootView = rootView;
    this.btnTakeMeToZenribex = btnTakeMeToZenribex;
    this.claimMyRebnyAccount = claimMyRebnyAccount;
    this.ivCitysnapLogo = ivCitysnapLogo;
    this.ivZenribexLogo = ivZenribexLogo;
    this.ivPlus = ivPlus;
    this.ivRlsLogo = ivRlsLogo;
    this.tvDebugSkip = tvDebugSkip;
    this.tvLearnMore = tvLearnMore;
    this.tvNonRlsMessage = tvNonRlsMessage;
    this.tvPoweredBy = tvPoweredBy;
    this.viewLightBox = viewLightBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself. The root's layout attributes are not applied, since there is no parent to build params
   * from.
   */
  @NonNull
  public static LayoutNonRlsBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonRlsBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent's type. It still returns the new root, not parent, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_non_rls_blocker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order through ViewBindings.findChildViewById, which searches the views
   * below rootView but never matches rootView itself.
   */
  @NonNull
  public static LayoutNonRlsBlockerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out of this labeled block and skips the return, leaving id on that
    // view's id. For example, if btn_take_me_to_zenribex is found but claim_my_rebny_account is
    // not, id equals R.id.claim_my_rebny_account and the later nine ids are never checked.
    missingId: {
      id = R.id.btn_take_me_to_zenribex;
      MaterialButton btnTakeMeToZenribex = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeMeToZenribex == null) {
        break missingId;
      }

      id = R.id.claim_my_rebny_account;
      MaterialButton claimMyRebnyAccount = ViewBindings.findChildViewById(rootView, id);
      if (claimMyRebnyAccount == null) {
        break missingId;
      }

      id = R.id.iv_citysnap_logo;
      ImageView ivCitysnapLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCitysnapLogo == null) {
        break missingId;
      }

      id = R.id.iv_zenribex_logo;
      ImageView ivZenribexLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivZenribexLogo == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_rls_logo;
      ImageView ivRlsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRlsLogo == null) {
        break missingId;
      }

      id = R.id.tv_debug_skip;
      TextView tvDebugSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugSkip == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_non_rls_message;
      TextView tvNonRlsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNonRlsMessage == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.view_light_box;
      View viewLightBox = ViewBindings.findChildViewById(rootView, id);
      if (viewLightBox == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout, even
      // after all eleven children were found.
      return new LayoutNonRlsBlockerBinding((ConstraintLayout) rootView, btnTakeMeToZenribex,
          claimMyRebnyAccount, ivCitysnapLogo, ivZenribexLogo, ivPlus, ivRlsLogo, tvDebugSkip,
          tvLearnMore, tvNonRlsMessage, tvPoweredBy, viewLightBox);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
