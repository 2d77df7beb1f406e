/*
 * Supplies a DefaultPaymentRequestBuilder for Dagger and builds a new one on each get call, while
 * create always returns the same shared factory.
 */
package com.zenribex.util;

import dagger.internal.Factory;

public final class DefaultPaymentRequestBuilder_Factory implements Factory<DefaultPaymentRequestBuilder> {
  @Override
  public DefaultPaymentRequestBuilder get() {
    return new DefaultPaymentRequestBuilder();
  }

  public static DefaultPaymentRequestBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link DefaultPaymentRequestBuilder#DefaultPaymentRequestBuilder()}. */
  public static DefaultPaymentRequestBuilder newInstance() {
    return new DefaultPaymentRequestBuilder();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, relying on
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final DefaultPaymentRequestBuilder_Factory INSTANCE = new DefaultPaymentRequestBuilder_Factory();
  }
}
