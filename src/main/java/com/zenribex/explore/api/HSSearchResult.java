/*
 * Search result grouping areas, properties, schools and street areas into separate lists. Each
 * field is null unless deserialization fills it, and the getters return the stored lists
 * themselves.
 */
package com.zenribex.explore.api;

import com.zenribex.explore.api.model.HsStreetArea;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.HsSchoolItem;

import java.util.List;

public class HSSearchResult {

  private List<HSAreaItem> Areas;
  private List<HsPropertyAddressItem> Properties;
  private List<HsSchoolItem> Schools;
  private List<HsStreetArea> StreetAreas;

  public List<HSAreaItem> getAreas() {
    return Areas;
  }

  public List<HsPropertyAddressItem> getProperties() {
    return Properties;
  }

  public List<HsSchoolItem> getSchools() {
    return Schools;
  }

  public List<HsStreetArea> getStreetAreas() {
    return StreetAreas;
  }
}
