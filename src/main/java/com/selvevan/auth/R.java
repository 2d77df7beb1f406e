package com.selvevan.auth;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int home = 2132018315;
  }
}
