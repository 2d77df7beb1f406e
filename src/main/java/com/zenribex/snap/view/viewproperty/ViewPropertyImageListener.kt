package com.zenribex.snap.view.viewproperty

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zenribex.core.api.ImageAPIFacade
import com.zenribex.core.api.ImageSize
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.core.view.HsImageView
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.util.HsUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ViewPropertyImageListener(val context: Context,
                                val imageView: ImageView,
                                val useCase: StaticImageUseCase,
                                val disposables: CompositeDisposable,
                                val item: HasListingHeaderInfo,
                                val colorResId: Int,
                                private val isStreetView: Boolean,
                                val blur: Boolean) : Target {

    override fun onBitmapFailed(errorDrawable: Drawable?) {}

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
        if(isStreetView && !ImageAPIFacade.validateStreetViewImage(bitmap)) {
            //when street view api doesn't have a pic to show we want the sat view
            disposables.add(ImageAPIFacade.loadSatelliteFromGoogle(ImageSize.MEDIUM, item.latitude, item.longitude, useCase)
                .subscribe({
                    Picasso.with(context)
                        .load(it.url)
                        .placeholder(HsImageView.DefaultImage.LT_GRAY.imageRes)
                        .into(imageView, object : Callback.EmptyCallback() {
                            override fun onSuccess() {
                                //run again without the street view check so blur and color are applied
                                val satBitmap = (imageView.drawable as? BitmapDrawable)?.bitmap ?: return
                                ViewPropertyImageListener(context, imageView, useCase, disposables, item, colorResId, false, blur).onBitmapLoaded(satBitmap, null)
                            }
                        })
                }, {
                    //not able to load sat image right now
                    Timber.d(it)
                })
            )

        } else { //else this is a good pic to display
            imageView.setImageBitmap(
                if (blur) { //if we want to blur and color the image
                    HsUtil.color(context, HsUtil.blur(context, bitmap), colorResId)
                } else {
                    bitmap
                }
            )
        }
    }
}
