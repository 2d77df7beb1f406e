/*
 * Draws a school's details inside an elevated card: an optional name title, a two-line address, a
 * divider, an optional rating badge and rating bar, then a column of labelled detail rows.
 * SchoolDetailsSection reads a SchoolDetailsSectionViewState and hands its parts to three private
 * composables, hiding each part whose nullable field is missing. Taps are passed up through two
 * callbacks: the rating bar calls onSchoolRatingBarClick, and the detail rows are given a handler
 * that calls onPhoneClick with that row's value. A preview builds a sample state with five detail
 * rows.
 */
package com.zenribex.school.ui.components.screensections

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.ListingDetailsRow
import com.zenribex.ListingDetailsRowState
import com.zenribex.Title2
import com.zenribex.SubHeadline
import com.zenribex.graphs.RatingBar
import com.zenribex.school.model.SchoolDetailPair
import com.zenribex.school.model.SchoolDetailsSectionViewState
import com.zenribex.shared_res.R as shared_res

/**
 * Despite its name, this value is also used for start, horizontal and vertical padding of the
 * title, address, divider and badge.
 */
private val DefaultBottomPadding = 4.dp

private val DefaultDividerThickness = 1.dp

private val DefaultElevation = 5.dp

private val DefaultPadding = 8.dp

private val DetailsRowPadding = 16.dp

private val RatingBarWidth = 300.dp

@Composable
fun SchoolDetailsSection(
    state: SchoolDetailsSectionViewState,
    onPhoneClick: (schoolPhoneNumber: String) -> Unit,
    onSchoolRatingBarClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets extra vertical padding, so the card always keeps 8dp above and
    // below whatever modifier is passed in.
    Card(
        modifier = modifier.padding(vertical = DefaultPadding),
        shape = MaterialTheme.shapes.large,
        elevation = DefaultElevation
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            state.name?.let { schoolName ->
                Title2(
                    text = schoolName,
                    modifier = Modifier.padding(start = DefaultBottomPadding).padding(top = 10.dp),
                    textAlign = TextAlign.Start
                )
            }

            val address: String? = state.streetAddress

            // The address is all or nothing: if either the street or the city-state-zip line is
            // null, neither line is drawn.
            if (address != null) {
                val cityStateZipAddress: String? = state.cityStateZip

                if (cityStateZipAddress != null) {
                    SchoolAddress(street = address, city = cityStateZipAddress)
                }
            }

            // The divider is drawn even when the name and address are both missing, so it can end
            // up as the first visible element.
            Divider(
                modifier = Modifier.padding(horizontal = DefaultBottomPadding).padding(bottom = DefaultBottomPadding),
                thickness = DefaultDividerThickness,
                color = colorResource(id = shared_res.color.gray_1)
            )

            // The badge and the numeric bar are checked separately, so a state can show either,
            // both or neither.
            state.ratingImage?.let { imageId ->
                RatingBadge(image = imageId)
            }

            state.rating?.let { rating ->
                RatingBar(rating = rating, width = RatingBarWidth, onClick = onSchoolRatingBarClick)
            }

            SchoolDetailsSubsection(details = state.specificDetails, onPhoneClick = onPhoneClick)
        }
    }
}

@Composable
private fun SchoolAddress(modifier: Modifier = Modifier, street: String, city: String) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = DefaultBottomPadding)
                .padding(start = DefaultBottomPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        SubHeadline(text = street)
        SubHeadline(text = city)
    }
}

@Composable
private fun RatingBadge(modifier: Modifier = Modifier, @DrawableRes image: Int) {
    Box(
        modifier = modifier.fillMaxWidth().padding(vertical = DefaultBottomPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // The box aligns its content to the top start, but the image overrides that with
        // TopCenter, which centres it across the full width.
        Image(
            painter = painterResource(id = image),
            contentDescription = stringResource(id = shared_res.string.cd_school_rating_badge),
            modifier = modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
private fun SchoolDetailsSubsection(
    details: List<SchoolDetailPair>,
    onPhoneClick: (schoolPhoneNumber: String) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = DetailsRowPadding).padding(bottom = DetailsRowPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        details.forEach { pair ->
            // Only the phone row carries its value as the row's extra field
            val rowState =
                if (pair.description == stringResource(id = shared_res.string.phone)) {
                    ListingDetailsRowState(
                        name = pair.description,
                        description = pair.value,
                        linkValue = pair.value
                    )
                } else {
                    ListingDetailsRowState(
                        name = pair.description,
                        description = pair.value
                    )
                }

            ListingDetailsRow(
                item = rowState,
                onClick = remember(onPhoneClick, pair) { { _: ListingDetailsRowState -> onPhoneClick.invoke(pair.value) } }
            )
        }
    }
}

@Preview
@Composable
private fun SchoolDetailsSectionPreview() {
    // The sample state fills every optional field, so the preview shows all parts of the card, and
    // its Phone entry is there to try the phone branch.
    val dummySchool = SchoolDetailsSectionViewState(
        name = "McPherson Elementary School",
        streetAddress = "4728 N Wolcott Ave",
        cityStateZip = "Chicago, IL 60640",
        ratingImage = shared_res.drawable.gs_school_rating_5,
        rating = 5,
        specificDetails = listOf(
            SchoolDetailPair(
                description = "Grades",
                value = "Pre-K to 8"
            ),
            SchoolDetailPair(
                description = "Level",
                value = "Middle School"
            ),
            SchoolDetailPair(
                description = "District",
                value = "City Of Chicago School District 299"
            ),
            SchoolDetailPair(
                description = "Phone",
                value = "(773) 534-2625"
            ),
            SchoolDetailPair(
                description = "Student",
                value = "692"
            )
        )
    )

    SchoolDetailsSection(
        state = dummySchool,
        onPhoneClick = {},
        onSchoolRatingBarClick = {}
    )
}
