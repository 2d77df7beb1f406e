/*
 * Binds the activity_payment layout, whose root is a CoordinatorLayout, to fifteen typed child
 * views, one of which is a nested binding. inflate builds the tree and passes the root to bind.
 * bind resolves each child by ID in a fixed order. If one is missing, bind throws
 * NullPointerException naming the first absent ID; otherwise it calls the private constructor.
 * Fields are final and set once, so a binding always reflects the tree it was built from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.AndroidPayCardInfo;
import com.zenribex.ads.subscriptionAd.views.CreditCardView;
import com.zenribex.ads.subscriptionAd.views.SummaryPageView;
import com.stripe.android.view.CardInputWidget;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AndroidPayCardInfo androidPayInfo;

  /**
   * Stripe's card entry widget. bind only locates it and sets no properties on it.
   */
  @NonNull
  public final CardInputWidget creditCardInputView;

  @NonNull
  public final CreditCardView creditCardView;

  @NonNull
  public final LinearLayout footerWrapper;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button payWithCard;

  @NonNull
  public final LinearLayout paymentTypeChooserWrapper;

  @NonNull
  public final Button placeOrder;

  @NonNull
  public final SummaryPageView summaryView;

  @NonNull
  public final CheckBox termsAndConditionsCheck;

  @NonNull
  public final TextView termsDescription;

  /**
   * Declared only as View, so any view type carrying this ID in the layout is accepted.
   */
  @NonNull
  public final View view2;

  /**
   * Nested PayWithGoogleButtonShortBinding for the included layout whose root carries the ID
   * wallet_fragment_wrapper.
   */
  @NonNull
  public final PayWithGoogleButtonShortBinding walletFragmentWrapper;

  private ActivityPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AndroidPayCardInfo androidPayInfo, @NonNull CardInputWidget creditCardInputView,
      @NonNull CreditCardView creditCardView, @NonNull LinearLayout footerWrapper,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar loading, @NonNull Button payWithCard,
      @NonNull LinearLayout paymentTypeChooserWrapper, @NonNull Button placeOrder,
      @NonNull SummaryPageView summaryView, @NonNull CheckBox termsAndConditionsCheck,
      @NonNull TextView termsDescription, @NonNull View view2,
      @NonNull PayWithGoogleButtonShortBinding walletFragmentWrapper) {
    this.rootView = rootView;
    this.androidPayInfo = androidPayInfo;
    this.creditCardInputView = creditCardInputView;
    this.creditCardView = creditCardView;
    this.footerWrapper = footerWrapper;
    this.image = image;
    this.linearLayout = linearLayout;
    this.loading = loading;
    this.payWithCard = payWithCard;
    this.paymentTypeChooserWrapper = paymentTypeChooserWrapper;
    this.placeOrder = placeOrder;
    this.summaryView = summaryView;
    this.termsAndConditionsCheck = termsAndConditionsCheck;
    this.termsDescription = termsDescription;
    this.view2 = view2;
    this.walletFragmentWrapper = walletFragmentWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's XML layout parameters are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; attachment, when requested, happens through addView
    // below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.androidPayInfo;
      // findChildViewById searches below the root, not the root itself, and returns null on a miss
      // instead of throwing. Its result is cast to the declared type, so a view of the wrong class
      // under this ID throws ClassCastException rather than breaking out.
      AndroidPayCardInfo androidPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (androidPayInfo == null) {
        break missingId;
      }

      id = R.id.creditCardInputView;
      CardInputWidget creditCardInputView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInputView == null) {
        break missingId;
      }

      id = R.id.creditCardView;
      CreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.footerWrapper;
      LinearLayout footerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (footerWrapper == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.payWithCard;
      Button payWithCard = ViewBindings.findChildViewById(rootView, id);
      if (payWithCard == null) {
        break missingId;
      }

      id = R.id.paymentTypeChooserWrapper;
      LinearLayout paymentTypeChooserWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeChooserWrapper == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      Button placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.summaryView;
      SummaryPageView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCheck;
      CheckBox termsAndConditionsCheck = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheck == null) {
        break missingId;
      }

      id = R.id.termsDescription;
      TextView termsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsDescription == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wallet_fragment_wrapper;
      // Fetched as a plain View because the ID marks an included layout's root. The typed wrapper
      // is built only after the null check.
      View walletFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (walletFragmentWrapper == null) {
        break missingId;
      }
      PayWithGoogleButtonShortBinding binding_walletFragmentWrapper = PayWithGoogleButtonShortBinding.bind(walletFragmentWrapper);

      // Argument order must match the constructor's parameter order. The cast to CoordinatorLayout
      // runs only after all fifteen lookups succeed and throws ClassCastException for any other
      // root type.
      return new ActivityPaymentBinding((CoordinatorLayout) rootView, androidPayInfo,
          creditCardInputView, creditCardView, footerWrapper, image, linearLayout, loading,
          payWithCard, paymentTypeChooserWrapper, placeOrder, summaryView, termsAndConditionsCheck,
          termsDescription, view2, binding_walletFragmentWrapper);
    }
    // id holds whichever ID failed last. For example, if only view2 is absent, the thirteen
    // earlier lookups pass, the block breaks at view2, and the message ends with a name such as
    // <package>:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
