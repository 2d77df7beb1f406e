/*
 * Draws a card of schools related to a target school, grouped by relationship type, where tapping
 * a school passes its id back to the caller. RelatedSchoolSection decides whether the card appears
 * at all, then gives each group to RelatedSchoolSubsection. That subsection adds a callout heading
 * and divider for a non-empty group and draws one RelatedSchool row per school. Each row shows the
 * name and type on the left, the numeric rating on the right and a rating bar beneath. The click
 * callback goes down through each level unchanged, so the caller decides what a tap does.
 */
package com.zenribex.school.ui.components.screensections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption4
import com.zenribex.SectionHeader
import com.zenribex.graphs.RatingBar
import com.zenribex.school.model.RelatedSchoolType
import com.zenribex.school.model.RelatedSchools
import com.zenribex.school.model.RelatedSchoolsSectionViewState
import com.zenribex.school.model.School
import com.zenribex.shared_res.R

/**
 * Share of the row width given to the name/type column; the rating text gets the rest, 1 - 0.8 =
 * about 0.2, so the two split the width roughly 4:1.
 */
private val SchoolTextWeight = 0.8f
private val DefaultPadding = 8.dp
private val DefaultStartPadding = 4.dp
private val DefaultDividerThickness = 1.dp
private val DefaultElevation = 5.dp
private val RatingBarHeight = 16.dp

/**
 * Top-level entry point; the caller supplies the whole view state and a callback that receives the
 * tapped school's schoolId.
 */
@Composable
fun RelatedSchoolSection(
    modifier: Modifier = Modifier,
    state: RelatedSchoolsSectionViewState,
    onRelatedSchoolClick: (Long) -> Unit
) {
    // When there are no related schools, nothing is emitted, not even the card or the header, so
    // callers can place this section without checking first.
    if (state.hasRelatedSchools) {
        Card(
            modifier = modifier.padding(bottom = DefaultPadding),
            shape = MaterialTheme.shapes.large,
            elevation = DefaultElevation
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SectionHeader(stringResource(id = R.string.related_schools))

                // Groups render in the order of state.relatedSchools; every group gets the same
                // target school so the To and From callouts can name it.
                state.relatedSchools.forEach {
                    RelatedSchoolSubsection(
                        targetSchool = state.targetSchool,
                        relatedSchools = it.relatedSchools,
                        relatedSchoolType = it.relatedSchoolType,
                        onRelatedSchoolClick = onRelatedSchoolClick
                    )
                }
            }
        }
    }
}

/**
 * Renders one relationship group: an optional callout and divider, then its schools in list order.
 */
@Composable
private fun RelatedSchoolSubsection(
    modifier: Modifier = Modifier,
    targetSchool: School,
    relatedSchools: List<School>,
    relatedSchoolType: RelatedSchoolType,
    onRelatedSchoolClick: (Long) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = DefaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty group gets no callout or divider, and the loop below draws no rows, so only an
        // empty padded Column is composed.
        if (relatedSchools.isNotEmpty()) {
            // To and From descriptions are format strings that take the target school's name in
            // upper case, e.g. "Albany Park Multicultural Elementary School" becomes "ALBANY PARK
            // MULTICULTURAL ELEMENTARY SCHOOL"; every other type uses its description string
            // without arguments.
            val calloutText = when (relatedSchoolType) {
                RelatedSchoolType.To, RelatedSchoolType.From -> stringResource(
                    id = relatedSchoolType.descriptionRes,
                    targetSchool.name.uppercase()
                )
                else -> stringResource(id = relatedSchoolType.descriptionRes)
            }
            CallOut(text = calloutText)

            Divider(
                modifier = Modifier.padding(bottom = DefaultPadding),
                color = colorResource(id = R.color.gray_line),
                thickness = DefaultDividerThickness
            )
        }

        // Each row's clickable lambda captures that row's school, so a tap reports that school's
        // schoolId and no other.
        relatedSchools.forEach {
            RelatedSchool(
                school = it,
                modifier = modifier.clickable { onRelatedSchoolClick(it.schoolId) }
            )
        }
    }
}

/**
 * Lays out one school: a row with name, type and rating text, then a rating bar below it; the
 * incoming modifier carries the click handling.
 */
@Composable
private fun RelatedSchool(
    school: School,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(bottom = DefaultPadding),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes the 0.8 weight so a long name can't push the rating text out
            // of the row.
            Column(
                modifier = Modifier.weight(SchoolTextWeight),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {
                // Names too long for the column are cut with an ellipsis, e.g. "Super Super Long
                // School Name Elementary School" in the preview.
                Body1(text = school.name, overflow = TextOverflow.Ellipsis)
                Caption4(text = school.type)
            }

            // The rating is printed out of ten, e.g. rating 6 shows "6/10", right-aligned in the
            // remaining weight share after a 4dp start gap.
            Text(
                text = "${school.rating}/10",
                modifier = Modifier
                    .padding(start = DefaultStartPadding)
                    .weight(1 - SchoolTextWeight),
                color = colorResource(id = R.color.dark_gray),
                fontSize = 25.sp,
                textAlign = TextAlign.End,
            )
        }

        // The bar gets the same rating value as the text above it, drawn at a fixed 16dp height.
        RatingBar(
            modifier = Modifier.background(Color.White),
            rating = school.rating,
            height = RatingBarHeight
        )
    }
}

/**
 * Sample state for the design preview: five groups covering From, To, Elementary, Middle and High,
 * including a long name to show ellipsis; taps do nothing here.
 */
@Preview
@Composable
private fun RelatedSchoolSectionPreview() {
    RelatedSchoolSection(
        state = RelatedSchoolsSectionViewState(
            targetSchool = School(
                name = "Albany Park Multicultural Elementary School",
                type = "Elementary School",
                rating = 6
            ), relatedSchools = listOf(
                RelatedSchools(
                    relatedSchoolType = RelatedSchoolType.From,
                    relatedSchools = listOf(
                        School(
                            name = "Bubba High School",
                            type = "High School",
                            rating = 9,
                        )
                    )
                ),
                RelatedSchools(
                    relatedSchoolType = RelatedSchoolType.To,
                    relatedSchools = listOf(
                        School(
                            name = "Zucchini High School",
                            type = "High School",
                            rating = 2
                        )
                    )
                ),
                RelatedSchools(
                    relatedSchoolType = RelatedSchoolType.Elementary,
                    relatedSchools = listOf(
                        School(
                            name = "Super Super Long School Name Elementary School",
                            type = "Elementary School",
                            rating = 4
                        ),
                        School(
                            name = "Pamela Elementary School",
                            type = "Elementary School",
                            rating = 9
                        ),
                        School(
                            name = "Rapipan Elementary School",
                            type = "Elementary School",
                            rating = 2
                        )
                    )
                ),
                RelatedSchools(
                    relatedSchoolType = RelatedSchoolType.Middle,
                    relatedSchools = listOf(
                        School(
                            name = "St. Germaine Middle School",
                            type = "Middle School",
                            rating = 4
                        ),
                        School(
                            name = "Parsimony Middle School",
                            type = "Middle School",
                            rating = 9
                        ),
                        School(
                            name = "Ali-baba Middle School",
                            type = "Middle School",
                            rating = 2
                        )
                    )
                ),
                RelatedSchools(
                    relatedSchoolType = RelatedSchoolType.High,
                    relatedSchools = listOf(
                        School(
                            name = "Lake View Elementary School",
                            type = "Elementary School",
                            rating = 4
                        ),
                        School(
                            name = "Bubba Elementary School",
                            type = "Elementary School",
                            rating = 9
                        ),
                        School(
                            name = "Zucchini Elementary School",
                            type = "Elementary School",
                            rating = 2
                        )
                    )
                )
            )
        ),
        onRelatedSchoolClick = { }
    )
}
