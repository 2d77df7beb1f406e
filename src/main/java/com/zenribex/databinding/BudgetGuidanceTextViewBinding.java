/*
 * Binds the budget_guidance_text_view layout, a ConstraintLayout holding a help icon and a
 * performance text view. The inflate overloads create the root and hand it to bind, which looks up
 * the icon first and then the text, throwing as soon as one is missing.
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

public final class BudgetGuidanceTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView performanceText;

  private BudgetGuidanceTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helpIcon, @NonNull TextView performanceText) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.performanceText = performanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetGuidanceTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetGuidanceTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.budget_guidance_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetGuidanceTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.performance_text;
      TextView performanceText = ViewBindings.findChildViewById(rootView, id);
      if (performanceText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast, after both lookups have
      // succeeded.
      return new BudgetGuidanceTextViewBinding((ConstraintLayout) rootView, helpIcon,
          performanceText);
    }
    // This line is reached only through a break. id is the help icon's id when the icon is absent,
    // or the performance text's id when the icon is present but the text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
