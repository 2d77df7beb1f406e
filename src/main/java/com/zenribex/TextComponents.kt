package com.zenribex

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The app's text styles: each one is the theme's text style at a set size and weight.
private val LargeTitle1Style = TextStyle(fontSize = 34.sp, lineHeight = 41.sp)
private val LargeTitleBoldStyle = TextStyle(fontSize = 34.sp, lineHeight = 41.sp, fontWeight = FontWeight.Bold)
private val LargeTextStyle = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Medium)
private val Title2Style = TextStyle(fontSize = 22.sp, lineHeight = 28.sp)
private val Title3Style = TextStyle(fontSize = 20.sp, lineHeight = 25.sp)
private val HeadlineStyle = TextStyle(fontSize = 17.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
private val Body1Style = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
private val Body2Style = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
private val CallOutStyle = TextStyle(fontSize = 16.sp, lineHeight = 21.sp, fontWeight = FontWeight.Medium)
private val SubHeadlineStyle = TextStyle(fontSize = 15.sp, lineHeight = 20.sp)
private val Subtitle1Style = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium)
private val Subtitle2Style = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
private val ButtonTextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
private val Footnote1Style = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
private val Footnote2Style = TextStyle(fontSize = 11.sp, lineHeight = 13.sp, fontWeight = FontWeight.Medium)
private val CaptionStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
private val Caption1Style = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
private val Caption2Style = TextStyle(fontSize = 11.sp, lineHeight = 13.sp)
private val Caption4Style = TextStyle(fontSize = 10.sp, lineHeight = 12.sp, fontWeight = FontWeight.Medium)

@Composable
private fun StyledText(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = LocalTextStyle.current.merge(style)
    )
}

@Composable
fun Body1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = Body1DefaultOnTextLayout,
    textColor: Color = Color.Unspecified,
    fontColor: Color = Color.Unspecified,
    align: TextAlign? = null,
) = StyledText(
    text, Body1Style, modifier, color.takeOrElse { textColor }.takeOrElse { fontColor }, textAlign ?: align,
    fontSize, fontWeight, lineHeight, letterSpacing, null, maxLines, overflow, softWrap, onTextLayout
)

@Composable
fun Body1_Lt8_rFI(text: String?, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    Body1(text.orEmpty(), modifier, color)

@Composable
fun Body2(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    StyledText(text, Body2Style, modifier, color)

@Composable
fun CallOut(
    text: String = "",
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = CallOutDefaultOnTextLayout,
    callOut: String = "",
    message: String = "",
) = StyledText(
    text.ifEmpty { callOut }.ifEmpty { message }, CallOutStyle, modifier, color, textAlign,
    fontSize = fontSize, maxLines = maxLines, overflow = overflow, onTextLayout = onTextLayout
)

@Composable
fun SubHeadline(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Unspecified,
) = StyledText(
    text, SubHeadlineStyle, modifier, color.takeOrElse { textColor }, textAlign,
    fontSize = fontSize, lineHeight = lineHeight
)

@Composable
fun SubHeadline_VtAiZAY(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    SubHeadline(text, modifier, color)

@Composable
fun Subtitle1(text: String, modifier: Modifier = Modifier, textColor: Color = Color.Unspecified) =
    StyledText(text, Subtitle1Style, modifier, textColor)

@Composable
fun Subtitle2(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    StyledText(text, Subtitle2Style, modifier, color)

@Composable
fun ButtonText(
    text: String = "",
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Unspecified,
    label: String = "",
) = StyledText(
    text.ifEmpty { label }, ButtonTextStyle, modifier, color.takeOrElse { textColor }, textAlign, fontSize = fontSize
)

@Composable
fun Headline(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = StyledText(text, HeadlineStyle, modifier, color, textAlign)

@Composable
fun Title2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
) = StyledText(text, Title2Style, modifier, color, textAlign, fontWeight = fontWeight)

@Composable
fun Title3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = StyledText(
    text, Title3Style, modifier, color, textAlign,
    fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight
)

@Composable
fun LargeText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    StyledText(text, LargeTextStyle, modifier, color)

@Composable
fun LargeTitle1(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    StyledText(text, LargeTitle1Style, modifier, color)

@Composable
fun LargeTitleBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
) = StyledText(text, LargeTitleBoldStyle, modifier, color.takeOrElse { textColor })

@Composable
fun Footnote1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = StyledText(text, Footnote1Style, modifier, color, textAlign)

@Composable
fun Footnote2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
) = StyledText(
    text, Footnote2Style, modifier, color.takeOrElse { textColor }, textDecoration = textDecoration
)

@Composable
fun Caption(
    text: String = "",
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    label: String = "",
) = StyledText(text.ifEmpty { label }, CaptionStyle, modifier, color, textAlign)

@Composable
fun Caption_wh_plxY(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    Caption(text, modifier, color)

@Composable
fun Caption1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    textColor: Color = Color.Unspecified,
) = StyledText(text, Caption1Style, modifier, color.takeOrElse { textColor }, textAlign)

@Composable
fun Caption2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
) = StyledText(text, Caption2Style, modifier, color.takeOrElse { textColor })

@Composable
fun Caption4(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) = StyledText(text, Caption4Style, modifier, color, maxLines = maxLines)
