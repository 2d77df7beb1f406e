/*
 * Binds the fragment_cma_waiting layout, rooted at a CoordinatorLayout, to seven typed fields:
 * four text views, an image view and two plain views. Both inflate overloads funnel into bind,
 * which is also the entry point for a root inflated elsewhere. bind checks the seven ids in a
 * fixed order and constructs the binding only after every lookup succeeds, so a caller never
 * receives an instance with a null field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentCmaWaitingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView fragmentCmaWaitingButtonContinueUsingZenribex;

  @NonNull
  public final TextView fragmentCmaWaitingButtonOpenPDF;

  @NonNull
  public final TextView fragmentCmaWaitingButtonShareReport;

  @NonNull
  public final TextView fragmentCmaWaitingTextViewHeader1;

  @NonNull
  public final ImageView hsLoader;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available without a
   * cast. shareReportDivider below is typed the same way.
   */
  @NonNull
  public final View openPdfDivider;

  @NonNull
  public final View shareReportDivider;

  private FragmentCmaWaitingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView fragmentCmaWaitingButtonContinueUsingZenribex,
      @NonNull TextView fragmentCmaWaitingButtonOpenPDF,
      @NonNull TextView fragmentCmaWaitingButtonShareReport,
      @NonNull TextView fragmentCmaWaitingTextViewHeader1, @NonNull ImageView hsLoader,
      @NonNull View openPdfDivider, @NonNull View shareReportDivider) {
    this.rootView = rootView;
    this.fragmentCmaWaitingButtonContinueUsingZenribex = fragmentCmaWaitingButtonContinueUsingZenribex;
    this.fragmentCmaWaitingButtonOpenPDF = fragmentCmaWaitingButtonOpenPDF;
    this.fragmentCmaWaitingButtonShareReport = fragmentCmaWaitingButtonShareReport;
    this.fragmentCmaWaitingTextViewHeader1 = fragmentCmaWaitingTextViewHeader1;
    this.hsLoader = hsLoader;
    this.openPdfDivider = openPdfDivider;
    this.shareReportDivider = shareReportDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmaWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmaWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that addView below does the attaching. With
    // attachToParent true and parent null, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cma_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmaWaitingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.fragmentCmaWaitingButtonContinueUsingZenribex;
      TextView fragmentCmaWaitingButtonContinueUsingZenribex = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaWaitingButtonContinueUsingZenribex == null) {
        break missingId;
      }

      id = R.id.fragmentCmaWaitingButtonOpenPDF;
      TextView fragmentCmaWaitingButtonOpenPDF = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaWaitingButtonOpenPDF == null) {
        break missingId;
      }

      id = R.id.fragmentCmaWaitingButtonShareReport;
      TextView fragmentCmaWaitingButtonShareReport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaWaitingButtonShareReport == null) {
        break missingId;
      }

      id = R.id.fragmentCmaWaitingTextViewHeader1;
      TextView fragmentCmaWaitingTextViewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaWaitingTextViewHeader1 == null) {
        break missingId;
      }

      // Unlike the other ids this one is snake_case, while the field keeps the camelCase name
      // hsLoader.
      id = R.id.hs_loader;
      ImageView hsLoader = ViewBindings.findChildViewById(rootView, id);
      if (hsLoader == null) {
        break missingId;
      }

      id = R.id.openPdfDivider;
      View openPdfDivider = ViewBindings.findChildViewById(rootView, id);
      if (openPdfDivider == null) {
        break missingId;
      }

      id = R.id.shareReportDivider;
      View shareReportDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareReportDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new FragmentCmaWaitingBinding((CoordinatorLayout) rootView,
          fragmentCmaWaitingButtonContinueUsingZenribex, fragmentCmaWaitingButtonOpenPDF,
          fragmentCmaWaitingButtonShareReport, fragmentCmaWaitingTextViewHeader1, hsLoader,
          openPdfDivider, shareReportDivider);
    }
    // The labelled block and this local share the name missingId but live in separate namespaces.
    // getResourceName yields the package-qualified name of the id that failed. For example, it
    // names the image view's id when the four text views were found but the image view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
