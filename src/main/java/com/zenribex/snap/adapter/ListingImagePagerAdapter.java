/*
 * Pages through a listing's images, one ListingGalleryImageFragment per URL. The main image comes
 * first when it is given, followed by the model's large-size media URLs. The page count is worked
 * out once in the constructor, and titles read like "2 of 5".
 */
package com.zenribex.snap.adapter;

import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;
import com.zenribex.snap.fragment.ListingGalleryImageFragment;
import com.zenribex.snap.model.HasMedia;

import java.util.List;

public class ListingImagePagerAdapter extends FragmentStatePagerAdapter {
    private static final String LOG_TAG = "ListingImagePagerAdapter";

    private String mainImageUrl;
    private List<String> media;
    private int count;

    public ListingImagePagerAdapter(FragmentManager fm, String mainImageUrl, HasMedia model) {
        super(fm);
        this.mainImageUrl = mainImageUrl;
        count = 0;
        // When present, the main image takes the first slot.
        if (mainImageUrl != null) {
            count++;
        }
        if (model != null) {
            media = model.getMedia(ImageSize.LARGE, ZenriBexApplication.getUrlBuilder());
            if (media != null) {
                // A null model or a null media list adds nothing, so the count may be 0 or 1.
                count += media.size();
            }
        }
        Log.v(LOG_TAG, "Creating new adapter");
    }

    @Override
    public Fragment getItem(int position) {
        String url;
        Log.v(LOG_TAG, "Getting item at: " + position);
        if (mainImageUrl == null) {
            url = media.get(position);
        } else {
            // The post-decrement shifts the media index by one after the main image: position 0
            // gives the main image, and position 2 gives media index 1.
            url = position-- == 0 ? mainImageUrl : media.get(position);
        }
        Fragment fragment = ListingGalleryImageFragment.newInstance(url);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getPageTitle(int position) {
        return position+1+" of "+getCount();
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no page state, and restoreState below ignores what it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }
}
