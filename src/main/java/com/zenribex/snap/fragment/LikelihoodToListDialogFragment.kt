/*
 * Full-screen dialog that pages through likelihood-to-list key factors. The secondary constructor
 * packs the factor list and header info into arguments, and lazy properties read them back.
 * onCreateDialog builds a translucent window that jumps to selectedItem when shown, and
 * onCreateView sets up the ViewPager with KeyFactorDetailsAdapter. Each newly selected page logs a
 * tracking event through the injected likelihoodUseCase. setCurrentItem only takes effect if
 * called before the dialog is shown, because selectedItem is read in the show listener.
 */
package com.zenribex.snap.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zenribex.core.Injector
import com.zenribex.core.utmMedium
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.shared_res.R
import com.zenribex.snap.likelihood.api.LikelihoodUseCase
import com.zenribex.snap.likelihood.model.KeyFactor
import com.zenribex.snap.likelihood.view.KeyFactorDetailsAdapter
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.HsPropertyLikelihoodToListKeyFactorEnum
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LikelihoodToListDialogFragment() : DialogFragment() {
    /**
     * Values go into arguments rather than fields, so they survive when the framework recreates
     * the fragment through the no-argument constructor.
     */
    constructor(keyFactors: List<KeyFactor>, info: HasListingHeaderInfo?) : this() {
        arguments = Bundle().apply {
            putParcelableArrayList(KEY_FACTORS_KEY, ArrayList(keyFactors))
            putSerializable(LISTING_INFO_KEY, info)
        }
    }

    /**
     * A missing list gives an empty list instead of null.
     */
    private val keyFactors: List<KeyFactor> by lazy { requireArguments().getParcelableArrayList<KeyFactor>(KEY_FACTORS_KEY).orEmpty() }
    private val info by lazy { requireArguments().getSerializable(LISTING_INFO_KEY) as HasListingHeaderInfo? }

    @Inject
    lateinit var likelihoodUseCase: LikelihoodUseCase

    private var selectedItem = 0
    /**
     * Starts at -1 so the first page selection is always tracked.
     */
    private var lastPosition = -1
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as Injector).component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window?.apply {
            setBackgroundDrawableResource(R.color.dialog_window_transparent_background)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.transparent
            )
        }
        dialog.setOnShowListener {
            // viewPager is assigned in onCreateView, which runs before the dialog is shown; the
            // jump is animated.
            viewPager.setCurrentItem(selectedItem, true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(com.zenribex.R.layout.key_factors_dialog, container)
        viewPager = view.findViewById(com.zenribex.R.id.key_factors_pager)
        // Converts 16dp to pixels; at density 2.0 that gives a 32px margin.
        viewPager.pageMargin =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            )
                .toInt()
        viewPager.adapter =
            KeyFactorDetailsAdapter(keyFactors, this, info)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the last tracked page again does not log a second event. lastPosition
                // is updated inside the coroutine, on the IO dispatcher, after the tracking call.
                if (position != lastPosition) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Matches the label with spaces removed against enum names; for example, a
                        // label "Key Factor" matches a constant named KeyFactor, and anything
                        // unmatched becomes Unknown.
                        val hksf = HsPropertyLikelihoodToListKeyFactorEnum.values().firstOrNull {
                            it.name == keyFactors[position].label.replace(
                                " ",
                                ""
                            )
                        }
                            ?: HsPropertyLikelihoodToListKeyFactorEnum.Unknown
                        likelihoodUseCase.trackKeyFactorUserEvent(
                            cardType = hksf,
                            propertyId = info?.propertyId,
                            promoParams = HsPromoParams(
                                medium = context?.utmMedium
                            )
                        )
                        lastPosition = position
                    }
                }
            }
        })
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog's window exists by this point in the lifecycle.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    /**
     * Only stores the index; the pager moves to it when the dialog is shown.
     */
    fun setCurrentItem(item: Int) {
        selectedItem = item
    }

    companion object {
        private const val KEY_FACTORS_KEY = "key_factors"
        private const val LISTING_INFO_KEY = "listing_info"
    }
}
