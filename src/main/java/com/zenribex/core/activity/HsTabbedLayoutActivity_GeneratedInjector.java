package com.zenribex.core.activity;

public interface HsTabbedLayoutActivity_GeneratedInjector {
  void injectHsTabbedLayoutActivity(HsTabbedLayoutActivity hsTabbedLayoutActivity);
}
