/*
 * Declares one void method that receives a BudgetGuidanceActivity, with its effect left to
 * implementers.
 */
package com.zenribex.ads.listingads3.views;

public interface BudgetGuidanceActivity_GeneratedInjector {
  void injectBudgetGuidanceActivity(BudgetGuidanceActivity budgetGuidanceActivity);
}
