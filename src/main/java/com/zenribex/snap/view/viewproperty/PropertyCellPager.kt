/*
 * Supplies the image pages of a property cell to a ViewPager, always one page more than the item's
 * image count. instantiateItem picks a URL for the position, loads it into a newly inflated
 * HsImageView and adds that view to the container. It returns the view itself as the page key,
 * which isViewFromObject and destroyItem rely on.
 */
package com.zenribex.snap.view.viewproperty

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenribex.R
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.inflate
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.view.HsImageView
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.getStreetViewUrl

class PropertyCellPager(var item: PropertyAddressItemDelegate) : PagerAdapter() {

    override fun getCount(): Int {
        return item.getNumImages() + 1
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image =
            container.inflate(R.layout.explore_list_viewpager_image) as HsImageView
        // With 3 images, count is 4: pages 0 to 2 show the picture at that index and page 3
        // repeats picture 0. A missing picture falls back to street view, and with no images the
        // single page uses getImageUrl.
        val imageUrl = when {
            count == 1 -> item.getImageUrl(ImageSize.MEDIUM)
            position == count - 1 -> item.getPictureURLAtPosition(
                0,
                ImageSize.MEDIUM,
            ) ?: item.getStreetViewUrl(ImageSize.MEDIUM)
            else -> {
                item.getPictureURLAtPosition(
                    position,
                    ImageSize.MEDIUM,
                ) ?: item.getStreetViewUrl(ImageSize.MEDIUM)
            }
        }
        image.loadUrl(
            imageUrl ?: "errror",
        )
        container.addView(image)
        return image
    }
}
