package com.zenribex.core.activity;

public interface MigrationBlockerActivity_GeneratedInjector {
  void injectMigrationBlockerActivity(MigrationBlockerActivity migrationBlockerActivity);
}
