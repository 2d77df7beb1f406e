/*
 * Renders one entry of a document list: an optional date, a title, a subtitle and an optional unit
 * label on the left, message and share icon buttons on the right, and a divider underneath. Every
 * tap is reported through a single callback that receives a DocumentRowClickType and the row's
 * documentId, so the caller decides what each action does. A separate loading composable shows a
 * centered spinner, and the color getters at the bottom read theme or resource colors during
 * composition.
 */
package listing.documents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.CallOut
import com.zenribex.Caption1
import com.zenribex.Caption2
import com.zenribex.shared_res.R

/**
 * TextWeight and ButtonGroupWeight add up to 1.0, so the text column gets 70% of the row width and
 * the icon buttons get the remaining 30%.
 */
private const val ButtonGroupWeight = 0.3f
/**
 * Unit labels that match this word, ignoring case, are drawn as plain text with no click handling
 * and no accent color.
 */
private const val MULTI_KEYWORD = "MULTI"
private const val TextWeight = 0.7f
private val DividerHeight = 1.dp
private val DividerPaddingStart = 11.dp
private val DividerPaddingEnd = 4.dp
private val DividerPaddingTop = 14.dp
private val DocumentRowPaddingStart = 16.dp
private val DocumentRowPaddingEnd = 4.dp
private val DocumentRowPaddingTop = 13.dp
private val ProgressIndicatorVertical = 8.dp

@Composable
fun DocumentRow(
    modifier: Modifier = Modifier,
    date: String? = null,
    title: String,
    subtitle: String,
    unitNumber: String? = null,
    documentId: String,
    onClick: (DocumentRowClickType, String) -> Unit,
) {
    // A tap anywhere on the row that no child handles reports ViewAgentOption for this documentId.
    Column(
        modifier = modifier.clickable { onClick.invoke(DocumentRowClickType.ViewAgentOption, documentId) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DocumentRowPaddingStart,
                    end = DocumentRowPaddingEnd,
                    top = DocumentRowPaddingTop,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .weight(TextWeight)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // When date is null the line is skipped entirely, so no empty space is left above
                // the title.
                date?.let { Caption2(it, textColor = DateTextColor) }
                CallOut(title, color = TitleTextColor)
                Caption2(subtitle, textColor = SubTitleTextColor)
                unitNumber?.let {
                    // Because ignoreCase is true, "multi" and "Multi" also take this branch and
                    // get the default text color.
                    if (unitNumber.equals(MULTI_KEYWORD, true)) {
                        Caption1(
                            text = unitNumber,
                        )
                    } else {
                        // Any other label gets its own clickable that reports UnitNumber, and the
                        // tap is handled here instead of by the row's outer clickable. Setting
                        // indication to null removes the ripple, and remember keeps one
                        // interaction source across recompositions.
                        Caption1(
                            text = unitNumber,
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                onClick.invoke(DocumentRowClickType.UnitNumber, documentId)
                            },
                            textColor = UnitNumberTextColor,
                        )
                    }
                }
            }
            // The painters are resolved here and passed down, so the button group works with ready
            // painters rather than resource ids.
            val messageAsset = painterResource(id = R.drawable.ic_action_message)
            val shareAsset = painterResource(id = R.drawable.ic_action_share)
            // The group reports only a click type, and this lambda adds the documentId before
            // forwarding it to the caller's callback.
            DocumentButtonGroup(
                modifier = Modifier.weight(ButtonGroupWeight),
                messageAsset = messageAsset,
                shareAsset = shareAsset,
            ) { type -> onClick.invoke(type, documentId) }
        }
        // The divider has its own start and end insets and sits 14dp below the content, drawn as a
        // 1dp line.
        Divider(
            modifier = Modifier
                .padding(start = DividerPaddingStart, end = DividerPaddingEnd, top = DividerPaddingTop)
                .height(DividerHeight),
            color = DividerColor,
        )
    }
}

@Composable
private fun DocumentButtonGroup(
    modifier: Modifier = Modifier,
    messageAsset: Painter,
    shareAsset: Painter,
    onButtonClicked: (DocumentRowClickType) -> Unit,
) {
    // SpaceEvenly spreads the two buttons across whatever width the caller's weight modifier
    // assigns.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each button maps to exactly one click type: this one to Message and the one below to
        // Share.
        IconButton(onClick = { onButtonClicked(DocumentRowClickType.Message) }) {
            Icon(
                painter = messageAsset,
                contentDescription = stringResource(id = R.string.cd_send_acris_document_in_this_app),
                tint = IconButtonColor
            )
        }
        IconButton(onClick = { onButtonClicked(DocumentRowClickType.Share) }) {
            Icon(
                painter = shareAsset,
                contentDescription = stringResource(id = R.string.cd_share_acris_document),
                tint = IconButtonColor
            )
        }
    }
}

@Composable
fun DocumentRowLoading(
) {
    // The spinner is centered across the full width with 8dp above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ProgressIndicatorVertical),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colors.secondary,
        )
    }
}

private val IconButtonColor: Color
    @Composable get() = MaterialTheme.colors.secondary

private val DateTextColor: Color
    @Composable get() = colorResource(id = R.color.accent_100)

private val TitleTextColor: Color
    @Composable get() = MaterialTheme.colors.secondary

private val UnitNumberTextColor: Color
    @Composable get() = MaterialTheme.colors.secondary

private val SubTitleTextColor: Color
    @Composable get() = MaterialTheme.colors.primary

private val DividerColor: Color
    @Composable get() = colorResource(id = R.color.gray_50)

@Composable
@Preview
private fun DocumentRowPreview() {
    // "43J" does not match MULTI, so the preview shows the clickable unit label in the accent
    // color, and the empty documentId and no-op callback are enough to render it.
    DocumentRow(
        date = "11/12/22",
        title = "Seller Disclosure",
        subtitle = "Bank of America",
        unitNumber = "43J",
        documentId = "",
        onClick = { _, _ -> }
    )
}
