package com.zenribex.analytics;

public final class R {
  private R() {}
}
