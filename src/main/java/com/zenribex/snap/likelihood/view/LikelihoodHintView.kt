/*
 * Draws a "key factors" header with a close icon above a scrolling list of colored hint cards, one
 * card per LikelihoodHintStatus. Host code gives it the close callback and the hint list through
 * the two setters, and Content wraps LikelihoodHintSection in AppTheme. Each card takes its accent
 * color and its uppercase title from the resources of the item's LikelihoodToList status. Its body
 * text comes from the item's description.
 */
package com.zenribex.snap.likelihood.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.theme.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.Body1
import com.zenribex.SectionHeader
import com.zenribex.common.AutoResizeTextView
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R
import java.util.Locale

class LikelihoodHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyle: Int = 0) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by Compose state, so assigning a new listener recomposes Content with it; the default
     * does nothing when tapped.
     */
    private var onClosedClicked:() -> Unit by  mutableStateOf({ })
    /**
     * This is a plain field, not Compose state, so set it before the view is first composed; a
     * later assignment appears only when something else causes a recomposition.
     */
    private var likelihoodHintList: List<LikelihoodHintStatus> = ArrayList()

    fun setOnCloseClickListener(listener: () -> Unit) {
        onClosedClicked = listener
    }

    fun setLikelihoodHintList(hintList: List<LikelihoodHintStatus>){
        this.likelihoodHintList = hintList
    }

    @Composable
    override fun Content() {
        AppTheme {
            LikelihoodHintSection(likelihoodHintList, onClosedClicked)
        }
    }
}

/**
 * Shared sizes: DefaultPadding is used for card margins, the corner radius and the colored edge,
 * and IncreasedPadding for vertical spacing.
 */
private val DefaultPadding = 5.dp
private val NormalTextSize = 18.sp
private val IncreasedPadding = 8.dp

@Composable
fun LikelihoodHintSection(
    hintList: List<LikelihoodHintStatus>,
    onClose: () -> Unit
) {
    Column {
        // Uppercasing with Locale.ROOT makes the result independent of the device locale; for
        // example, Turkish rules would otherwise turn "i" into a dotted capital.
        SectionHeader(title = stringResource(id = R.string.key_factors).uppercase(Locale.ROOT),
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_x_black_24dp),
                    contentDescription = stringResource(id = com.stripe.android.R.string.close),
                    modifier = Modifier.clickableNoRipple { onClose() }
                )
            }
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.background
                )
        ) {
            // Items are laid out in list order; an empty list leaves only the header visible.
            items(hintList) { item ->
                LikelihoodHintCard(
                    color = colorResource(item.likelihoodListStatus.color),
                    hintText = stringResource(item.likelihoodListStatus.descriptionRes),
                    content = item.description
                )
            }
        }
    }
}

@Composable
private fun LikelihoodHintCard(color: Color, hintText: String, content: String) {
    // The card's background is the status color, but the inner column covers it with zinc_50 and
    // is inset only at the start. The status color therefore shows as a DefaultPadding-wide strip
    // on the left edge.
    Card(
        modifier = Modifier
            .padding(horizontal = DefaultPadding, vertical = IncreasedPadding)
            .fillMaxWidth(),
        shape = RoundedCornerShape(DefaultPadding),
        backgroundColor = color,
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .padding(start = DefaultPadding)
                .background(colorResource(id = R.color.zinc_50)),
            verticalArrangement = Arrangement.spacedBy(IncreasedPadding)
        ) {
            // The title is drawn in the same status color as the edge strip, uppercased, as a bold
            // h4 at NormalTextSize.
            AutoResizeTextView(
                hintText.uppercase(Locale.ROOT),
                Modifier.padding(horizontal = DefaultPadding),
                2,
                1,
                color,
                TextAlign.Left,
                NormalTextSize,
                style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
            )
            // The body text uses the theme's onSecondary color and is left aligned like the title.
            Body1(
                text = content,
                modifier = Modifier.padding(horizontal = DefaultPadding),
                textColor = MaterialTheme.colors.onSecondary,
                textAlign = TextAlign.Left
            )
        }
    }
}

@Composable
@Preview
private fun PreviewLikelihoodHintView() {
    // With an empty list, the preview shows only the header and the close icon.
    LikelihoodHintSection(
        hintList = emptyList(),
        onClose = {}
    )
}
