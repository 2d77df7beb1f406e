/*
 * Carries one HsSchoolRelated value, fixed at construction and exposed only through its getter.
 */
package com.zenribex.snap.api.event;

import com.zenribex.snap.api.model.HsSchoolRelated;

public class RelatedSchoolsEvent {
  private HsSchoolRelated relatedSchools;

  public RelatedSchoolsEvent(HsSchoolRelated relatedSchools) {
    this.relatedSchools = relatedSchools;
  }

  public HsSchoolRelated getRelatedSchools() {
    return relatedSchools;
  }
}
