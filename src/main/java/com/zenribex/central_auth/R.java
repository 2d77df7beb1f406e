package com.zenribex.central_auth;

public final class R {
  private R() {}
}
