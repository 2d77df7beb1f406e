/*
 * Kotlin extensions for views: layout inflation from a ViewGroup's context, Picasso image loading
 * that can post-process the loaded bitmap (tint, blur or indicator drawable), screen-size lookup
 * for fragments and activities, access to the application's dependency component, ViewPager height
 * wrapping and silent checkbox updates. The image helpers let Picasso load into the ImageView
 * first, then in the success callback read that bitmap back and replace it with a processed one.
 * Several properties also get @JvmName functions so Java callers can reach them.
 */
package com.zenribex.core.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenribex.core.Injector
import com.zenribex.core.view.IndicatorDrawable
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.shared_res.R
import com.zenribex.util.HsUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * When root is null the receiver itself supplies the layout params, and because attachToRoot
 * defaults to false the inflated view is returned unattached.
 */
inline fun ViewGroup.inflate(@LayoutRes layoutRes: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, root ?: this, attachToRoot)

inline val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

@JvmName("inflaterOf") fun ViewGroup.getInflater(): LayoutInflater = inflater

inline fun ImageView.loadUrl(url: String?) {
    Picasso.with(context).load(url).into(this)
}

inline fun ImageView.loadUrl(url: String, @ColorRes colorResId: Int) {
    Picasso.with(context).load(url).into(this, object : Callback {
        override fun onSuccess() {
            // Reads back the bitmap Picasso just placed in this view, which must be a
            // BitmapDrawable, and replaces it with the tinted copy.
            val bitmap = (drawable as BitmapDrawable).bitmap
            setImageBitmap(HsUtil.color(context, bitmap, colorResId, 180))
        }

        override fun onError() {}
    })
}

inline fun ImageView.loadUrlWithBlur(url: String) {
    Picasso.with(context).load(url).into(this, object: Callback {
        override fun onSuccess() {
            val bitmap = (drawable as BitmapDrawable).bitmap
            setImageBitmap(HsUtil.blur(context, bitmap))
        }

        override fun onError() {}
    })
}

inline fun ImageView.loadWithIndicator(url: String, @ColorInt indicatorColor: Int) {
    // The gray placeholder stays if loading fails, since onError does nothing.
    Picasso.with(context).load(url).placeholder(R.drawable.gray_map_bg).into(this, object : Callback {
        override fun onSuccess() {
            val bitmap = (drawable as BitmapDrawable).bitmap
            setImageDrawable(IndicatorDrawable(context, bitmap, indicatorColor))
        }

        override fun onError() {}
    })
}

inline val Fragment.screenSize: Point
    get() {
        val point = Point()
        // Returns a zero-sized Point when the fragment has no activity.
        activity?.let { activity ->
            @Suppress("DEPRECATION")
            activity.windowManager?.defaultDisplay?.getSize(point)
        }
        return point
    }

inline val Activity.screenSize: Point
    get() {
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        return point
    }

@JvmName("screenSizeOf") fun Fragment.getScreenSize(): Point = screenSize

@JvmName("screenSizeOfActivity") fun getScreenSize(activity: Activity): Point = activity.screenSize

fun TextView.setTypeface(style: Int) {
    setTypeface(typeface, style)
}

/**
 * Throws ClassCastException unless the application context implements Injector.
 */
val View.component: AggregatorEntryPoint
    get() = (context.applicationContext as Injector).getComponent()

fun TextView.setStyle(style: Int) {
    setTextAppearance(style)
}

fun ViewPager.wrapView(currentView: View?) {
    // Posting defers measuring until the view has been laid out, so its width is known. For
    // example, a width of 1080 is fixed EXACTLY while the height is UNSPECIFIED, so the view
    // reports its full content height, which then becomes the pager's height.
    currentView?.post {
        // Measure the view using a fixed width (from parent) and undefined height (it will grow to encompass content)
        currentView.measure(View.MeasureSpec.makeMeasureSpec(currentView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        // Check if the measured height differs from the ViewPager existing layoutParams
        if (layoutParams.height != currentView.measuredHeight) {
            // Apply new height
            val lp = layoutParams
            lp.height = currentView.measuredHeight
            layoutParams = lp
        }
    }
}

fun CompoundButton.setCheckedWithoutSideEffects(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    // Detaching the listener first keeps the isChecked change from firing a callback. Afterward
    // the passed listener replaces any earlier one.
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}
