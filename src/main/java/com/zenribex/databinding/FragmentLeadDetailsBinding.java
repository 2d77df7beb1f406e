/*
 * Binds the fragment_lead_details layout, rooted at a NestedScrollView, to two CLEView children
 * and four included sub-layouts, each sub-layout wrapped in its own binding type. inflate creates
 * the view tree and passes the root to bind. bind finds each child by id in a fixed order, and for
 * an included sub-layout it hands the found view to the nested binding's bind before moving to the
 * next id. A binding is returned only when every child is present; otherwise bind throws, naming
 * the first id that was not found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.common.CLEView;

public final class FragmentLeadDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CLEView headerCle;

  /**
   * Holds a nested binding for the lead_details_header_content sub-layout rather than a raw view.
   * It is built by calling LeadDetailsHeaderContentBinding.bind on the view found under that id.
   */
  @NonNull
  public final LeadDetailsHeaderContentBinding leadDetailsHeaderContent;

  @NonNull
  public final LeadDetailsHeaderLoadingBinding leadDetailsHeaderLoading;

  @NonNull
  public final LeadDetailsRowsContentBinding leadDetailsRowsContent;

  @NonNull
  public final LeadDetailsRowsLoadingBinding leadDetailsRowsLoading;

  @NonNull
  public final CLEView rowsCle;

  /**
   * Private; within this class it is called only from bind, after every argument has passed its
   * null check.
   */
  private FragmentLeadDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull CLEView headerCle,
      @NonNull LeadDetailsHeaderContentBinding leadDetailsHeaderContent,
      @NonNull LeadDetailsHeaderLoadingBinding leadDetailsHeaderLoading,
      @NonNull LeadDetailsRowsContentBinding leadDetailsRowsContent,
      @NonNull LeadDetailsRowsLoadingBinding leadDetailsRowsLoading, @NonNull CLEView rowsCle) {
    this.rootView = rootView;
    this.headerCle = headerCle;
    this.leadDetailsHeaderContent = leadDetailsHeaderContent;
    this.leadDetailsHeaderLoading = leadDetailsHeaderLoading;
    this.leadDetailsRowsContent = leadDetailsRowsContent;
    this.leadDetailsRowsLoading = leadDetailsRowsLoading;
    this.rowsCle = rowsCle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false so the parent only supplies layout parameters. The addView
    // below attaches the root, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lead_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first view that was not
    // found, in the order header_cle, the four included layouts, then rows_cle.
    missingId: {
      id = R.id.header_cle;
      CLEView headerCle = ViewBindings.findChildViewById(rootView, id);
      if (headerCle == null) {
        break missingId;
      }

      id = R.id.lead_details_header_content;
      // The included layout is found as a plain View. This check covers only the include's own id;
      // the views inside it are handled by the nested bind call that follows.
      View leadDetailsHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsHeaderContent == null) {
        break missingId;
      }
      LeadDetailsHeaderContentBinding binding_leadDetailsHeaderContent = LeadDetailsHeaderContentBinding.bind(leadDetailsHeaderContent);

      id = R.id.lead_details_header_loading;
      View leadDetailsHeaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsHeaderLoading == null) {
        break missingId;
      }
      LeadDetailsHeaderLoadingBinding binding_leadDetailsHeaderLoading = LeadDetailsHeaderLoadingBinding.bind(leadDetailsHeaderLoading);

      id = R.id.lead_details_rows_content;
      View leadDetailsRowsContent = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsRowsContent == null) {
        break missingId;
      }
      LeadDetailsRowsContentBinding binding_leadDetailsRowsContent = LeadDetailsRowsContentBinding.bind(leadDetailsRowsContent);

      id = R.id.lead_details_rows_loading;
      View leadDetailsRowsLoading = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsRowsLoading == null) {
        break missingId;
      }
      LeadDetailsRowsLoadingBinding binding_leadDetailsRowsLoading = LeadDetailsRowsLoadingBinding.bind(leadDetailsRowsLoading);

      id = R.id.rows_cle;
      // rows_cle is checked last. If it alone is missing, all four nested bind calls above have
      // already run when the failure is reported.
      CLEView rowsCle = ViewBindings.findChildViewById(rootView, id);
      if (rowsCle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a NestedScrollView.
      return new FragmentLeadDetailsBinding((NestedScrollView) rootView, headerCle, binding_leadDetailsHeaderContent, binding_leadDetailsHeaderLoading, binding_leadDetailsRowsContent, binding_leadDetailsRowsLoading, rowsCle);
    }
    // Turns the id left by the last assignment before the break into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
