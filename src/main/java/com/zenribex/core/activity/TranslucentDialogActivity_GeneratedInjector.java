package com.zenribex.core.activity;

public interface TranslucentDialogActivity_GeneratedInjector {
  void injectTranslucentDialogActivity(TranslucentDialogActivity translucentDialogActivity);
}
