/*
 * Immutable value class holding one nullable area-with-metadata payload. Equality and hashing
 * depend only on that payload, and the concrete subclass adds JSON handling.
 */
package com.zenribex.explore.api;

abstract class $AutoValue_AreasGetPrimaryByBoundingBoxResponse extends AreasGetPrimaryByBoundingBoxResponse {

  private final HSAreaWithMetadata d;

  $AutoValue_AreasGetPrimaryByBoundingBoxResponse(
      HSAreaWithMetadata d) {
    this.d = d;
  }

  @Override
  HSAreaWithMetadata getD() {
    return d;
  }

  @Override
  public String toString() {
    return "AreasGetPrimaryByBoundingBoxResponse{"
        + "d=" + d
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AreasGetPrimaryByBoundingBoxResponse) {
      AreasGetPrimaryByBoundingBoxResponse that = (AreasGetPrimaryByBoundingBoxResponse) o;
      // Compares against any AreasGetPrimaryByBoundingBoxResponse through getD(), so two instances
      // with null payloads are equal.
      return (this.d == null ? that.getD() == null : this.d.equals(that.getD()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a null payload the hash is 1 * 1000003 ^ 0 = 1000003.
    h ^= (d == null) ? 0 : d.hashCode();
    return h;
  }

}
