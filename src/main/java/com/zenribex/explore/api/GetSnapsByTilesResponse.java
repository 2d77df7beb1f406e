/*
 * Response holding a "d" list of property-address tiles.
 */
package com.zenribex.explore.api;

import java.util.List;

public class GetSnapsByTilesResponse {

  List<HSPropertyAddressXYTile> d;

  public List<HSPropertyAddressXYTile> getTiles() {
    return d;
  }
}
