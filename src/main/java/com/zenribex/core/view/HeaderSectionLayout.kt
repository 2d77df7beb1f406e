/*
 * A CardView that inflates a header-and-body layout into itself and turns each header setting into
 * a property whose setter writes straight into the bound views. The init block reads the styled
 * attributes and assigns them through those same setters, so their order matters. isPro runs
 * before isProPlusUnderlined, because both write the divider color and height. textAppearance and
 * titleTextAllCaps run before title, because the title setter reapplies them. underline runs
 * before hideHeader, which can turn it off. Children added later go into the body container rather
 * than beside the header.
 */
package com.zenribex.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.getToDp
import com.zenribex.databinding.HeaderSectionLayoutBinding
import com.zenribex.shared_res.R

open class HeaderSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches into this view before binding is assigned, so inflated children pass
     * through the addView overrides below. Only a child with id hsl_content takes the super
     * branch, which never reads binding.
     */
    private val binding =
        HeaderSectionLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Hiding the header also clears underline if it was set. Showing the header again never turns
     * underline back on.
     */
    var hideHeader: Boolean = false
        set(value) {
            field = value
            binding.hslHeader.visibility = if (!value) VISIBLE else GONE
            if (underline) {
                underline = !value
            }
        }

    var hint: Boolean = false
        set(value) {
            field = value
            binding.headerHint.visibility = if (value) VISIBLE else GONE
        }

    var isHeaderUpDownIndicatorShown = false
        set(value) {
            field = value
            binding.upDownIndicator.visibility = if (value) VISIBLE else GONE
        }

    /**
     * The setter never compares with the old value, so assigning the same value again replays the
     * animation. true runs rotateDown (180 to 0 degrees) and false runs rotateUp (0 to 180
     * degrees).
     */
    var isOpen = false
        set(value) {
            field = value
            if (value) {
                rotateDown()
            } else {
                rotateUp()
            }
        }

    /**
     * Setting false restores the Normal color and thickness and hides the badge. This undoes any
     * earlier isProPlusUnderlined, underlineColorRes, underlineHeight or showBadge change to the
     * same views.
     */
    var isPro = false
        set(value) {
            field = value

            val proLabelDecoration = if (value) HeaderDecoration.Pro else HeaderDecoration.Normal
            binding.hslProBadge.visibility = proLabelDecoration.proLabelVisibility
            binding.hslDivider.setBackgroundColor(ContextCompat.getColor(context, proLabelDecoration.dividerColor))
            binding.hslDivider.updateLayoutParams {
                height = resources.getDimension(proLabelDecoration.dividerThickness).toInt()
            }

        }

    /**
     * Only true has an effect: it swaps the badge image. Setting false leaves the pro-plus image
     * in place, and badge visibility is still governed by isPro, showBadge and linkText.
     */
    var isProPlus = false
        set(value) {
            field = value

            if (value) {
                binding.hslProBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logo_proplus_badge))
            }
        }
    /**
     * Applies the same color resource and dimension that HeaderDecoration.Pro uses. The pixel
     * height is truncated by toInt. false leaves the divider as it is.
     */
    var isProPlusUnderlined = false
        set(value) {
            field = value

            if (value) {
                val decoration = Pair(
                    ContextCompat.getColor(context, R.color.color_pro_plus_primary), proDividerHeight
                )
                binding.hslDivider.setBackgroundColor(decoration.component1())
                binding.hslDivider.updateLayoutParams {
                    height = decoration.component2().toInt()
                }
            }
        }

    var isSecondaryIconShown: Boolean = false
        set(value) {
            field = value
            binding.secondaryIcon.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Plain field that only the init block reads. Changing it after construction does not show or
     * hide headerIcon.
     */
    var isHeaderIconShown = false

    /**
     * Writes the badge visibility directly, regardless of isPro. A later isPro or linkText
     * assignment can override it.
     */
    var showBadge = true
        set(value) {
            field = value
            binding.hslProBadge.visibility = if (value) VISIBLE else GONE
        }

    /**
     * The color resource is resolved on each assignment. Reassigning underline only reapplies the
     * divider visibility. The default value is not pushed to the view until this setter runs.
     */
    var underlineColorRes: Int = R.color.color_pro_plus_primary

        set(value) {
            field = value
            binding.hslDivider.setBackgroundColor(ContextCompat.getColor(context, value))
            underline = underline
        }

    /**
     * The value is in pixels and is truncated when applied, so 2.9f gives a 2 px divider.
     */
    var underlineHeight: Float = proDividerHeight

        set(value) {
            field = value
            binding.hslDivider.updateLayoutParams {
                height = value.toInt()
            }
            underline = underline
        }

    var underline = false

        set(value) {
            field = value
            binding.hslDivider.visibility = if (value) VISIBLE else GONE
        }

    var textAppearance: Int = R.style.AppTheme_TextAppearance_Headline

        set(value) {
            field = value
            binding.hslHeaderTitle.setTextAppearance(value)
        }

    var titleTextAllCaps = false
        set(value) {
            field = value
            binding.hslHeaderTitle.isAllCaps = value
        }

    /**
     * Reapplying textAppearance would reset the size, so the current pixel size is saved and
     * restored. A size of 60 px set through headerTextSize therefore stays 60 px after a new
     * title.
     */
    var title: String

        get() = binding.hslHeaderTitle.text.toString()

        set(value) {
            val currentTextSize = binding.hslHeaderTitle.textSize
            binding.hslHeaderTitle.setTextAppearance(textAppearance)
            binding.hslHeaderTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)
            binding.hslHeaderTitle.isAllCaps = titleTextAllCaps
            binding.hslHeaderTitle.text = value
        }

    // The current icon resource id is kept in the icon view's tag
    var headerIconDrawable: Int = R.drawable.ic_google_active_sm

        get() = binding.headerIcon.tag as Int

        set(value) {
            field = value
            binding.headerIcon.setImageResource(value)
            binding.headerIcon.tag = value
        }

    /**
     * TextView.textSize is interpreted in sp, so 20f means 20 sp.
     */
    var headerTextSize: Float = 20f

        get() = field

        set(value) {
            field = value
            binding.hslHeaderTitle.textSize = value
        }

    /**
     * While isPro is true, the link and the badge take turns. A non-empty link hides the badge,
     * and an empty one shows it again.
     */
    var linkText: String
        get() = binding.headerLink.text.toString()
        set(value) {
            binding.headerLink.text = value

            if (value.isEmpty()) {
                binding.headerLink.visibility = GONE
                if (isPro) {
                    binding.hslProBadge.visibility = VISIBLE
                }
            } else {
                binding.headerLink.visibility = VISIBLE
                if (isPro) {
                    binding.hslProBadge.visibility = GONE
                }
            }
        }

    /**
     * Each listener setter attaches the new listener to its view. The no-op defaults let init
     * attach something before callers assign their own.
     */
    var headerClickListener: OnClickListener = OnClickListener { }
        set(value) {
            field = value
            binding.hslHeader.setOnClickListener(value)
        }

    var headerLinkListener: OnClickListener = OnClickListener { }
        set(value) {
            field = value
            binding.headerLink.setOnClickListener(value)
        }

    var headerHintListener: OnClickListener = OnClickListener { }
        set(value) {
            field = value
            binding.headerHint.setOnClickListener(value)
        }

    var headerSecondaryIconListener: OnClickListener = OnClickListener { }
        set(value) {
            field = value
            binding.secondaryIcon.setOnClickListener(value)
        }

    init {

        // Removes the card's corner rounding.
        radius = 0f
        val attributes =
            context.obtainStyledAttributes(
                attrs, R.styleable.HeaderSectionLayout, defStyleAttr, 0
            )

        // isPro must come before isProPlus and isProPlusUnderlined, because isPro rewrites the
        // divider and badge visibility that those two build on.
        isPro = attributes.getBoolean(R.styleable.HeaderSectionLayout_isPro, false)
        isProPlus = attributes.getBoolean(R.styleable.HeaderSectionLayout_isProPlus, false)
        isProPlusUnderlined = attributes.getBoolean(
            R.styleable.HeaderSectionLayout_isProPlusUnderlined, false
        )

        textAppearance = attributes.getResourceId(
            R.styleable.HeaderSectionLayout_android_textAppearance,
            R.style.AppTheme_TextAppearance_Headline
        )

        titleTextAllCaps =
            attributes.getBoolean(R.styleable.HeaderSectionLayout_android_textAllCaps, false)

        // Assigned after textAppearance and titleTextAllCaps, since the title setter reapplies
        // both.
        title = attributes.getString(R.styleable.HeaderSectionLayout_android_title) ?: ""
        // Read with a default of true. The following hideHeader assignment can still switch it
        // off.
        underline = attributes.getBoolean(R.styleable.HeaderSectionLayout_underline, true)
        hideHeader = attributes.getBoolean(R.styleable.HeaderSectionLayout_hideHeader, false)

        linkText = attributes.getString(R.styleable.HeaderSectionLayout_linkText) ?: ""

        headerIconDrawable = attributes.getResourceId(
            R.styleable.HeaderSectionLayout_headerIcon, R.drawable.ic_google_active_sm
        )

        hint = attributes.getBoolean(R.styleable.HeaderSectionLayout_hsl_hintVisibility, false)

        isHeaderIconShown =
            attributes.getBoolean(R.styleable.HeaderSectionLayout_isHeaderIconShown, false)
        isSecondaryIconShown =
            attributes.getBoolean(R.styleable.HeaderSectionLayout_isSecondaryIconShown, false)

        isHeaderUpDownIndicatorShown = attributes.getBoolean(
            R.styleable.HeaderSectionLayout_isHeaderUpDownIndicatorShown, false
        )

        headerIconDrawable = attributes.getResourceId(
            R.styleable.HeaderSectionLayout_headerIcon, R.drawable.ic_google_active_sm
        )

        // getDimension returns pixels, so dividing by scaledDensity gives sp for the setter. For
        // example, 48 px at a scaledDensity of 2 becomes 24 sp. With no attribute, 20 sp times the
        // density divided by the density gives back 20.
        headerTextSize = attributes.getDimension(
            R.styleable.HeaderSectionLayout_android_textSize,
            20f * resources.displayMetrics.scaledDensity
        ) / resources.displayMetrics.scaledDensity

        // Every attribute read must happen before this recycle.
        attributes.recycle()

        if (isSecondaryIconShown) {
            binding.secondaryIcon.visibility = VISIBLE
        } else {
            binding.secondaryIcon.visibility = GONE
        }

        // Icon visibility is decided once here from isHeaderIconShown. The image is set again from
        // the tag-backed getter.
        if (isHeaderIconShown) {
            binding.headerIcon.visibility = VISIBLE
            binding.headerIcon.setImageResource(headerIconDrawable)
        } else {
            binding.headerIcon.visibility = GONE
        }

        binding.hslHeader.setOnClickListener(headerClickListener)
        binding.headerLink.setOnClickListener(headerLinkListener)
        binding.headerHint.setOnClickListener(headerHintListener)
    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        // Drops the card shadow only when DivergentTargetLogic.isCitysnap() returns true.
        if (DivergentTargetLogic.isCitysnap()) {
            cardElevation = 0f
        }

        // The cast requires the parent to supply MarginLayoutParams. The left and right margins
        // are set to the negated result of 3.getToDp(). Assigning layoutParams back asks the
        // parent to lay the view out again.
        val modifiedMargins = (layoutParams as MarginLayoutParams).apply {
            leftMargin = -3.getToDp()
            rightMargin = -3.getToDp()
        }

        layoutParams = modifiedMargins
    }

    /**
     * Rotates around the indicator's center over 250 ms. fillAfter keeps the end angle once the
     * animation finishes, so the indicator stays pointing the new way.
     */
    fun rotateUp() {

        val rotateAnimation = RotateAnimation(
            0f, 180f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )

        rotateAnimation.duration = 250L
        rotateAnimation.fillAfter = true

        binding.upDownIndicator.startAnimation(rotateAnimation)
    }

    /**
     * Mirror of rotateUp, animating from 180 back to 0 degrees so the two alternate cleanly.
     */
    private fun rotateDown() {

        val rotateAnimation = RotateAnimation(
            180f, 0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )

        rotateAnimation.duration = 250L
        rotateAnimation.fillAfter = true

        binding.upDownIndicator.startAnimation(rotateAnimation)
    }

    // Only the content view is attached directly; every other child goes into the body container
    override fun addView(child: View) {
        // The id comes from the app's R, not from the imported shared_res R. The same check is
        // repeated in every addView overload below.
        if (child.id == com.zenribex.R.id.hsl_content) {
            super.addView(child)
        } else {
            binding.hslBody.addView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        if (child.id == com.zenribex.R.id.hsl_content) {
            super.addView(child, index)
        } else {
            binding.hslBody.addView(child, index)
        }
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (child.id == com.zenribex.R.id.hsl_content) {
            super.addView(child, width, height)
        } else {
            binding.hslBody.addView(child, width, height)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        if (child.id == com.zenribex.R.id.hsl_content) {
            super.addView(child, params)
        } else {
            binding.hslBody.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        if (child.id == com.zenribex.R.id.hsl_content) {
            super.addView(child, index, params)
        } else {
            binding.hslBody.addView(child, index, params)
        }
    }

    /**
     * Resolved from resources in pixels on every read. Both the isProPlusUnderlined setter and the
     * underlineHeight default use this value.
     */
    private val proDividerHeight: Float
        get() = resources.getDimension(R.dimen.linear_layout_default_height_space)

    /**
     * Holds resource ids, not resolved values. The isPro setter resolves them against the current
     * context each time it runs.
     */
    private enum class HeaderDecoration(
        val proLabelVisibility: Int, val dividerColor: Int, val dividerThickness: Int
    ) {

        Normal(
            proLabelVisibility = View.GONE,
            dividerColor = R.color.header_section_layout_normal_divider,
            dividerThickness = R.dimen.header_section_layout_divider_height_normal
        ),

        Pro(
            proLabelVisibility = View.VISIBLE,
            dividerColor = R.color.color_pro_plus_primary,
            dividerThickness = R.dimen.linear_layout_default_height_space
        )
    }
}
