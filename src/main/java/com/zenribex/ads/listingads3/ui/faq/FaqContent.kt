/*
 * Renders a scrollable FAQ list in which each group has a heading followed by its questions, and
 * tapping a question shows or hides its HTML answer. FaqScreen turns the groups into lazy list
 * items: one header item, then one item per question. Each FaqRow keeps its own expansion,
 * rotation and click-enabled state. A tap flips expansion and rotation together and blocks further
 * taps until RotatingCarat's animation reports that it has finished. Answers are parsed with
 * HtmlCompat and shown in an embedded TextView.
 */
package com.zenribex.ads.listingads3.ui.faq

import android.widget.TextView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zenribex.Body1
import com.zenribex.Headline
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.common.ExpandableContent
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.shared_res.R

@Composable
fun FaqScreen(faqGroups: List<HsFaqGroup>) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // No keys are given to the items, so each row's remembered state follows its position in
        // the list rather than the FAQ it shows.
        for (group in faqGroups) {
            item {
                FaqGroupHeader(group.header)
            }
            for (faq in group.faqs) {
                item {
                    FaqRow(faq)
                }
            }
        }
    }
}

@Composable
internal fun FaqGroupHeader(header: String) {
    val dprEightDp = dimensionResource(R.dimen.dprEight)

    // The header has no end padding, so long text can run to the right edge.
    Headline(
        header,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dprEightDp, top = dprEightDp, bottom = dprEightDp)
    )
}

@Composable
internal fun FaqRow(faq: HsFaq) {
    val dprEightDp = dimensionResource(R.dimen.dprEight)
    val rowHeight = dimensionResource(R.dimen.row_height)
    // showFaqText and shouldRotate start equal and are always flipped in the same click, so they
    // stay in step; isEnabled is false only while a rotation runs.
    val showFaqText = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }
    val shouldRotate = remember { mutableStateOf(false) }

    Row(modifier = Modifier
        .fillMaxWidth()
        .height(rowHeight), verticalAlignment = Alignment.CenterVertically) {
        Body1(
            faq.name.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dprEightDp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    enabled = isEnabled.value,
                    onClick = {
                        // Clicks stay disabled until the carat rotation finishes
                        isEnabled.value = false
                        shouldRotate.value = !shouldRotate.value
                        showFaqText.value = !showFaqText.value
                    }
                )
        )

        // The carat's finish callback is what turns clicks back on; without it a row would accept
        // only one tap.
        RotatingCarat(shouldRotate.value, { isEnabled.value = true })
    }
    // The expansion flag is the same value the click toggles alongside the carat's rotation.
    ExpandableContent(showFaqText.value) {
        // Modifier order matters: the bottom padding sits outside the grey background, while the
        // top and side padding sit inside it.
        HtmlText(
            faq.valueHtml.orEmpty(), modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dprEightDp)
                .background(color = colorResource(R.color.grey_summary_background))
                .padding(top = dprEightDp)
                .padding(horizontal = dprEightDp)
        )
    }
}

@Composable
private fun RotatingCarat(
    isRotated: Boolean = false,
    onRotationFinish: () -> Unit
) {
    val dprEightDp = dimensionResource(R.dimen.dprEight)

    // 0° is the resting arrow; 180° flips it while the answer is expanded.
    val rotation = if (isRotated) 180f else 0f

    // A tap on a collapsed row animates 0 to 180 over 250 ms and then fires finishedListener,
    // which re-enables the click.
    val angle by animateFloatAsState(
        targetValue =  rotation,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        finishedListener = { onRotationFinish() }
    )
    Icon(
        painter = painterResource(R.drawable.ic_keyboard_arrow_down_black_24dp),
        stringResource(R.string.cd_faq_expanded_icon),
        modifier = Modifier
            .padding(end = dprEightDp)
            .rotate(angle),
        tint = colorResource(R.color.grey_dark)
    )
}

@Composable
private fun HtmlText(html: String, modifier: Modifier = Modifier) {
    // The factory builds and styles the TextView once; update runs again on later recompositions
    // and re-parses the current html into it.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.Black))
                // The text appearance is read from the Body1 attribute of the context's theme,
                // after the fixed text colour is set.
                setTextAppearance(ContextExtensions.getThemedAttribute(context, com.stripe.android.R.attr.textAppearanceBody1))
            }
        },
        update = { it.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
    )
}
