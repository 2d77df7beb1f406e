/*
 * Shows a full-screen translucent dialog that pages through listing admin states in a ViewPager,
 * one page per state, all read from the arguments bundle that newInstance fills with the states
 * and a promo source. Each time a page whose state has a listing is selected, a viewed-panel track
 * event goes through the fragment's panel view model, tagged with the promo source, the context's
 * medium and today's date. The first page shown is whatever setCurrentItem stored, applied when
 * the dialog shows, so that call has to come before showing. The dialog dismisses itself when the
 * activity-scoped communication view model emits on closeListingAdminPanel.
 */
package com.zenribex.snap.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.analyzesides.AdminPanelAdapter
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventParams
import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventTypeEnum
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModel
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory
import com.zenribex.agent.view.ListingAdminPanelViewModel
import com.zenribex.core.toPx
import com.zenribex.core.utmMedium
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class AdminPanelDialogFragment : Hilt_AdminPanelDialogFragment() {

    /**
     * Read on first use from the arguments set by newInstance; throws if the key is missing, so
     * the fragment has to be built through newInstance.
     */
    private val adminStates: List<ListingAdminState> by lazy {
        arguments?.getParcelableArrayList<ListingAdminState>(ADMIN_STATES)
                ?: throw IllegalStateException("admin states required")
    }

    /**
     * Read on first use and throws if missing, like adminStates; sent as the source of every track
     * event.
     */
    private val promoSource: String by lazy {
        arguments?.getString(PROMO_SOURCE)
                ?: throw IllegalStateException("promo source required")
    }

    @Inject
    lateinit var communicationViewModelFactory: ListingAdminPanelCommunicationViewModelFactory

    /**
     * Scoped to the host activity, not this fragment, so it is shared with other fragments of that
     * activity; close requests arrive through it.
     */
    private val communicationViewModel: ListingAdminPanelCommunicationViewModel by lazy {
        ViewModelProvider(requireActivity(), communicationViewModelFactory).get(ListingAdminPanelCommunicationViewModel::class.java)
    }

    /**
     * Fragment-scoped; here it is used only to send track events.
     */
    private val adminPanelViewModel: ListingAdminPanelViewModel by viewModels()

    private lateinit var listingAdminPager: ViewPager

    /**
     * Index of the page to open on show; stays 0, the first page, unless setCurrentItem changes
     * it.
     */
    private var selectedPos = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Translucent no-title theme, with a transparent window background and status bar, so the
        // host screen shows around the pager.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window?.apply {
            setBackgroundDrawableResource(com.zenribex.shared_res.R.color.dialog_window_transparent_background)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(),
                    com.zenribex.shared_res.R.color.transparent)
        }


        // The pager is created in onCreateView, which runs after onCreateDialog, so the jump to
        // the stored page waits until the dialog shows; false skips the scroll animation.
        dialog.setOnShowListener {
            listingAdminPager.setCurrentItem(selectedPos, false)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(com.zenribex.R.layout.admin_panel_dialog, container)
        listingAdminPager = view.findViewById(com.zenribex.R.id.listing_admin_pager)
        listingAdminPager.adapter = AdminPanelAdapter(childFragmentManager, ArrayList(adminStates))
        // Keeps up to four pages on each side of the current one alive, so nearby admin pages are
        // not rebuilt while swiping.
        listingAdminPager.offscreenPageLimit = 4
        listingAdminPager.pageMargin = 16.toPx

        listingAdminPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A state without a listing sends no event; a missing listing status is sent as 0,
                // and the date is formatted as two-digit month, day and year with slashes.
                adminStates[position].listing?.let {
                    adminPanelViewModel.makeTrackEvent(HsMyListingAdminPanelTrackUserEventParams(
                            HsMyListingAdminPanelTrackUserEventTypeEnum.ViewedListingAdminPanel,
                            it.listingID,
                            UserManager.EntityTypeEnum.LISTING.byte,
                            null,
                            it.listing.sListingStatus ?: 0,
                            HsPromoParams(source = promoSource,
                                    medium = listingAdminPager.context.utmMedium,
                                    date = SimpleDateFormat("MM/dd/yy", Locale.US)
                                            .format(DateTime().toDate()))
                    ))
                }
            }
        })
        // Called here because the observer is tied to viewLifecycleOwner, which exists only once
        // the view is being created.
        setupObservers()
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog and its window already exist by this point.
        dialog?.window?.attributes?.windowAnimations = com.zenribex.shared_res.R.style.DialogAnimation
    }

    /**
     * Set current position of opened fragment
     */
    fun setCurrentItem(hsPropertyAddressItemDelegate: PropertyAddressItemDelegate) {
        // Matches on listingID; indexOfFirst gives -1 when no state's listing has that ID.
        // Changing it after the dialog has shown does not move the pager.
        selectedPos = adminStates.indexOfFirst { it.listing?.listingID == hsPropertyAddressItemDelegate.listingId }
    }

    private fun setupObservers() {
        communicationViewModel.closeListingAdminPanel.observe(viewLifecycleOwner, Observer {
            // Dismisses only while the dialog is visible, so an emission while hidden does
            // nothing.
            if (isVisible) dismiss()
        })
    }

    companion object {
        const val TAG = "AdminPanelDialogFragment"

        private const val PROMO_SOURCE = "promoSource"
        private const val ADMIN_STATES = "adminStates"

        @JvmStatic
        fun newInstance(adminStates: ArrayList<ListingAdminState>, promoSource: String) =
            AdminPanelDialogFragment().apply {
                // Stored as arguments so they survive fragment recreation; the lazy properties
                // above read these same keys.
                arguments = Bundle().apply {
                    putString(PROMO_SOURCE, promoSource)
                    putParcelableArrayList(ADMIN_STATES, adminStates)
                }
            }
    }
}
