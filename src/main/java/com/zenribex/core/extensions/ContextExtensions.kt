/*
 * Context helpers that load resources in the forms the UI needs: a tinted drawable, HTML-parsed
 * strings and plurals, an external files directory chosen by media type, and the resource id
 * behind a theme attribute. The HTML functions all share one private parser.
 */
package com.zenribex.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zenribex.shared_res.R
import java.io.File
import okhttp3.MediaType

fun Context.tintDrawable(
        @DrawableRes drawableResId: Int,
        @ColorRes colorResId: Int = R.color.zenribex_blue
): Drawable? {
        // A missing drawable ends the call with null before any tint is set; the color defaults to
        // the shared blue resource.
        val drawable = ContextCompat.getDrawable(this, drawableResId) ?: return null
        DrawableCompat.setTint(
                DrawableCompat.wrap(drawable),
                ContextCompat.getColor(this, colorResId)
        )
        return drawable
}

fun Context.getHtmlSpannedString(@StringRes id: Int): Spanned =
        getString(id).toHtmlSpan()

fun Context.getHtmlSpannedString(@StringRes id: Int, vararg formatArgs: Any): Spanned =
        getString(id, *formatArgs).toHtmlSpan()

fun Context.getQuantityHtmlSpannedString(@PluralsRes id: Int, quantity: Int): Spanned =
        resources.getQuantityString(id, quantity).toHtmlSpan()

fun Context.getQuantityHtmlSpannedString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): Spanned =
        resources.getQuantityString(id, quantity, *formatArgs).toHtmlSpan()

private fun String.toHtmlSpan(): Spanned =
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun Context.getMediaDir(mediaType: MediaType?): File? {
    // Only the top-level type is compared, so image/png picks Pictures and video/mp4 picks Movies.
    // Any other or null type passes null, which selects the root of the app's external files
    // directory.
    val mediaDirType = when(mediaType?.type) {
        "image" -> Environment.DIRECTORY_PICTURES
        "video" -> Environment.DIRECTORY_MOVIES
        else -> null
    }
    return getExternalFilesDir(mediaDirType)
}

/** Java and older Kotlin callers name the themed attribute lookup through this object. */
object ContextExtensions {
    @JvmStatic
    @AttrRes
    fun getThemedAttribute(context: Context, attribute: Int): Int = context.getThemedAttribute(attribute)
}

@AttrRes
fun Context.getThemedAttribute(attribute: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references to their final value; an attribute the theme can't resolve
    // throws instead of returning zero.
    if (!theme.resolveAttribute(attribute, typedValue, true)) {
        throw IllegalStateException("Themed attribute $attribute not found in theme.")
    }
    return typedValue.resourceId
}
