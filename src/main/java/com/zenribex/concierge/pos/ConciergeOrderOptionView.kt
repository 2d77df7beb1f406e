/*
 * A card that shows one order option: its billing interval, struck-through original price, final
 * price, headline and description. init inflates the binding and marks the original price struck
 * through, then populate fills in the text. setSelected keeps the activated state in step with
 * selection and raises the card toward the viewer while it is selected.
 */
package com.zenribex.concierge.pos

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.zenribex.concierge.models.OrderOption
import com.zenribex.core.toWholeDollarString
import com.zenribex.databinding.ConciergeOrderOptionBinding
import com.zenribex.shared_res.R

class ConciergeOrderOptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val animateForwardAmount: Float = 100f
    /**
     * The negative of the forward amount, so selecting and then deselecting returns translationZ
     * to where it started.
     */
    private val animateBackwardAmount: Float = 0 - animateForwardAmount

    private var binding: ConciergeOrderOptionBinding

    override fun setSelected(selected: Boolean) {
        // Returning early on unchanged state stops repeated calls from stacking elevation; two
        // select calls in a row would otherwise add 200.
        if (selected == isSelected) {
            return
        }

        isActivated = selected
        if (selected) {
            animate().translationZBy(animateForwardAmount)
        } else {
            animate().translationZBy(animateBackwardAmount)
        }
        super.setSelected(selected)
    }

    fun populate(orderOption: OrderOption) {
        with(binding) {
            // The interval is passed twice, once to pick the plural form and once as the number
            // shown.
            billedEveryBillingInterval.text = resources.getQuantityString(R.plurals.billed_every_x_month, orderOption.paymentInterval, orderOption.paymentInterval)
            originalPrice.text = orderOption.originalPrice.toWholeDollarString()
            finalPrice.text = orderOption.finalPrice.toWholeDollarString()
            offerHeadline.text = orderOption.offerHeadline
            orderDescription.text = orderOption.offerDescription
        }
    }

    init {
        binding = ConciergeOrderOptionBinding.inflate(LayoutInflater.from(context), this)

        // Show the original price struck through
        binding.originalPrice.paintFlags = binding.originalPrice.paintFlags + Paint.STRIKE_THRU_TEXT_FLAG
    }
}
