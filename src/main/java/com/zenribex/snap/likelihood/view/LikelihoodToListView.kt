/*
 * Hosts a Compose likelihood section inside a classic Android view hierarchy. Callers set the
 * click listeners and call initializeLikelihoodToListViewState, and each of these writes Compose
 * state, so Content recomposes with the latest listeners and data. Until initialization runs, the
 * section renders with no key factors, no statuses and LeastLikely emphasized. Content wraps
 * LikelihoodToListSection in AppTheme and forwards the current view state plus the three
 * callbacks.
 */
package com.zenribex.snap.likelihood.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.snap.likelihood.model.KeyFactor
import com.zenribex.theme.AppTheme
import com.zenribex.snap.likelihood.model.LikelihoodToList as LikelihoodToListModel

class LikelihoodToListView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
	
	/**
	 * Listeners are held in Compose state rather than plain fields, so a listener set after the
	 * first composition still reaches LikelihoodToListSection on recomposition; each one defaults
	 * to a no-op.
	 */
	private var onInfoClicked by mutableStateOf({})
	private var onKeyInfoClicked by mutableStateOf({})
	private var onOnKeyCardClicked by mutableStateOf<(KeyFactor) -> Unit>({})
	
	private val likelihoodToListViewState =
		mutableStateOf(
			LikelihoodToListViewState(
				emptyList(),
				emptyList(),
				LikelihoodToList.LeastLikely
			)
		)
	
	fun setOnInfoClickListener(listener: () -> Unit) {
		onInfoClicked = listener
	}
	
	fun setOnKeyHintClicked(listener: () -> Unit) {
		onKeyInfoClicked = listener
	}
	
	fun setOnKeyCardClicked(listener: (KeyFactor) -> Unit) {
		onOnKeyCardClicked = listener
	}
	
	// Maps the model likelihood onto the emphasized list:
	// LikelihoodToListModel.LeastLikely = LikelihoodToList.LeastLikely
	// LikelihoodToListModel.Likely = LikelihoodToList.Likely
	// LikelihoodToListModel.MostLikely = LikelihoodToList.MostLikely
	// if actual likelihood is unknown then initializes to least likely
	fun initializeLikelihoodToListViewState(
		keyFactors: List<KeyFactor>?,
		likelihoodToList: LikelihoodToListModel
	) {
		// Every value of the view enum, in declaration order, becomes the list of statuses shown,
		// whatever the model likelihood is.
		val statusList = LikelihoodToList.values().toList()
		
		val emphasizedLikelihood = when (likelihoodToList) {
			LikelihoodToListModel.MostLikely -> LikelihoodToList.MostLikely
			LikelihoodToListModel.LeastLikely -> LikelihoodToList.LeastLikely
			LikelihoodToListModel.Unknown -> LikelihoodToList.LeastLikely
			LikelihoodToListModel.Likely -> LikelihoodToList.Likely
		}
		
		
		// Assigning a new instance triggers recomposition, and a null keyFactors list is passed
		// through unchanged.
		likelihoodToListViewState.value = LikelihoodToListViewState(
			keyFactors,
			statusList,
			emphasizedLikelihood
		)
	}
	
	@Composable
	override fun Content() {
		AppTheme {
			LikelihoodToListSection(
				viewState = likelihoodToListViewState.value,
				onInfoClicked,
				onKeyInfoClicked,
				onOnKeyCardClicked
			)
		}
	}
}
