/*
 * Shows up to five property cells for a list of addresses, plus a "see more" control that opens
 * the full list for the first address's id. setModel builds the cells into a container that
 * onFinishInflate looks up, and hands each cell this view's shared CompositeDisposable. That
 * disposable is disposed when the view leaves the window and replaced when it returns, so the
 * cells' subscriptions end with the view's attachment.
 */
package com.zenribex.snap.view.viewendpoint

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenribex.R
import com.zenribex.core.view.HeaderSectionLayout
import com.zenribex.databinding.ViewEndpointMultiplePropertiesOldBinding
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.activity.ActivityEndpointMultipleProperties
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.view.viewproperty.ViewPropertyCell
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable

class ViewEndpointMultipleProperties @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: ViewEndpointMultiplePropertiesOldBinding =
        ViewEndpointMultiplePropertiesOldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is a var because a disposed CompositeDisposable can't be reused, so onAttachedToWindow
     * swaps in a fresh one.
     */
    private var disposables = CompositeDisposable()


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (disposables.isDisposed) disposables = CompositeDisposable()
    }


    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * This stays null until onFinishInflate runs, and while it is null the safe calls in setModel
     * add no cells.
     */
    private var endpointMultiplePropertiesContainer: ViewGroup? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        endpointMultiplePropertiesContainer =
            this.findViewById(R.id.endpointMultipleListingsContainer)
    }

    /**
     * A null or empty list returns early and leaves visibility unchanged. Otherwise the count is
     * capped at five: 8 addresses give 5 cells and 3 give 3.
     */
    fun setModel(properties: List<HsPropertyAddressItem>?) {
        val addressList = properties ?: return
        val inflater = LayoutInflater.from(context)


        val itemCount = if (properties.size > 5) {
            5
        } else {
            if (properties.isEmpty()) return
            properties.size
        }

        binding.seeMore?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                val intent = Intent(context, ActivityEndpointMultipleProperties::class.java)
                intent.putExtra(
                    ActivityEndpointMultipleProperties.PROPERTY_ADDRESS_ID,
                    properties[0].delegate().propertyAddressId as Serializable?
                )
                context.startActivity(intent)
            }

        }


        // The container is cleared first so that calling setModel again replaces the cells instead
        // of appending to them.
        endpointMultiplePropertiesContainer?.removeAllViews()
        // All cells share one Intent, and each click overwrites its extra with that cell's item
        // before starting the activity.
        val hsPropertyIntent = Intent(context, ActivityEndpoint::class.java)
        for (i in 0 until itemCount) {

            val view = inflater.inflate(R.layout.view_property_cell_16_9, this, false) as ViewPropertyCell

            val item = addressList[i]

            view.setModel(item.delegate() as HasListingHeaderInfo, disposables)
            view.setOnClickListener {
                hsPropertyIntent.putExtra(
                    ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG,
                    item.delegate() as Serializable
                )
                context.startActivity(hsPropertyIntent)
            }
            endpointMultiplePropertiesContainer?.addView(view)

        }
        this.visibility = View.VISIBLE
    }


    /**
     * This does nothing unless the direct parent is a HeaderSectionLayout.
     */
    fun setTitle(title: String) {
        if (parent is HeaderSectionLayout) {
            (parent as HeaderSectionLayout).title = title
        }
    }
}
