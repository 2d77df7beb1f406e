/*
 * Builds a Compose MaterialTheme from the Android view theme via createMdcTheme, using the current
 * MaterialTheme values for any part that comes back null. It then overlays brand colors and Roboto
 * typography through extension functions scoped to a private object. Shapes pass through
 * unchanged.
 */
package com.zenribex.core

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.accompanist.themeadapter.material.createMdcTheme
import com.zenribex.shared_res.R

private object ZenribexTheme {
  /**
   * Regular has no explicit weight and uses Font's default Normal weight. Medium and Bold both map
   * to the same bundled file.
   */
  val Roboto = FontFamily(
          Font(resId = R.font.roboto_light, weight = FontWeight.Light),
          Font(resId = R.font.roboto_regular),
          Font(resId = R.font.roboto_regular_bundled, weight = FontWeight.Medium),
          Font(resId = R.font.roboto_thin, weight = FontWeight.Thin),
          Font(resId = R.font.roboto_regular_bundled, weight = FontWeight.Bold)
  )

  /**
   * Only four styles are set here; the other styles get Roboto through defaultFontFamily.
   */
  val ZenribexTypography = Typography(
          defaultFontFamily = Roboto,
          h1 = TextStyle(
                  fontFamily = Roboto,
                  fontWeight = FontWeight.Light,
                  fontSize = 96.sp),
          h4 = TextStyle(
                  fontFamily = Roboto,
                  fontWeight = FontWeight.Medium,
                  fontSize = 34.sp),
          body1 = TextStyle(
                  fontFamily = Roboto,
                  fontWeight = FontWeight.Normal,
                  fontSize = 16.sp,
                  letterSpacing = 0.sp),
          button = TextStyle(
                  fontFamily = Roboto,
                  fontWeight = FontWeight.Medium,
                  letterSpacing = 0.sp)
  )

  /**
   * Primary, secondary and secondaryVariant all become the same blue, and every other color is
   * kept from the source theme.
   */
  @Composable
  fun Colors.withZenribexColors(): Colors = copy(
          primary = colorResource(id = R.color.zenribex_blue),
          secondary = colorResource(id = R.color.zenribex_blue),
          secondaryVariant = colorResource(id = R.color.zenribex_blue)
  )

  /**
   * In merge, the argument's set values win, so the source theme's own values override these
   * defaults. A source h1 of 90.sp beats the 96.sp here, and Roboto fills only fields the source
   * leaves unset.
   */
  @Composable
  fun Typography.withZenribexTypography() : Typography = copy(
          h1 = ZenribexTypography.h1.merge(h1),
          h4 = ZenribexTypography.h4.merge(h4),
          body1 = ZenribexTypography.body1.merge(body1),
          button = ZenribexTypography.button.merge(button)
  )

  @Composable
  fun Shapes.withZenribexShapes(): Shapes = this // no-op
}

@Composable fun ZenribexTheme(content: @Composable () -> Unit) {
    val mdcTheme = createMdcTheme(
        context = LocalContext.current,
        layoutDirection = LocalLayoutDirection.current
    )
    // with(ZenribexTheme) brings the private extension functions into scope for each part.
    MaterialTheme(
        colors = with(ZenribexTheme) { (mdcTheme.colors ?: MaterialTheme.colors).withZenribexColors() },
        typography = with(ZenribexTheme) { (mdcTheme.typography ?: MaterialTheme.typography).withZenribexTypography() },
        shapes = with(ZenribexTheme) { (mdcTheme.shapes ?: MaterialTheme.shapes).withZenribexShapes() }
    ) {
        content()
    }
}
