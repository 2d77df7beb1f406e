/*
 * Builds the complete screen state for one school by fetching its details, related schools and two
 * sets of listings, then mapping each result into one section view state. getState drives
 * everything, and each private mapper turns one fetched result into one section. A null source
 * yields that section's default-constructed state. The attendance-zone section combines the
 * details with both listing sets into markers, map dots, decoded zone polygons and a combined
 * property list, each capped at five listings and five recent sales. Labels, badge drawables and
 * marker bitmaps come from the injected Context, so the result depends on its resources.
 */
package com.zenribex.school.usecase

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.zenribex.backend.repository.ListingsRepository
import com.zenribex.map.HsMapUtilities
import com.zenribex.school.model.AttendanceZoneSectionViewState
import com.zenribex.school.model.MapPolygon
import com.zenribex.school.model.MarkerState
import com.zenribex.school.model.PropertiesSectionViewState
import com.zenribex.school.model.RelatedSchoolType
import com.zenribex.school.model.RelatedSchools
import com.zenribex.school.model.RelatedSchoolsSectionViewState
import com.zenribex.school.model.School
import com.zenribex.school.model.SchoolDetailPair
import com.zenribex.school.model.SchoolDetailsSectionViewState
import com.zenribex.school.model.SchoolKeyMetricsSectionViewState
import com.zenribex.school.repository.SchoolRepository
import com.zenribex.school.viewmodel.State
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolDetails
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.HsSchoolPopulation
import com.zenribex.snap.api.model.HsSchoolRelated
import com.zenribex.user.api.model.HsListingMapDot
import com.zenribex.util.BitmapUtil
import javax.inject.Inject

class SchoolUseCase @Inject constructor(
    private val schoolRepository: SchoolRepository,
    private val listingsRepository: ListingsRepository,
    private val context: Context
) {
    /**
     * The four repository calls are awaited one after another, not in parallel: details with
     * argument 1, related schools with 0 and 2, then listings by school with 1 for listings and 2
     * for recent sales. Every result is handled as nullable. A null detail result empties the
     * details, attendance-zone and key-metrics sections and blanks the target school, while
     * listings can still fill the properties section.
     */
    suspend fun getState(schoolID: Long): State {
        val schoolDetails = schoolRepository.fetchSchoolDetails(schoolID, 1).mapToValue { it }

        val schoolRelated = schoolRepository.fetchRelatedSchools(schoolID, 0, 2).mapToValue { it }

        val properties = listingsRepository.fetchListingsBySchool(
            schoolID = schoolID,
            1
        ).mapToValue { it }
        val recentSales = listingsRepository.fetchListingsBySchool(
            schoolID = schoolID,
            2
        ).mapToValue { it }

        return State(
            schoolDetailsSectionViewState = schoolDetails?.toSchoolDetailsSectionViewState()
                ?: SchoolDetailsSectionViewState(),
            attendanceZoneSectionViewState = schoolDetails?.let {
                // The attendance-zone section needs school details, so fetched listings alone
                // never produce it.
                toAttendanceZoneSectionViewState(
                    schoolDetails = it,
                    properties = properties,
                    recentSales = recentSales
                )
            } ?: AttendanceZoneSectionViewState(),
            schoolKeyMetricsSectionViewState = schoolDetails?.toSchoolKeyMetricsSectionViewState()
                ?: SchoolKeyMetricsSectionViewState(),
            relatedSchoolsSectionViewState = schoolRelated?.toRelatedSchoolsSectionViewState(schoolDetails)
                ?: RelatedSchoolsSectionViewState(),
            propertiesSectionViewState = properties?.let {
                // Runs only when listings are non-null; recentSales may still be null and is
                // passed through as it is.
                toPropertyViewState(
                    properties = it,
                    recentSales = recentSales
                )
            } ?: PropertiesSectionViewState()
        )
    }

    /**
     * A null rating leaves both the badge and the numeric rating null; a rating of 7 gives
     * gs_school_rating_7 and rating 7.
     */
    private fun HsSchoolDetails.toSchoolDetailsSectionViewState() = SchoolDetailsSectionViewState(
        name = name,
        streetAddress = fullStreetAddress,
        cityStateZip = "$city, $state $zip",
        ratingImage = rating?.toRatingBadgeImage(),
        rating = rating?.toInt(),
        specificDetails = this.formatSchoolDetails()
    )

    /**
     * Rows come in a fixed order: Grades, Level, District, Phone, Students, Teachers. Any null
     * field is skipped, so a school with only a level yields a single row. Labels are read from
     * the context resources at call time.
     */
    private fun HsSchoolDetails.formatSchoolDetails(): List<SchoolDetailPair> {
        val details = mutableListOf<SchoolDetailPair>()

        // Grades (optional)
        this.gradeRange?.let {
            details.add(
                SchoolDetailPair(
                    context.resources.getString(R.string.grades),
                    it
                )
            )
        }

        // Level is added without a null check, so it appears in every result.
        details.add(
            SchoolDetailPair(
                context.resources.getString(R.string.level),
                this.level
            )
        )

        // District (optional)
        this.district?.let {
            // Only the district's name is shown.
            details.add(
                SchoolDetailPair(
                    context.resources.getString(R.string.district),
                    it.name
                )
            )
        }

        // Phone (optional)
        this.phone?.let {
            details.add(
                SchoolDetailPair(
                    context.resources.getString(R.string.phone),
                    it
                )
            )
        }

        // Students (optional)
        this.studentCount?.let {
            // Counts are shown as plain integer text, e.g. 450 becomes "450".
            details.add(
                SchoolDetailPair(
                    context.resources.getString(R.string.students),
                    it.toString()
                )
            )
        }

        // Teachers (optional)
        this.teacherCount?.let {
            details.add(
                SchoolDetailPair(
                    context.resources.getString(R.string.teachers),
                    it.toString()
                )
            )
        }

        // Return immutable list
        return details.toList()
    }

    /**
     * A null population or null group list gives an empty map. Because associate keeps the last
     * pair, duplicate group names keep the later count. A group "K" with count 30 becomes "K" to
     * 30f.
     */
    private fun HsSchoolPopulation?.toMap(): Map<String, Float> {
        return this?.groups?.associate { group ->
            group.name to group.count.toFloat()
        } ?: emptyMap()
    }

    /**
     * All three distributions go through toMap, so missing population data shows as empty maps
     * rather than null. The ratio and expenditure pass through unchanged.
     */
    private fun HsSchoolDetails.toSchoolKeyMetricsSectionViewState() =
        SchoolKeyMetricsSectionViewState(
            studentToTeacherRatio = studentTeacherRatio,
            expenditurePerStudentTotal = expenditurePerStudentTotal,
            studentsByGradeDistribution = studentsByGrade.toMap(),
            ethnicityDistribution = ethnicity.toMap(),
            reducedLunchDistribution = freeLunches.toMap()
        )

    /**
     * A missing rating becomes 0, so every School built here has an Int rating.
     */
    private fun HsSchoolItem.toSchool(): School = School(
        schoolId = getId(),
        name = name,
        type = level,
        rating = rating?.toInt() ?: 0
    )

    /**
     * The target school is built from the details fetched in getState; when those are null it has
     * an empty name and type and rating 0.
     */
    private fun HsSchoolRelated.toRelatedSchoolsSectionViewState(school: HsSchoolDetails?) =
        RelatedSchoolsSectionViewState(
            hasRelatedSchools = this.hasRelatedSchools(),
            targetSchool = School(
                name = school?.name ?: "",
                type = school?.level ?: "",
                rating = school?.rating?.toInt() ?: 0
            ),
            relatedSchools = this.toRelatedSchools()
        )

    /**
     * Groups are appended in a fixed order: To, From, Elementary, Middle, High. A group is added
     * whenever its list is non-null, even if it is empty, and it keeps only its first five schools
     * after mapping. For example, eight "to" schools with all other lists null give one To group
     * of five. A null receiver gives an empty list.
     */
    private fun HsSchoolRelated?.toRelatedSchools(): List<RelatedSchools> {
        return this?.let {
            val schoolsToList = mutableListOf<RelatedSchools>()

            it.to?.let { to ->
                schoolsToList.add(
                    RelatedSchools(
                        relatedSchoolType = RelatedSchoolType.To,
                        relatedSchools = to.map { hsSchoolItem -> hsSchoolItem.toSchool() }
                            .take(5)
                    )
                )
            }

            it.from?.let { from ->
                schoolsToList.add(
                    RelatedSchools(
                        relatedSchoolType = RelatedSchoolType.From,
                        relatedSchools = from.map { hsSchoolItem -> hsSchoolItem.toSchool() }
                            .take(5)
                    )
                )
            }

            it.elementary?.let { elementary ->
                schoolsToList.add(
                    RelatedSchools(
                        relatedSchoolType = RelatedSchoolType.Elementary,
                        relatedSchools = elementary.map { hsSchoolItem -> hsSchoolItem.toSchool() }
                            .take(5)
                    )
                )
            }

            it.middle?.let { middle ->
                schoolsToList.add(
                    RelatedSchools(
                        relatedSchoolType = RelatedSchoolType.Middle,
                        relatedSchools = middle.map { hsSchoolItem -> hsSchoolItem.toSchool() }
                            .take(5)
                    )
                )
            }

            it.high?.let { high ->
                schoolsToList.add(
                    RelatedSchools(
                        relatedSchoolType = RelatedSchoolType.High,
                        relatedSchools = high.map { hsSchoolItem -> hsSchoolItem.toSchool() }
                            .take(5)
                    )
                )
            }

            schoolsToList.toList()
        } ?: emptyList()
    }

    /**
     * Unlike the map markers and dots, these lists are not truncated. Each item is replaced by its
     * delegate(), and null lists stay null.
     */
    private fun toPropertyViewState(
        properties: List<HsPropertyAddressItem>?,
        recentSales: List<HsPropertyAddressItem>?
    ) = PropertiesSectionViewState(
        listings = properties?.map { it.delegate() },
        recentSales = recentSales?.map { it.delegate() }
    )

    /**
     * getState calls this only with non-null details, yet every field tolerates null, leaving
     * name, polygon, bounds and coordinates null. polygon carries the raw string of the first
     * zone, while mapPolygons carries it decoded.
     */
    private fun toAttendanceZoneSectionViewState(
        schoolDetails: HsSchoolDetails?,
        properties: List<HsPropertyAddressItem>?,
        recentSales: List<HsPropertyAddressItem>?
    ): AttendanceZoneSectionViewState = AttendanceZoneSectionViewState(
        name = schoolDetails?.name,
        polygon = schoolDetails?.toPolygon(),
        mapPolygons = schoolDetails.toMapPolygons(),
        mapMarkers = setMapMarkers(
            schoolDetails = schoolDetails,
            properties = properties,
            recentSales = recentSales
        ),
        bounds = schoolDetails?.bounds,
        coordinates = schoolDetails?.let {
            // The map's center comes from the school's own latitude and longitude.
            LatLng(
                it.latitude,
                it.longitude
            )
        },
        mapDots = toMapDots(
            schoolDetails = schoolDetails,
            properties = properties,
            recentSales = recentSales
        ),
        properties = toProperties(
            propertiesList = properties,
            recentSalesList = recentSales
        )
    )

    /**
     * Each call builds a new bitmap from the drawable through BitmapUtil and wraps it for the map,
     * so nothing is shared between markers.
     */
    private fun setMapMarker(
        position: LatLng,
        drawableId: Int
    ): MarkerState {
        val bitmap = BitmapUtil.buildMarkerBitmap(context, drawableId)

        return MarkerState(
            coordinates = position,
            icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        )
    }

    /**
     * Markers come in order: the school pin, up to five green listing pins, then up to five red
     * recent-sale pins, so there are at most 11. Three listings and eight sales give 1 + 3 + 5 =
     * 9. Null details mean no school pin.
     */
    private fun setMapMarkers(
        schoolDetails: HsSchoolDetails?,
        properties: List<HsPropertyAddressItem>?,
        recentSales: List<HsPropertyAddressItem>?
    ): List<MarkerState> {
        val markers = mutableListOf<MarkerState>()

        schoolDetails?.let {
            markers.add(
                setMapMarker(
                    position = LatLng(
                        it.latitude,
                        it.longitude
                    ),
                    drawableId = R.drawable.map_pin_school
                )
            )
        }

        properties?.take(5)?.forEach { property ->
            markers.add(
                setMapMarker(
                    position = property.delegate().latLng,
                    drawableId = R.drawable.map_pin_green
                )
            )
        }

        recentSales?.take(5)?.forEach { recentSale ->
            markers.add(
                setMapMarker(
                    position = recentSale.delegate().latLng,
                    drawableId = R.drawable.map_pin_red
                )
            )
        }

        return markers.toList()
    }

    /**
     * The school dot gets role 3, and listing and recent-sale dots both get role 1, so role alone
     * does not separate the two listing sets. Each set is capped at five.
     */
    private fun toMapDots(
        schoolDetails: HsSchoolDetails?,
        properties: List<HsPropertyAddressItem>?,
        recentSales: List<HsPropertyAddressItem>?
    ): List<HsListingMapDot> {
        if (schoolDetails == null) {
            emptyList<HsListingMapDot>()
        }
        val mapDots = mutableListOf<HsListingMapDot>()
        // The school itself is always the first dot
        val schoolDot = HsListingMapDot()
        schoolDot.role = 3
        schoolDot.latitude = schoolDetails?.latitude
        schoolDot.longitude = schoolDetails?.longitude
        mapDots.add(schoolDot)
        // Listing dots are collected apart from the school dot, so the concatenation below keeps
        // the school dot ahead of them.
        val propertyMapDots = mutableListOf<HsListingMapDot>()

        properties?.take(5)?.forEach { property ->
            val hsPropertyDot = HsListingMapDot.fromPropertyAddressItem(property)
            hsPropertyDot.role = 1
            propertyMapDots.add(hsPropertyDot)
        }

        recentSales?.take(5)?.forEach { recentSales ->
            val hsPropertyDot = HsListingMapDot.fromPropertyAddressItem(recentSales)
            hsPropertyDot.role = 1
            propertyMapDots.add(hsPropertyDot)
        }

        val allDots = mapDots + propertyMapDots

        // Any dot missing a latitude or longitude is dropped. With null details the school dot
        // carries null coordinates and is removed here.
        return allDots.filter { it.latitude != null && it.longitude != null }
    }

    /**
     * Listings come first, then recent sales, each capped at five like the markers and dots, so
     * the result has at most ten items. Seven listings and two sales give 5 + 2 = 7.
     */
    private fun toProperties(
        propertiesList: List<HsPropertyAddressItem>?,
        recentSalesList: List<HsPropertyAddressItem>?
    ): List<HsPropertyAddressItem> {
        if (propertiesList == null) {
            emptyList<HsPropertyAddressItem>()
        }
        val items = mutableListOf<HsPropertyAddressItem>()

        propertiesList?.take(5)?.forEach { property ->
            items.add(property)
        }

        recentSalesList?.take(5)?.forEach { recentSales ->
            items.add(recentSales)
        }

        return items.toList()
    }

    /**
     * Only the first zone's polygon is used. Null details, null zones or an empty zone list give
     * null.
     */
    private fun HsSchoolDetails?.toPolygon() = this?.zones?.firstOrNull()?.polygon

    /**
     * Returns null when there is no polygon string. Each piece is decoded on its own by
     * HsMapUtilities into a LatLng list and wrapped with the same stroke and fill color resource
     * ids, which are ids rather than resolved colors.
     */
    private fun HsSchoolDetails?.toMapPolygons(): List<MapPolygon>? = toPolygon()?.let { polygon ->
        val polygons = mutableListOf<List<LatLng>>()

        // Several polygons are encoded in one string, separated by '$'
        if (polygon.contains("$")) {
            // '$' is escaped because it is the regex end anchor. Kotlin's split keeps trailing
            // empty strings, which dropLastWhile removes: "p1$p2$" gives ["p1","p2",""] and then
            // ["p1","p2"]. Empty pieces in the middle are kept and still decoded.
            polygon.split("\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEach { polyPatch ->
                polygons.add(HsMapUtilities.getListOfLatLngFromEncodedPolylineString(polyPatch))
            }
        } else {
            polygons.add(HsMapUtilities.getListOfLatLngFromEncodedPolylineString(polygon))
        }

        polygons.map {  polygonCoord ->
            MapPolygon(
                coordinates = polygonCoord.toList(),
                strokeColor = R.color.explore_polygon_stroke,
                fillColor = R.color.explore_polygon_fill
            )
        }.toList()
    }

    /**
     * Values 1 through 10 map to their own badge. Any other value, such as 0, 11 or a negative
     * byte, maps to the not-rated badge.
     */
    private fun Byte.toRatingBadgeImage(): Int {
        return when (this.toInt()) {
            1 -> R.drawable.gs_school_rating_1
            2 -> R.drawable.gs_school_rating_2
            3 -> R.drawable.gs_school_rating_3
            4 -> R.drawable.gs_school_rating_4
            5 -> R.drawable.gs_school_rating_5
            6 -> R.drawable.gs_school_rating_6
            7 -> R.drawable.gs_school_rating_7
            8 -> R.drawable.gs_school_rating_8
            9 -> R.drawable.gs_school_rating_9
            10 -> R.drawable.gs_school_rating_10
            else -> R.drawable.gs_school_rating_nr
        }
    }

}

private const val SCHOOL_POLYGON_TYPE: Byte = 1
private const val RELATED_SCHOOL_LEVEL: Byte = 0
private const val LISTINGS_BY_SCHOOL_FLAG = 1
private const val RECENT_SALES_ITEMS_FLAG = 2
private const val RELATED_SCHOOL_COUNT = 2
