/*
 * Shows each key factor as a card in a RecyclerView. Tapping a card points the shared list dialog
 * at that factor and shows the dialog through the fragment manager. Cards are inflated from a
 * layout whose root must be a LikelihoodFactorCardView, then filled and wired by the view holder.
 */
package com.zenribex.snap.likelihood.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment
import com.zenribex.snap.likelihood.model.KeyFactor

class LikelihoodFactorCardAdapter(
    private val keyFactors: List<KeyFactor>,
    private val keyFactorsDialogFragment: LikelihoodToListDialogFragment,
    private val fragmentManager: FragmentManager,
) : RecyclerView.Adapter<LikelihoodFactorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikelihoodFactorViewHolder {
        // Inflating with attachToRoot false leaves attaching to RecyclerView; the cast throws if
        // the layout root is another view type.
        val cardView = LayoutInflater.from(parent.context)
            .inflate(R.layout.likelihood_factor_card_view, parent, false) as LikelihoodFactorCardView
        return LikelihoodFactorViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: LikelihoodFactorViewHolder, position: Int) {
        val keyFactor = keyFactors[position]
        holder.bindTo(keyFactor) {
            // indexOf returns the first equal factor, so with duplicate factors the dialog opens
            // on the first copy.
            keyFactorsDialogFragment.setCurrentItem(keyFactors.indexOf(keyFactor))
            // Only show the dialog if it is not already attached
            if (!fragmentManager.fragments.contains(keyFactorsDialogFragment)) {
                keyFactorsDialogFragment.show(fragmentManager, null)
            }
        }
    }

    override fun getItemCount(): Int = keyFactors.size

    /**
     * The factor's id only affects RecyclerView when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = keyFactors[position].id.toLong()
}
