/*
 * Groups property addresses into one building map item, taking location, id and display fields
 * from the first property. The secondary constructor reads the first property's building summary
 * and falls back to empty strings or zero where it is missing. getId and getImageUrls need that
 * summary and throw if it is absent.
 */
package com.zenribex.explore.model

import com.zenribex.explore.map.renderer.HasInfoForMarker
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.MediaSize
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasId
import com.zenribex.snap.model.HasLatLng
import com.zenribex.snap.api.model.HsPropertyAddressBuildingSummary

data class Building(
  val address: String,
  val properties: List<HsPropertyAddressItem>,
  val uniqueProperties: Int,
  val displayName: String,
  val url: String,
  val unitCount: Int
) : HasId, HasLatLng by properties.first(), HasInfoForMarker {
  constructor(buildingProperties: List<HsPropertyAddressItem>) :
      this(
        address = buildingProperties.first().building?.address ?: "",
        properties = buildingProperties,
        uniqueProperties = buildingProperties.size,
        displayName = buildingProperties.first().building?.name
            ?: buildingProperties.first().building?.address ?: "",
        url = buildingProperties.first().building?.url ?: "",
        unitCount = buildingProperties.first().building?.unitCount ?: 0
      )

  /**
   * Computed once at construction from the constructor values; isFavorited is declared in the
   * body, so it never changes this id.
   */
  override val markerId: Long = hashCode().toLong()
  var isFavorited = false
    private set

  private val firstProperty: HsPropertyAddressItem
    get() = properties.first()

  private val summary: HsPropertyAddressBuildingSummary
    get() = firstProperty.building
      ?: throw IllegalStateException("Property must have building summary to get in Building")

  override fun getId(): Long =
    summary.id.toLong()

  fun setIsFavorited(isFavorited: Boolean) {
    this.isFavorited = isFavorited
  }

  fun delegate(): PropertyAddressItemDelegate = firstProperty.delegate()

  fun getImageUrls(size: MediaSize): List<String> {
    val building = summary.getImageUrl(size)
    val buildingMedia = summary.buildingMedia
    val buildingMediaUrls = buildingMedia?.map { it.getImageUrl(size) }.orEmpty()
    // The building's own image comes first, then the media images, with null URLs dropped.
    return listOfNotNull(building, *buildingMediaUrls.toTypedArray())
  }
}
