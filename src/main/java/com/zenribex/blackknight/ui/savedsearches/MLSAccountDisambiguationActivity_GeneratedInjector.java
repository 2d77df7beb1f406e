package com.zenribex.blackknight.ui.savedsearches;

public interface MLSAccountDisambiguationActivity_GeneratedInjector {
  void injectMLSAccountDisambiguationActivity(
      MLSAccountDisambiguationActivity mLSAccountDisambiguationActivity);
}
