/*
 * Declares the one hook that injects dependencies into a LikelihoodToListHintActivity instance.
 */
package com.zenribex.snap.likelihood.view;

public interface LikelihoodToListHintActivity_GeneratedInjector {
  void injectLikelihoodToListHintActivity(LikelihoodToListHintActivity likelihoodToListHintActivity);
}
