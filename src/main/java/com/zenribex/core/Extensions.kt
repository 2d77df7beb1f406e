/*
 * Top-level extension helpers for the app's UI and data code. Marketing links get UTM query
 * parameters from promo objects, dates are formatted and tested against listing age ranges, and a
 * list of property items is reduced to one status label and color set. The remaining helpers
 * capture, merge and encode bitmaps, tint drawables, fade or compare views, format money and
 * numbers, rewrite Facebook URLs, zip three flows and derive initials. The only state they share
 * is the module-level time formatter used as getFormattedTime's default.
 */
package com.zenribex.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.facebook.shimmer.ShimmerFrameLayout
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.R
import com.zenribex.core.api.IgnoreCallback
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.explore.filter.model.HSListingsDateRangeEnum
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.subscription.google.Base64
import com.zenribex.util.Hex
import com.zenribex.util.StatusHolder

import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip

import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.Years

import retrofit2.Call

import kotlin.math.roundToInt

private const val PERCENT_MULTIPLIER = 100
/**
 * Default pattern for getFormattedTime: a 12-hour clock with an AM/PM marker in US locale. It is
 * one instance shared by every call that doesn't pass its own formatter.
 */
private val timeFormatter = SimpleDateFormat("hh:mm a", Locale.US)

/**
 * Runs the block and then reports true, so a handler that must return a Boolean can do its work
 * and signal that it handled the event in one expression.
 */
fun consume(f: () -> Unit): Boolean {

    f()
    return true
}

fun Context.getUtmMedium(): String {
    // The medium is chosen from the hs_is_tablet boolean resource, so it follows whatever resource
    // qualifiers the current configuration selects.
    return if (this.resources.getBoolean(R.bool.hs_is_tablet)) "androidapptablet" else "androidapp"
}

val Context.utmMedium: String
    @JvmName("utmMedium") get() = getUtmMedium()

fun Date.getFormattedTime(sdf: SimpleDateFormat = timeFormatter) = sdf.format(this)

fun Date.getSimpleFormattedDate(): String = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(this)

fun Date.getFormattedDate(): String {
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    // Adds one day to this date; if that lands on today, this date was yesterday. Today is checked
    // first, so a date within today never reaches this branch.
    val yesterday = this.time + DateUtils.DAY_IN_MILLIS

    return when {
        DateUtils.isToday(this.time) -> "Today"
        DateUtils.isToday(yesterday) -> "Yesterday"
        else -> sdf.format(this)
    }
}

/**
 * Reduces many listings to one badge. The result holds four values: a label string resource, a
 * color resource, a text color resource, and 1 or 0 for the agent-open badge.
 */
fun List<HsPropertyAddressItem>.getStatusColor(): IntArray {
    val holder = StatusHolder()
    val statuses = this

    val defaultStatus = SListingStatus.ACTIVE.stringSaleResId
    val inActiveDefault = SListingStatus.ACTIVE.colorResId
    val defaultTextColor = SListingStatus.ACTIVE.colorResId

    // Each item sets at most one flag, except broker open, which also marks the badge. Within
    // active listings, coming soon outranks open house, which outranks broker open, which outranks
    // plain for sale.
    for (item in statuses) {
        val status = SListingStatus.getSetFromInteger(item.getListing().getSListingStatus())
        val specials =
            SpecialFeature.getSpecialFeaturesFromInteger(item.getListing().getSpecialFeatures())
        if (status.contains(SListingStatus.ACTIVE)) {
            if (specials.contains(SpecialFeature.COMING_SOON)) {
                holder.hasComingSoon = true
            } else if (specials.contains(SpecialFeature.OPEN_HOUSE)) {
                holder.hasOpenHouse = true
            } else if (specials.contains(SpecialFeature.BROKER_OPEN)) {
                holder.hasOpenHouse = true
                holder.hasAgentOpenBadge = true
            } else {
                holder.hasForSale = true
            }
        } else if (status.contains(SListingStatus.CLOSED)) {
            holder.hasSold = true
        } else if (status.contains(SListingStatus.CONTRACT)) {
            holder.hasContract = true
        }
    }

    var newStatus: Int
    var inActiveNewStatus: Int
    var textColor: Int
    // The first matching branch wins, giving the priority coming soon > open house > for sale >
    // contract > sold > inactive. For example, one closed listing plus one active open house
    // yields the open-house label. An empty list falls through to inactive.
    when {
        holder.hasComingSoon -> {
            newStatus = SpecialFeature.COMING_SOON.stringResId
            inActiveNewStatus = SpecialFeature.COMING_SOON.colorResId
            textColor = SpecialFeature.COMING_SOON.colorResId
        }
        holder.hasOpenHouse && !holder.hasComingSoon -> {
            newStatus = SpecialFeature.OPEN_HOUSE.stringResId
            inActiveNewStatus = SpecialFeature.OPEN_HOUSE.colorResId
            textColor = SpecialFeature.OPEN_HOUSE.colorResId
        }
        holder.hasForSale && !holder.hasOpenHouse && !holder.hasComingSoon -> {
            newStatus = SListingStatus.ACTIVE.stringSaleResId
            inActiveNewStatus = SListingStatus.ACTIVE.colorResId
            textColor = SListingStatus.ACTIVE.colorResId
        }
        holder.hasContract && !holder.hasOpenHouse && !holder.hasComingSoon && !holder.hasForSale -> {
            newStatus = SListingStatus.CONTRACT.stringSaleResId
            inActiveNewStatus = SListingStatus.CONTRACT.colorResId
            textColor = SListingStatus.CONTRACT.colorResId
        }
        holder.hasSold && !holder.hasOpenHouse && !holder.hasComingSoon && !holder.hasForSale && !holder.hasContract -> {
            newStatus = SListingStatus.CLOSED.stringSaleResId
            inActiveNewStatus = SListingStatus.CLOSED.colorResId
            textColor = SListingStatus.CLOSED.colorResId
        }
        else -> {
            newStatus = SListingStatus.INACTIVE.stringSaleResId
            inActiveNewStatus = SListingStatus.INACTIVE.colorResId
            textColor = SListingStatus.INACTIVE.colorResId
        }
    }

    return intArrayOf(
        newStatus,
        inActiveNewStatus,
        textColor,
        if (holder.hasAgentOpenBadge) 1 else 0
    )
}

fun Int.getToPx(): Int {
    // Scales by the system display density and truncates the result. At density 2.0, 10 dp gives
    // 20 px; at 1.5, 7 dp gives 10.5, which truncates to 10.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Int.getToDp(): Int {
    // Divides by the system density and truncates. At density 2.0, 25 px gives 12, whereas the
    // toDp property returns 12.5.
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

/** This many dp in pixels. */
val Int.toPx: Int
    @JvmName("toPx") get() = getToPx()

/** This many pixels in dp. */
val Int.toDp: Float
    @JvmName("toDp") get() = this / Resources.getSystem().displayMetrics.density

fun Uri.appendUtms(utm: HsPromoParams): Uri {
    // Each value prefers the parameter already on this Uri over the promo value. Because appending
    // below happens only when the key is absent, an existing parameter is never overwritten or
    // duplicated.
    val campaign: String? = this.getQueryParameter("utm_campaign") ?: utm.campaign
    val source: String? = this.getQueryParameter("utm_source") ?: utm.source
    val medium: String? = this.getQueryParameter("utm_medium") ?: utm.medium
    val term: String? = this.getQueryParameter("utm_term") ?: utm.term
    val content: String? = this.getQueryParameter("utm_content") ?: utm.content
    val date: String? = this.getQueryParameter("utm_date") ?: utm.date

    val builder = this.buildUpon()
    // Example: for a Uri carrying utm_source=mail and a promo with source "app" and campaign "x",
    // only utm_campaign=x is appended.
    if (campaign != null && this.getQueryParameter("utm_campaign") == null) builder.appendQueryParameter("utm_campaign", campaign)
    if (source != null && this.getQueryParameter("utm_source") == null) builder.appendQueryParameter("utm_source", source)
    if (medium != null && this.getQueryParameter("utm_medium") == null) builder.appendQueryParameter("utm_medium", medium)
    if (term != null && this.getQueryParameter("utm_term") == null) builder.appendQueryParameter("utm_term", term)
    if (content != null && this.getQueryParameter("utm_content") == null) builder.appendQueryParameter("utm_content", content)
    if (date != null && this.getQueryParameter("utm_date") == null) builder.appendQueryParameter("utm_date", date)

    return builder.build()
}

fun Uri.Builder.appendUtms(promoParams: HsPromoParameters): Uri.Builder {
    val builder = this

    // Unlike the Uri overload, the builder's existing parameters are not consulted and utm_date is
    // never added. The order of appends is campaign, source, term, medium, content.
    if (promoParams.campaign != null)
        builder.appendQueryParameter("utm_campaign", promoParams.campaign)
    if (promoParams.source != null)
        builder.appendQueryParameter("utm_source", promoParams.source)
    if (promoParams.term != null)
        builder.appendQueryParameter("utm_term", promoParams.term)
    if (promoParams.medium != null)
        builder.appendQueryParameter("utm_medium", promoParams.medium)
    if (promoParams.content != null)
        builder.appendQueryParameter("utm_content", promoParams.content)

    return builder
}

val String?.isValidUrl: Boolean
    get() = if (this == null) false else Patterns.WEB_URL.matcher(this).matches()

val View.bitmap: Bitmap
    get() {
        // The bitmap uses the view's current size, so the view must already be laid out:
        // Bitmap.createBitmap throws when the width or height is zero.
        val returnedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)

        returnedBitmap.setHasAlpha(true)

        this.draw(canvas)
        return returnedBitmap
    }

fun Bitmap.overlay(overlay: Bitmap?): Bitmap {
    // When there is no overlay, the receiver itself is returned rather than a copy.
    if (overlay == null) return this

    // The result takes the receiver's size and config. The overlay is drawn at the origin on top
    // of it, and any part beyond those bounds is cut off.
    val bmpOverlay = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bmpOverlay)

    canvas.drawBitmap(this, Matrix(), null)
    canvas.drawBitmap(overlay, Matrix(), null)

    return bmpOverlay
}

fun Bitmap.encode(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()

    // JPEG at quality 50 discards any alpha channel before the bytes are hex-encoded.
    this.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)

    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()

    return Hex.encodeForMessging(byteArray)
}

fun Bitmap.encodeToBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()

    // JPEG at full quality, still without alpha, is encoded with the project's Base64 class.
    this.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()

    return Base64.encode(byteArray)
}

fun View.intersects(other: View): Boolean {
    val rect1 = Rect()
    val rect2 = Rect()

    // Hit rects are in each view's parent coordinates, so the test is meaningful only for views
    // that share a coordinate space. Rect.intersect returns false when the rects merely touch at
    // an edge.
    this.getHitRect(rect1)
    other.getHitRect(rect2)

    return rect1.intersect(rect2)
}

fun Context.getTintedDrawableFromColor(drawableResId: Int, color: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableResId)
    drawable?.apply {
        // Mutating first gives this drawable its own state, so the color filter doesn't spread to
        // other drawables loaded from the same resource.
        mutate()
        // BlendModeColorFilter exists only from Android Q; older releases get the equivalent
        // PorterDuff SRC_ATOP filter.
        colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    return drawable
}

fun Context.getTintedDrawable(drawableResId: Int, colorResId: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableResId)

    drawable?.apply {
        mutate()
        // Unlike getTintedDrawableFromColor, the color arrives as a resource id and is resolved
        // against this context.
        setColorFilter(ContextCompat.getColor(this@getTintedDrawable, colorResId), PorterDuff.Mode.SRC_ATOP)
    }

    return drawable
}

/**
 * The extension above compiles to the same JVM signature (Context, int, int), so this wrapper
 * needs a distinct JVM name for Java callers.
 */
@JvmName("getTintedDrawableOf")
fun getTintedDrawable(context: Context, drawableResId: Int, colorResId: Int): Drawable? =
    context.getTintedDrawable(drawableResId, colorResId)

/**
 * Starts the call asynchronously with an IgnoreCallback, so callers need not supply a callback of
 * their own.
 */
fun <T> Call<T>.enqueue() = enqueue(IgnoreCallback())

fun View.fadeOut(duration: Long = 600L, onComplete: (View) -> Unit = {}) {
    // The fade starts from the view's current alpha, not from 1.
    val animator = ValueAnimator.ofFloat(alpha, 0f).setDuration(duration)

    animator.addUpdateListener { updateListener ->
        alpha = updateListener.animatedValue as Float
    }

    animator.addListener(object : AnimatorListenerAdapter() {
        // Also runs if the animator is cancelled. Alpha is restored to 1 after the view is hidden,
        // so making it visible again shows it fully opaque.
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.INVISIBLE
            alpha = 1f
            onComplete(this@fadeOut)
        }
    })

    animator.start()
}

/**
 * Whether the center of [other] lies within this view's hit rect.
 */
fun View.centerIntersects(other: View): Boolean {
    val r = Rect()
    getHitRect(r)
    val viewToIntersectWithRect = Rect()
    other.getHitRect(viewToIntersectWithRect)
    return r.contains(
        viewToIntersectWithRect.centerX(),
        viewToIntersectWithRect.centerY()
    )
}

fun Date.isInRange(range: HSListingsDateRangeEnum): Boolean {
    // Both dates are converted to local calendar days in the default time zone, so the time of day
    // is ignored.
    val modified = LocalDate(this)
    val today = LocalDate()
    when (range) {
        // A date modified today, or a future date, gives fewer than one day.
        HSListingsDateRangeEnum.TODAY -> return Days.daysBetween(modified, today).days < 1
        // The bound is strict: a date exactly 7 days old is not over a week, but an 8-day-old date
        // is.
        HSListingsDateRangeEnum.OVER_1_WEEK -> return Days.daysBetween(modified, today).days > 7
        HSListingsDateRangeEnum.OVER_1_MONTH -> return Months.monthsBetween(modified, today).months >= 1
        HSListingsDateRangeEnum.OVER_1_QUARTER -> return Months.monthsBetween(modified, today).months >= 3
        HSListingsDateRangeEnum.OVER_1_HALF -> return Months.monthsBetween(modified, today).months >= 6
        HSListingsDateRangeEnum.OVER_1_YEAR -> return Years.yearsBetween(modified, today).years >= 1
        // isAfter excludes the boundary day: a date 6 days ago matches, but one exactly 7 days ago
        // does not. Any enum value not listed here returns false.
        HSListingsDateRangeEnum.PAST_WEEK -> return modified.isAfter(today.minusDays(7))
        HSListingsDateRangeEnum.PAST_MONTH -> return modified.isAfter(today.minusMonths(1))
        HSListingsDateRangeEnum.PAST_QUARTER -> return modified.isAfter(today.minusMonths(3))
        HSListingsDateRangeEnum.PAST_HALF -> return modified.isAfter(today.minusMonths(6))
        HSListingsDateRangeEnum.PAST_YEAR -> return modified.isAfter(today.minusYears(1))
        HSListingsDateRangeEnum.ANY -> return true
        else -> return false
    }
}

fun Double.toDollarString(): String = "$" + withDecimalPlaces(2)

fun Double.withDecimalPlaces(decimals: Int): String = String.format(Locale.US, "%.${decimals}f", this)

fun Double.toWholeDollarString(): String {
    // roundToInt rounds halves up, so 1234.5 becomes 1235, and the pattern, which has no grouping,
    // prints "$1235". NaN makes roundToInt throw.
    val roundedValue = this.roundToInt()
    return DecimalFormat("$############").format(roundedValue)
}

/**
 * Ends the shimmer effect and displays the given view.
 */
fun ShimmerFrameLayout.endShimmer(
    view: View
) {
    this.stopShimmer()
    this.visibility = View.GONE
    view.visibility = View.VISIBLE
}

/**
 * Ends the shimmer effect and displays the given views.
 */
fun ShimmerFrameLayout.endShimmer(
    views: List<View>
) {
    this.stopShimmer()
    this.visibility = View.GONE
    views.forEach { it.visibility = View.VISIBLE }
}

fun Float.format(decimals: Int = 1): String {
    // Every fraction digit is optional, so trailing zeros drop: 3.0 prints "3". DecimalFormat
    // rounds half-even in the default locale, so 0.25 with one decimal gives "0.2". A negative
    // count is treated as zero.
    return DecimalFormat("0." + "#".repeat(decimals.coerceAtLeast(0))).format(this)
}

fun Double.format(decimals: Int = 1): String {
    return DecimalFormat("0." + "#".repeat(decimals.coerceAtLeast(0))).format(this)
}

fun String.convertFacebookUrlToDeepLink(): String {
    // The people/_/ form is tried first, because the general pattern below would also match it.
    // Everything after that path segment, including any query string, becomes the profile part.
    val regex = Regex("^(?:.*://)?(?:.*\\.)?facebook.com/people/_/(.*)")
    regex.find(this)?.destructured?.let { (code) ->
        return "fb://profile/${code}"
    }

    Regex("^(?:.*://)?(?:.*\\.)?facebook.com/(.*)").find(this)?.destructured?.let { (code) ->
        return "fb://profile?id=${code}"
    }

    return this
}

/**
 * Pairs the first two flows, then zips those pairs with the third. As with zip, the combined flow
 * ends as soon as any of the three flows ends.
 */
fun <T, T1, T2, R> Flow<T>.zip(
    t1Flow: Flow<T1>,
    t2Flow: Flow<T2>,
    transform: suspend (T, T1, T2) -> R
) = zip(t1Flow) { t: T, t1: T1 -> t to t1 }
    .zip(t2Flow) { (t, t1), t2 -> transform(t, t1, t2) }


/**
 * Throws if the fragment is not attached, or if the application context is not an Injector.
 */
fun Fragment.getComponent() = requireActivity().applicationContext.let {
    (it as Injector).component
}

fun String.toBoldSpannableStringBuilder(
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableStringBuilder {
    // The span covers the whole string and uses the caller's flags, which decide whether text
    // inserted at its edges also turns bold.
    return SpannableStringBuilder()
        .append(
            /* text = */   this,
            /* what = */   StyleSpan(Typeface.BOLD),
            /* flags = */  flags
        )
}

fun TypedArray.getResourceIdOrNull(index: Int): Int? {
    // -1 serves as the not-found default, so an attribute that is missing or is not a reference
    // yields null.
    val id = getResourceId(index, -1)

    return if (id == -1) {
        null
    } else {
        id
    }
}

/**
 * For instance:
 *
 * Alex Rivera = "AR"
 *
 * Mary Ann Lee = "ML"
 *
 * Sam = "Sa"
 */

fun String.initials(): String? {
    // Blank pieces are dropped, so repeated spaces don't produce empty names. Splitting is on
    // spaces only, so tabs or newlines stay inside a piece.
    val nameList = split(" ").filter { it.isNotBlank() }

    val size = nameList.size
    return when {
        size == 0 -> {
            null
        }
        size == 1 -> {
            nameList.first().take(2)
        }
        else -> {
            "${nameList.first().take(1)}${nameList.last().take(1)}"
        }
    }
}

fun Double.asPercent(): Double {
    // Scales a fraction to percent, for example 0.25 to 25.0, with no rounding.
    return this * PERCENT_MULTIPLIER
}
