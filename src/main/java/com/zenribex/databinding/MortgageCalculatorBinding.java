/*
 * Gives typed access to the seven calculator row views of the mortgage_calculator layout: dollar
 * rows, dollar-and-percent rows, a percentage row and a spinner row. This layout is inflated into
 * a required parent, and that parent becomes the binding's root, so rootView is a plain View and
 * bind does no cast. bind looks the rows up in a fixed order, stops at the first absent id and
 * throws an exception with its resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.calculator.CalculatorDollarAndPercentRowView;
import com.zenribex.agent.calculator.CalculatorDollarRowView;
import com.zenribex.agent.calculator.CalculatorPercentageRowView;
import com.zenribex.agent.calculator.CalculatorSpinnerRowView;

/**
 * A view binding class for the resource file res/layout/mortgage_calculator.xml.
 */
public final class MortgageCalculatorBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, or whatever view was passed to bind, rather than a
   * view from the layout itself; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CalculatorDollarRowView annualHomeownersInsurance;

  @NonNull
  public final CalculatorDollarAndPercentRowView annualPropertyTax;

  @NonNull
  public final CalculatorDollarAndPercentRowView downPayment;

  @NonNull
  public final CalculatorPercentageRowView interestRate;

  @NonNull
  public final CalculatorSpinnerRowView loanTerm;

  @NonNull
  public final CalculatorDollarRowView monthlyHoaDues;

  @NonNull
  public final CalculatorDollarAndPercentRowView mortgageInsurance;

  private MortgageCalculatorBinding(@NonNull View rootView,
      @NonNull CalculatorDollarRowView annualHomeownersInsurance,
      @NonNull CalculatorDollarAndPercentRowView annualPropertyTax,
      @NonNull CalculatorDollarAndPercentRowView downPayment,
      @NonNull CalculatorPercentageRowView interestRate, @NonNull CalculatorSpinnerRowView loanTerm,
      @NonNull CalculatorDollarRowView monthlyHoaDues,
      @NonNull CalculatorDollarAndPercentRowView mortgageInsurance) {
    this.rootView = rootView;
    this.annualHomeownersInsurance = annualHomeownersInsurance;
    this.annualPropertyTax = annualPropertyTax;
    this.downPayment = downPayment;
    this.interestRate = interestRate;
    this.loanTerm = loanTerm;
    this.monthlyHoaDues = monthlyHoaDues;
    this.mortgageInsurance = mortgageInsurance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to a parent, so a null parent is rejected up front instead of
    // being passed to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, so bind is given parent and
    // searches all of its children, including any it held before.
    inflater.inflate(R.layout.mortgage_calculator, parent);
    return bind(parent);
  }

  @NonNull
  public static MortgageCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.annual_homeowners_insurance;
      // Lookups run in this order; if a layout lacks both interest_rate and loan_term, the error
      // names interest_rate because it is checked first.
      CalculatorDollarRowView annualHomeownersInsurance = ViewBindings.findChildViewById(rootView, id);
      if (annualHomeownersInsurance == null) {
        break missingId;
      }

      id = R.id.annual_property_tax;
      CalculatorDollarAndPercentRowView annualPropertyTax = ViewBindings.findChildViewById(rootView, id);
      if (annualPropertyTax == null) {
        break missingId;
      }

      id = R.id.down_payment;
      CalculatorDollarAndPercentRowView downPayment = ViewBindings.findChildViewById(rootView, id);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      CalculatorPercentageRowView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.loan_term;
      CalculatorSpinnerRowView loanTerm = ViewBindings.findChildViewById(rootView, id);
      if (loanTerm == null) {
        break missingId;
      }

      id = R.id.monthly_hoa_dues;
      CalculatorDollarRowView monthlyHoaDues = ViewBindings.findChildViewById(rootView, id);
      if (monthlyHoaDues == null) {
        break missingId;
      }

      id = R.id.mortgage_insurance;
      CalculatorDollarAndPercentRowView mortgageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (mortgageInsurance == null) {
        break missingId;
      }

      return new MortgageCalculatorBinding(rootView, annualHomeownersInsurance, annualPropertyTax,
          downPayment, interestRate, loanTerm, monthlyHoaDues, mortgageInsurance);
    }
    // id here is the last id assigned before the break, which is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
