/*
 * Wraps an inflated MaterialToolbar in a white, elevated FrameLayout and configures it from XML
 * attributes for logo, tint, modal style and title. Init runs in a fixed order: it injects the
 * UserManager, derives the account tier from the user details, inflates the layout, reads the
 * styled attributes, and then applies title and icon settings to the toolbar. The order matters
 * because the logoType setter needs both the account tier and the inflated logo view.
 */
package com.zenribex.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.zenribex.core.ZenriBexApplication
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import javax.inject.Inject
import kotlin.properties.Delegates

class HsToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by the application component's inject call at the top of init, so it is ready when
     * accountType is computed.
     */
    @Inject
    lateinit var userManager: UserManager

    private var modal = false
    /**
     * Throws if read before it is assigned. Init assigns it from the tint attribute, defaulting to
     * color_secondary, before setupToolbar reads it.
     */
    private var tintRes by Delegates.notNull<Int>()
    private val modalNavigationIcon = R.drawable.ic_clear_black

    private var title = ""

    /**
     * The NONE initializer writes the backing field directly and does not run this setter. AUTO
     * and AUTO_BADGE take their drawable from accountType, and other values use their own logoRes.
     * A null result, as with NONE or with AUTO_BADGE on a REGULAR account, leaves the logo view
     * unchanged.
     */
    var logoType: LogoType = LogoType.NONE
        set(value) {
            field = value
            val logoRes = when (value) {
                LogoType.AUTO -> accountType.logoRes
                LogoType.AUTO_BADGE -> accountType.logoBadgeRes
                else -> logoType.logoRes
            }
            logoRes?.let {
                findViewById<ImageView>(com.zenribex.R.id.hs_logo).apply {
                    visibility = VISIBLE
                    background = ContextCompat.getDrawable(context, it)
                }
            }
        }

    private var accountType : AccountType

    enum class LogoType(val index:Int, val logoRes: Int? = null) {
        NONE(0),
        AUTO(1),
        AUTO_BADGE(2),
        REGULAR(3, R.drawable.ic_logo),
        PRO(4, R.drawable.ic_logo_pro),
        PRO_PLUS(5, R.drawable.ic_logo_proplus),
        PRO_BADGE(6, R.drawable.ic_logo_pro_badge),
        PRO_PLUS_BADGE(7, R.drawable.ic_logo_proplus_badge);

        companion object {
            /**
             * Does a linear search by index. For example, 4 gives PRO, while an unknown index
             * gives null, which init turns into NONE.
             */
            fun fromAttr(index: Int): LogoType? {
                for (enum in values()) {
                    if (enum.index == index) return enum
                }
                return null
            }
        }
    }

    enum class AccountType(val logoRes: Int?, val logoBadgeRes: Int? = null) {
        REGULAR(R.drawable.ic_logo),
        PRO(R.drawable.ic_logo_pro, R.drawable.ic_logo_pro_badge),
        PRO_PLUS(R.drawable.ic_logo_proplus, R.drawable.ic_logo_proplus_badge);
    }

    init {
        (context.applicationContext as ZenriBexApplication).component.inject(this)

        // Needed before logoType is set, since AUTO logos depend on it
        accountType = when {
            // PRO_PLUS is tested first, so a user who has both tiers available gets PRO_PLUS.
            userManager.myUserDetails.hasProPlusAvailable() -> AccountType.PRO_PLUS
            userManager.myUserDetails.hasProAvailable() -> AccountType.PRO
            else -> AccountType.REGULAR
        }

        // Inflating here ensures hs_logo exists before the logoType assignment below looks it up.
        inflate(context, com.zenribex.R.layout.hs_composite_view_toolbar, this)
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.HsToolbar, defStyleAttr, 0
        )
        val attrIndex = ta.getInt(R.styleable.HsToolbar_logoType, LogoType.NONE.index)
        logoType = LogoType.fromAttr(attrIndex) ?: LogoType.NONE
        tintRes = ta.getResourceId(R.styleable.HsToolbar_tint, R.color.color_secondary)
        modal = ta.getBoolean(R.styleable.HsToolbar_modal, false)
        title = ta.getString(R.styleable.HsToolbar_title) ?: ""
        ta.recycle()

        setBackgroundColor(ContextCompat.getColor(context, R.color.White))
        elevation = 4f

        setupToolbar()
    }

    fun getMaterialToolbar(): MaterialToolbar =
        findViewById(com.zenribex.R.id.composite_view_toolbar_material_toolbar)

    fun setNavigationOnClickListener(listener: () -> Unit){
        getMaterialToolbar().setNavigationOnClickListener { listener.invoke() }
    }

    private fun setupToolbar() = getMaterialToolbar().run {
        setTitle(this@HsToolbar.title)
        // The modal flag replaces the navigation icon with the clear icon. The tint is then
        // applied to whichever icon is present and is skipped when there is none.
        if (modal)
            this.navigationIcon =
                ContextCompat.getDrawable(context, modalNavigationIcon)
        this.navigationIcon?.setTint(ContextCompat.getColor(context, tintRes))
    }
}
