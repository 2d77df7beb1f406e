/*
 * Gives typed, non-null access to every view of the net sheet calculator layout: the calculator
 * row views, the text views, the sales price input and seek bar, the share button and a nested
 * toolbar binding. Callers inflate through either inflate overload or pass an existing root to
 * bind. bind resolves each id in sequence from the root, stops at the first one not found and
 * throws with its resource name, so a binding is never built with a missing view. Once built, the
 * binding only holds references; it sets no values, listeners or visibility.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.calculator.CalculatorDollarAndPercentRowView;
import com.zenribex.agent.calculator.CalculatorDollarRowView;
import com.zenribex.agent.calculator.CalculatorHeader;
import com.zenribex.agent.calculator.CollapseableLinearLayout;
import com.zenribex.agent.calculator.LongCalculatorEditText;
import com.zenribex.util.CenterGravityTextInputLayout;

public final class ActivityNetSheetCalculatorBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout; the cast in bind fixes that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine fields share the CalculatorDollarRowView type and five share
   * CalculatorDollarAndPercentRowView, so the compiler cannot catch two of them being swapped in
   * bind or the constructor; each must be assigned from the lookup of its own id.
   */
  @NonNull
  public final CalculatorDollarRowView attorneyFee;

  @NonNull
  public final ScrollView calculatorScrollView;

  @NonNull
  public final CollapseableLinearLayout collapseableRows;

  @NonNull
  public final TextView commissionHeader;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final CalculatorDollarRowView documentPreparationFee;

  @NonNull
  public final CalculatorDollarRowView hoaFees;

  @NonNull
  public final CalculatorDollarRowView homeWarranty;

  /**
   * Holds the toolbar's own binding, built in bind from the view found at R.id.zenribex_toolbar,
   * rather than the view itself.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final TextView miscellaneousHeader;

  @NonNull
  public final TextView mortgageHeader;

  /**
   * CalculatorHeader is its own view class, distinct from the TextView fields, so the lookup casts
   * to that type rather than TextView.
   */
  @NonNull
  public final CalculatorHeader netProceeds;

  @NonNull
  public final CalculatorDollarRowView other;

  @NonNull
  public final CalculatorDollarRowView primaryMortgage;

  @NonNull
  public final CalculatorDollarAndPercentRowView propertyTaxes;

  @NonNull
  public final CalculatorDollarAndPercentRowView realEstateAgentCommission;

  @NonNull
  public final CalculatorDollarAndPercentRowView recordingFee;

  /**
   * The input, its container and its label are separate fields, each resolved by its own id from
   * the root; a child inside the container is still found because the lookup searches all
   * descendants, not just direct children.
   */
  @NonNull
  public final LongCalculatorEditText salesPrice;

  @NonNull
  public final CenterGravityTextInputLayout salesPriceContainer;

  @NonNull
  public final TextView salesPriceLabel;

  /**
   * Bound alongside the input but not connected to it here; any syncing between the two is left to
   * the code using this binding.
   */
  @NonNull
  public final SeekBar salesPriceSeekBar;

  @NonNull
  public final CalculatorDollarRowView secondaryMortgage;

  @NonNull
  public final CalculatorDollarAndPercentRowView sellerSubsidy;

  /**
   * A framework Button; no click listener is set here.
   */
  @NonNull
  public final Button shareButton;

  @NonNull
  public final CalculatorDollarRowView taxStatusReport;

  @NonNull
  public final TextView taxesHeader;

  @NonNull
  public final TextView titleSettlementHeader;

  @NonNull
  public final CalculatorDollarAndPercentRowView transferTax;

  @NonNull
  public final CalculatorDollarRowView wireCourierFee;

  /**
   * Private, so every instance comes from bind after each looked-up view has been null-checked.
   * The parameter list mirrors the argument list in the return in bind; because neighbours such as
   * documentPreparationFee, hoaFees and homeWarranty share a type, a reordering compiles and
   * silently crosses fields.
   */
  private ActivityNetSheetCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull CalculatorDollarRowView attorneyFee, @NonNull ScrollView calculatorScrollView,
      @NonNull CollapseableLinearLayout collapseableRows, @NonNull TextView commissionHeader,
      @NonNull TextView disclaimer, @NonNull CalculatorDollarRowView documentPreparationFee,
      @NonNull CalculatorDollarRowView hoaFees, @NonNull CalculatorDollarRowView homeWarranty,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull TextView miscellaneousHeader,
      @NonNull TextView mortgageHeader, @NonNull CalculatorHeader netProceeds,
      @NonNull CalculatorDollarRowView other, @NonNull CalculatorDollarRowView primaryMortgage,
      @NonNull CalculatorDollarAndPercentRowView propertyTaxes,
      @NonNull CalculatorDollarAndPercentRowView realEstateAgentCommission,
      @NonNull CalculatorDollarAndPercentRowView recordingFee,
      @NonNull LongCalculatorEditText salesPrice,
      @NonNull CenterGravityTextInputLayout salesPriceContainer,
      @NonNull TextView salesPriceLabel, @NonNull SeekBar salesPriceSeekBar,
      @NonNull CalculatorDollarRowView secondaryMortgage,
      @NonNull CalculatorDollarAndPercentRowView sellerSubsidy, @NonNull Button shareButton,
      @NonNull CalculatorDollarRowView taxStatusReport, @NonNull TextView taxesHeader,
      @NonNull TextView titleSettlementHeader, @NonNull CalculatorDollarAndPercentRowView transferTax,
      @NonNull CalculatorDollarRowView wireCourierFee) {
    // Only stores references; no view is read, changed or configured during construction.
    this.rootView = rootView;
    this.attorneyFee = attorneyFee;
    this.calculatorScrollView = calculatorScrollView;
    this.collapseableRows = collapseableRows;
    this.commissionHeader = commissionHeader;
    this.disclaimer = disclaimer;
    this.documentPreparationFee = documentPreparationFee;
    this.hoaFees = hoaFees;
    this.homeWarranty = homeWarranty;
    this.zenribexToolbar = zenribexToolbar;
    this.miscellaneousHeader = miscellaneousHeader;
    this.mortgageHeader = mortgageHeader;
    this.netProceeds = netProceeds;
    this.other = other;
    this.primaryMortgage = primaryMortgage;
    this.propertyTaxes = propertyTaxes;
    this.realEstateAgentCommission = realEstateAgentCommission;
    this.recordingFee = recordingFee;
    this.salesPrice = salesPrice;
    this.salesPriceContainer = salesPriceContainer;
    this.salesPriceLabel = salesPriceLabel;
    this.salesPriceSeekBar = salesPriceSeekBar;
    this.secondaryMortgage = secondaryMortgage;
    this.sellerSubsidy = sellerSubsidy;
    this.shareButton = shareButton;
    this.taxStatusReport = taxStatusReport;
    this.taxesHeader = taxesHeader;
    this.titleSettlementHeader = titleSettlementHeader;
    this.transferTax = transferTax;
    this.wireCourierFee = wireCourierFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetSheetCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetSheetCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so LayoutInflater returns the layout root for bind to cast,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_net_sheet_calculator, parent, false);
    // With the flag set, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, so only views of this inflated layout are matched, never siblings
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNetSheetCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed sequence and each miss breaks out of this block past the return; id
    // keeps the last id tried. If both hoa_fees and share_button were absent, only hoa_fees would
    // be reported, because the search stops at the first miss.
    missingId: {
      id = R.id.attorney_fee;
      // findChildViewById returns null when the id is absent; assigning its generic result to
      // CalculatorDollarRowView also casts, so a different view class at this id throws
      // ClassCastException instead.
      CalculatorDollarRowView attorneyFee = ViewBindings.findChildViewById(rootView, id);
      if (attorneyFee == null) {
        break missingId;
      }

      id = R.id.calculator_scroll_view;
      ScrollView calculatorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (calculatorScrollView == null) {
        break missingId;
      }

      id = R.id.collapseable_rows;
      CollapseableLinearLayout collapseableRows = ViewBindings.findChildViewById(rootView, id);
      if (collapseableRows == null) {
        break missingId;
      }

      id = R.id.commission_header;
      TextView commissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (commissionHeader == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.document_preparation_fee;
      CalculatorDollarRowView documentPreparationFee = ViewBindings.findChildViewById(rootView, id);
      if (documentPreparationFee == null) {
        break missingId;
      }

      id = R.id.hoa_fees;
      CalculatorDollarRowView hoaFees = ViewBindings.findChildViewById(rootView, id);
      if (hoaFees == null) {
        break missingId;
      }

      id = R.id.home_warranty;
      CalculatorDollarRowView homeWarranty = ViewBindings.findChildViewById(rootView, id);
      if (homeWarranty == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      // Fetched as a plain View and null-checked before it is wrapped, so
      // ZenribexToolbarBinding.bind never receives null.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // If the nested bind throws, the exception propagates from here and the ids below are never
      // checked.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.miscellaneous_header;
      TextView miscellaneousHeader = ViewBindings.findChildViewById(rootView, id);
      if (miscellaneousHeader == null) {
        break missingId;
      }

      id = R.id.mortgage_header;
      TextView mortgageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageHeader == null) {
        break missingId;
      }

      id = R.id.net_proceeds;
      CalculatorHeader netProceeds = ViewBindings.findChildViewById(rootView, id);
      if (netProceeds == null) {
        break missingId;
      }

      id = R.id.other;
      CalculatorDollarRowView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.primary_mortgage;
      CalculatorDollarRowView primaryMortgage = ViewBindings.findChildViewById(rootView, id);
      if (primaryMortgage == null) {
        break missingId;
      }

      id = R.id.property_taxes;
      CalculatorDollarAndPercentRowView propertyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (propertyTaxes == null) {
        break missingId;
      }

      id = R.id.real_estate_agent_commission;
      CalculatorDollarAndPercentRowView realEstateAgentCommission = ViewBindings.findChildViewById(rootView, id);
      if (realEstateAgentCommission == null) {
        break missingId;
      }

      id = R.id.recording_fee;
      CalculatorDollarAndPercentRowView recordingFee = ViewBindings.findChildViewById(rootView, id);
      if (recordingFee == null) {
        break missingId;
      }

      id = R.id.sales_price;
      LongCalculatorEditText salesPrice = ViewBindings.findChildViewById(rootView, id);
      if (salesPrice == null) {
        break missingId;
      }

      id = R.id.sales_price_container;
      CenterGravityTextInputLayout salesPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesPriceContainer == null) {
        break missingId;
      }

      id = R.id.sales_price_label;
      TextView salesPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (salesPriceLabel == null) {
        break missingId;
      }

      id = R.id.sales_price_seek_bar;
      SeekBar salesPriceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (salesPriceSeekBar == null) {
        break missingId;
      }

      id = R.id.secondary_mortgage;
      CalculatorDollarRowView secondaryMortgage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMortgage == null) {
        break missingId;
      }

      id = R.id.seller_subsidy;
      CalculatorDollarAndPercentRowView sellerSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (sellerSubsidy == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tax_status_report;
      CalculatorDollarRowView taxStatusReport = ViewBindings.findChildViewById(rootView, id);
      if (taxStatusReport == null) {
        break missingId;
      }

      id = R.id.taxes_header;
      TextView taxesHeader = ViewBindings.findChildViewById(rootView, id);
      if (taxesHeader == null) {
        break missingId;
      }

      id = R.id.title_settlement_header;
      TextView titleSettlementHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleSettlementHeader == null) {
        break missingId;
      }

      id = R.id.transfer_tax;
      CalculatorDollarAndPercentRowView transferTax = ViewBindings.findChildViewById(rootView, id);
      if (transferTax == null) {
        break missingId;
      }

      id = R.id.wire_courier_fee;
      CalculatorDollarRowView wireCourierFee = ViewBindings.findChildViewById(rootView, id);
      if (wireCourierFee == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type; this
      // is the only point where the binding object is created.
      return new ActivityNetSheetCalculatorBinding((LinearLayout) rootView, attorneyFee,
          calculatorScrollView, collapseableRows, commissionHeader, disclaimer,
          documentPreparationFee, hoaFees, homeWarranty, binding_zenribexToolbar,
          miscellaneousHeader, mortgageHeader, netProceeds, other, primaryMortgage, propertyTaxes,
          realEstateAgentCommission, recordingFee, salesPrice, salesPriceContainer, salesPriceLabel,
          salesPriceSeekBar, secondaryMortgage, sellerSubsidy, shareButton, taxStatusReport,
          taxesHeader, titleSettlementHeader, transferTax, wireCourierFee);
    }
    // Runs only on a miss; the message carries the full resource name, for example ending in
    // id/wire_courier_fee when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
