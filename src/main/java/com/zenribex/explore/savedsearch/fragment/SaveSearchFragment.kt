/*
 * Shows a saved search as one vertical list: a details row with an editable name and a
 * description, an "alerts" header, then one row per alert recipient. The fragment's view is a bare
 * RecyclerView. It observes three LiveData streams from an activity-scoped view model and pushes
 * their values into the adapter. The adapter maps each list position to a row kind, and the view
 * holder binds whichever kind it is given. User edits and row taps go back to the view model as
 * actions through a single callback.
 */
package com.zenribex.explore.savedsearch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.agent.calculator.netsheet.toEditable
import com.zenribex.core.api.ImageSize
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.extensions.addAfterTextChangedListener
import com.zenribex.core.extensions.inflate
import com.zenribex.core.view.HeaderSectionLayout
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.SaveSearchDetailsBinding
import com.zenribex.databinding.SavedSearchAlertUserRowBinding
import com.zenribex.explore.savedsearch.SaveSearchViewModel
import com.zenribex.explore.savedsearch.model.AlertPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer

/**
 * Assigned straight to MarginLayoutParams.topMargin, so it is a raw pixel value and does not scale
 * with screen density.
 */
private const val ALERTS_TOP_SPACING = 60

@AndroidEntryPoint
class SaveSearchFragment : Hilt_SaveSearchFragment() {
    @Inject
    lateinit var factory: SaveSearchViewModel.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity that ask for this view model
     * share one instance. The lazy delegate first runs in onViewCreated, after Hilt has injected
     * the factory.
     */
    private val viewModel: SaveSearchViewModel by viewModels(ownerProducer = { requireActivity() }) { factory }

    /**
     * The RecyclerView is the entire view; onViewCreated relies on this when it casts the view
     * back.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = RecyclerView(container?.context ?: requireContext())

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )

        // Every action from any row goes to performAction, so the adapter holds no reference to
        // the view model itself.
        recyclerView.adapter = SaveSearchAdapter(viewModel::performAction)

        viewModel.saveSearchTitle.observe(viewLifecycleOwner) { value ->
            (recyclerView.adapter as? SaveSearchAdapter)?.title = value
        }

        viewModel.saveSearchDescription.observe(viewLifecycleOwner) { value ->
            (recyclerView.adapter as? SaveSearchAdapter)?.description = value
        }

        viewModel.saveSearchAlerts.observe(viewLifecycleOwner) { list ->
            (recyclerView.adapter as? SaveSearchAdapter)?.updateAlerts(list)
        }
    }

    private class SaveSearchAdapter(val listener: (SaveSearchViewModel.Action) -> Unit) :
        RecyclerView.Adapter<SaveSearchViewHolder>() {

        /**
         * Setting title or description does not notify the adapter; row 0 shows new values the
         * next time it is bound, for example after updateAlerts.
         */
        var title: String? = null
        var description: String? = null
        private var alerts: List<AlertPreference> = emptyList()

        /**
         * Counts the rows before the first recipient: one for details when either text is
         * non-null, one for the header when there are alerts. Title set with three alerts gives 2.
         */
        private val numHeaderSections: Int
            get() {
                var result = 0
                if (title != null || description != null) {
                    result += 1
                }
                if (alerts.isNotEmpty()) {
                    result += 1
                }
                return result
            }

        fun updateAlerts(updatedAlerts: List<AlertPreference>) {
            this.alerts = updatedAlerts
            // Rebinds every row, including the details row, so current title and description are
            // redrawn as well.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SaveSearchViewHolder {
            // viewType here is the value from getItemViewType, and the enum positions 0, 1 and 2
            // double as view types, so the same lookup works for both.
            val layoutRes: View = when (ViewType.at(viewType)) {
                ViewType.SearchDetails -> parent.inflate(R.layout.save_search_details)
                ViewType.AlertsHeader -> HeaderSectionLayout(parent.context)
                ViewType.Recipient -> parent.inflate(R.layout.saved_search_alert_user_row)
            }
            return SaveSearchViewHolder(layoutRes, listener)
        }

        /**
         * Title set with three alerts gives 3 + 2 = 5 rows.
         */
        override fun getItemCount(): Int = alerts.size + numHeaderSections

        override fun onBindViewHolder(
            holder: SaveSearchViewHolder,
            position: Int
        ) {
            when (ViewType.at(position)) {
                ViewType.SearchDetails -> holder.bind(details = SaveSearchViewHolder.SaveSearchDetails(title, description))
                ViewType.AlertsHeader -> holder.bind()
                // Skips the header rows: with two header rows, position 4 binds alerts[2].
                ViewType.Recipient -> alerts[position - numHeaderSections].let {
                    holder.bind(
                        it
                    )
                }
            }
        }

        override fun getItemViewType(position: Int): Int =
            ViewType.at(position).position

        enum class ViewType constructor(override val position: Int) : Positioned {
            SearchDetails(0),
            AlertsHeader(1),
            Recipient(2);

            companion object {
                // Any position past the header sections is a recipient row.
                fun at(position: Int) =
                    ViewType.values().find { it.position == position } ?: Recipient
            }
        }
    }

    class SaveSearchViewHolder(
        override val containerView: View,
        val listener: (SaveSearchViewModel.Action) -> Unit
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Picks the row kind from its arguments: details take priority, then an alert preference,
         * and with neither it styles the view as the alerts header.
         */
        fun bind(
            alertPreference: AlertPreference? = null,
            details: SaveSearchDetails? = null
        ) {
            if (details != null) {
                with(SaveSearchDetailsBinding.bind(containerView)) {
                    editSavedSearchName.addAfterTextChangedListener {
                        it?.let { editable ->
                            listener(
                                SaveSearchViewModel.Action.UpdateTitle(
                                    editable.toString()
                                )
                            )
                        }
                    }
                    // A null title leaves the field with null text.
                    editSavedSearchName.text = details.title?.toEditable()
                    savedSearchDescription.text = details.description
                }
            } else if (alertPreference != null) {
                with(SavedSearchAlertUserRowBinding.bind(containerView)) {
                    userImageView.hsUserIconView.setHsUserItemDelegate(
                        alertPreference.recipient.delegate(),
                        ImageSize.MEDIUM,
                        HsImageView.DefaultImage.USER,
                        false
                    )

                    userNameView.text = alertPreference.recipientDisplayName
                    userDescriptionView.text =
                        alertPreference.buildDescription(userDescriptionView.context)
                    // Tapping a recipient row asks the view model to open that recipient's alert
                    // preferences.
                    containerView.setOnClickListener {
                        listener(SaveSearchViewModel.Action.OpenAlertPreferences(alertPreference.recipient))
                    }
                }
            } else {
                (containerView as? HeaderSectionLayout)?.let {
                    it.title = it.resources.getString(com.zenribex.shared_res.R.string.alerts)
                    // Replaces the header's layout params on each bind, giving full width, wrapped
                    // height and the fixed top gap; elevation is also cleared.
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ALERTS_TOP_SPACING
                    }
                    it.layoutParams = layoutParams
                    it.elevation = 0f
                }
            }
        }

        /**
         * Carries both strings into bind so the details row can be told apart from the other row
         * kinds.
         */
        data class SaveSearchDetails(val title: String?, val description: String?)
    }
}
