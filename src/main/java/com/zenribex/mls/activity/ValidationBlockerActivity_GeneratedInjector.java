package com.zenribex.mls.activity;

public interface ValidationBlockerActivity_GeneratedInjector {
  void injectValidationBlockerActivity(ValidationBlockerActivity validationBlockerActivity);
}
