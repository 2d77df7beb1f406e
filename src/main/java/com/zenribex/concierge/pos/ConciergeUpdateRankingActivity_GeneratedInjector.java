/*
 * Declares the single hook that injects dependencies into a ConciergeUpdateRankingActivity.
 */
package com.zenribex.concierge.pos;

public interface ConciergeUpdateRankingActivity_GeneratedInjector {
  void injectConciergeUpdateRankingActivity(
      ConciergeUpdateRankingActivity conciergeUpdateRankingActivity);
}
