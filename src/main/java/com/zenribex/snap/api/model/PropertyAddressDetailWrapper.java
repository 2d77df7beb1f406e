/*
 * Holds a PropertyAddressDetail in field d and exposes it through one getter.
 */
package com.zenribex.snap.api.model;

public class PropertyAddressDetailWrapper
{
  private PropertyAddressDetail d;

  public PropertyAddressDetail getPropertyAddressDetail()
  {
    return d;
  }
}
