/*
 * Renders a full-width Material button with a fixed-height text label. It uses the theme's primary
 * color when enabled, and a gray resource background with faded content when disabled. The
 * caller's modifier runs first, then the shared padding from ButtonDefaults, whose bottom inset
 * defaults to 24dp.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenribex.ButtonText
import com.zenribex.shared_res.R
import unnamed.ButtonDefaults.applyPadding

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    paddingBottom: Dp = defaultBottomPadding,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The full package name is needed because the same-package ButtonDefaults object would
    // otherwise shadow Material's.
    val colors = androidx.compose.material.ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary,
        disabledBackgroundColor = colorResource(id = R.color.gray_200),
        disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    )

    // Padding precedes height, so 44dp is the inner button height; with defaults the total height
    // is 16 + 44 + 24 = 84dp.
    Button(
        modifier = modifier
            .applyPadding(paddingBottom)
            .fillMaxWidth()
            .height(44.dp),
        onClick = onClick,
        enabled = enabled,
        colors = colors,
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)),
    ) {
        ButtonText(text)
    }
}

private val defaultBottomPadding = 24.dp
