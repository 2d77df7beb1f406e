package com.zenribex.showings.itinerary.details.reservation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.findNavController
import com.google.android.material.timepicker.MaterialTimePicker
import com.zenribex.agent.view.IntentFactory
import com.zenribex.common.models.TimeOfDay
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.ScheduleShowingActivity
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel.Action
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel.Effect
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

/**
 * Fragment for displaying itinerary item details
 */
@AndroidEntryPoint
class ShowingReservationDetailsFragment : Hilt_ShowingReservationDetailsFragment() {

    private val viewModel: ShowingReservationDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            if (item.itemId == android.R.id.home) {
                viewModel.performAction(Action.BackPressed)
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(inflater.context).apply {
        setContent {
            Surface {
                AppTheme {
                    val context = LocalContext.current
                    val state by viewModel.state.collectAsState()

                    val disposeBag = remember { CompositeDisposable() }
                    DisposableEffect(viewModel) {
                        onDispose {
                            disposeBag.dispose()
                        }
                    }

                    ShowingDetailsScreen(
                            state = state,
                            performAction = { viewModel.performAction(it) },
                            disposeBag = disposeBag
                    )

                    BackHandler {
                        viewModel.performAction(Action.BackPressed)
                    }

                    LaunchedEffect(viewModel) {
                        viewModel.effect.collect { effect ->
                            when (effect) {
                                is Effect.OpenCancel -> {
                                    findNavController().navigate(
                                            ShowingReservationDetailsFragmentDirections
                                                    .actionItineraryReservationDetailsFragmentToShowingCancelFragment(
                                                            effect.showingItinerary,
                                                            false,
                                                            ShowingsSourceType.ShowingDetails
                                                    )
                                    )
                                }
                                is Effect.OpenMessageScreen -> {
                                    context.startActivity(
                                            Intent(context, ActivityMessages::class.java)
                                                    .putExtra(
                                                            "hs_conversation_item",
                                                            effect.conversation
                                                    )
                                                    .putExtra(ActivityStartConversationAbstract.IS_NEW, false)
                                    )
                                }
                                is Effect.OpenReschedule -> {
                                    context.startActivity(ScheduleShowingActivity.getIntent(
                                            context = context,
                                            listing = effect.listing,
                                            showingInfo = effect.showingInfo,
                                            sourceType = ShowingsSourceType.ShowingDetails,
                                            reschedulingItem = effect.reschedulingItineraryItem
                                    ))
                                }
                                is Effect.ShowToast -> {
                                    Toast.makeText(context, effect.messageId, Toast.LENGTH_SHORT).show()
                                }
                                is Effect.ShareLink -> {
                                    val sendIntent: Intent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                        putExtra(Intent.EXTRA_TEXT, effect.link)
                                        type = "text/plain"
                                    }
                                    val shareIntent = Intent.createChooser(sendIntent, null)
                                    startActivity(shareIntent)
                                }
                                Effect.NavigatePhoneCall -> {
                                    val number = context.getString(R.string.contact_support_phone_number)
                                    navigateToPhoneCall(number)
                                }
                                is Effect.NavigateToConversation -> {
                                    startActivity(Intent(context, ActivityMessages::class.java).run {
                                        putExtra(
                                                "hs_conversation_item",
                                                effect.conversationItem
                                        )
                                        putExtra(
                                                "view_source",
                                                effect.viewSource.sourceNumber
                                        )
                                        putExtra(ActivityStartConversationAbstract.IS_NEW, effect.isNew)
                                    })
                                }
                                Effect.ShowAddTimeDialog -> {
                                    MaterialTimePicker.Builder()
                                            .setTitleText(R.string.select_time)
                                            .setHour(0)
                                            .setMinute(0)
                                            .build().apply {
                                                addOnPositiveButtonClickListener {
                                                    viewModel.performAction(Action.AddTime(
                                                            TimeOfDay(hour, minute)
                                                    ))
                                                }
                                            }.show(requireActivity().supportFragmentManager, null)
                                }
                                is Effect.NavigateBack -> {
                                    // Hand the itinerary id back to the previous destination
                                    // before navigating up
                                    findNavController().apply {
                                        effect.itineraryId?.let {
                                            previousBackStackEntry?.savedStateHandle
                                                    ?.set("itinerary_item_id", it)
                                        }
                                    }.let {
                                        if (!it.navigateUp()) {
                                            requireActivity().finish()
                                        }
                                    }
                                }
                                is Effect.NavigateAgentPhoneCall -> {
                                    navigateToPhoneCall(effect.phoneNumber)
                                }
                                is Effect.NavigateAgentEmail -> {
                                    navigateToEmail(effect.email)
                                }
                            }
                        }
                    }

                    // Reload the details every time the screen resumes
                    val lifecycleOwner = LocalLifecycleOwner.current
                    DisposableEffect(lifecycleOwner) {
                        val observer = LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_RESUME) {
                                viewModel.performAction(Action.Load)
                            }
                        }
                        lifecycleOwner.lifecycle.addObserver(observer)
                        onDispose {
                            lifecycleOwner.lifecycle.removeObserver(observer)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToPhoneCall(phoneNumber: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}")))
    }

    private fun navigateToEmail(email: String) {
        startActivity(IntentFactory.getEmailIntent(email))
    }
}
