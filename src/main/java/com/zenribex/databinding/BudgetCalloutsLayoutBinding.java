/*
 * Binds the views of budget_callouts_layout under a CoordinatorLayout root: a RecyclerView, a
 * ConstraintLayout, a title text view and an included toolbar. Both inflate methods route into
 * bind, which looks up each view by id in a fixed order and stops at the first one it cannot find.
 * The toolbar is not kept as a bare view; its found view is passed to ZenribexToolbarBinding.bind,
 * and that nested binding is stored instead.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class BudgetCalloutsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView calloutsRecyclerview;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final TextView title;

  private BudgetCalloutsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView calloutsRecyclerview, @NonNull ConstraintLayout content,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.calloutsRecyclerview = calloutsRecyclerview;
    this.content = content;
    this.zenribexToolbar = zenribexToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetCalloutsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetCalloutsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.budget_callouts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetCalloutsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a break out of the labelled block still identifies the
    // missing view. For example, if the recycler view and content are found but the toolbar is
    // not, id is R.id.zenribex_toolbar and the message carries that resource's name.
    int id;
    missingId: {
      id = R.id.callouts_recyclerview;
      RecyclerView calloutsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (calloutsRecyclerview == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so anything it raises comes before a missing
      // title could be reported.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BudgetCalloutsLayoutBinding((CoordinatorLayout) rootView, calloutsRecyclerview,
          content, binding_zenribexToolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
