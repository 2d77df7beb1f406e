/*
 * Shows one story's preview image and view count, and pads the owning list so a card of its width
 * sits centred. attachPreviewAndStats must run before the first size change, because onSizeChanged
 * reads the lateinit recyclerView.
 */
package com.zenribex.stories.view.stats

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.core.getTintedDrawable
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel
import com.zenribex.shared_res.R
import com.squareup.picasso.Picasso

class StoryStatsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private lateinit var recyclerView: RecyclerView
    var id: Long? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // pad the list horizontally so a card of this width sits centred
        val hp = Math.round((recyclerView.width / 2.0f) - (w / 2.0f))
        recyclerView.setPadding(hp, recyclerView.paddingTop, hp, recyclerView.paddingBottom)
    }

    fun attachPreviewAndStats(
        recyclerView: RecyclerView,
        viewModel: ListingMediaStoriesViewModel,
        position: Int,
        openPlayer: (Int) -> Unit
    ) {
        this.recyclerView = recyclerView
        val ctx = context
        val errorDrawable = ctx.getTintedDrawable(R.drawable.error, R.color.DimGray)
        // Indexes the ordered stats, so that list must hold at least getItemCount entries.
        val stats = viewModel.getOrderedStats()[position]
        id = stats.id
        // When no story matches this id, no load starts and the image view is left as it was.
        viewModel.getStory(stats.id)?.let {
            Picasso.with(ctx).load(it.imageUri).placeholder(errorDrawable).into(
                findViewById<ImageView>(com.zenribex.R.id.storyPreviewImageView)
            )
        }
        findViewById<TextView>(com.zenribex.R.id.view_count).text = stats.views.toString()
        // Replaces any earlier listener, so a reused card opens the position of its latest bind.
        setOnClickListener {
            openPlayer(
                position
            )
        }
    }
}
