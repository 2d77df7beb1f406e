/*
 * Shows a listing's media as an image gallery: a vertical ListView in portrait and a horizontal
 * HListView in landscape, each with its own layout and adapter. The HasMedia object travels in the
 * fragment arguments and is read in onCreate. onViewCreated turns it into medium-size URLs for
 * display, plus a parallel list with listing.jpg swapped for large.jpg. Tapping an image opens
 * ActivityEndpointGalleryPager with that large list and the tapped index, after removing the
 * portrait header offset. onCreateView must run before onViewCreated because it sets listView, and
 * both methods pick its concrete type with the same orientation check.
 */
package com.zenribex.snap.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.zenribex.R;
import com.zenribex.core.api.ImageAPIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.view.HsImageView;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.snap.activity.ActivityEndpointGalleryPager;
import com.zenribex.snap.model.HasMedia;

import it.sephiroth.android.library.widget.HListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentEndpointGallery extends HsFragment {
  /**
   * Argument key prefixed with the class's simple name.
   */
  private static final String HAS_MEDIA_TAG =
      FragmentEndpointGallery.class.getSimpleName() + "HAS_MEDIA_TAG";

  /**
   * Typed as View because it holds either a ListView or an HListView; each use casts it according
   * to the current orientation.
   */
  private View listView;
  private View galleryFooter;

  private HasMedia mHasMedia;
  /**
   * Same order and length as the displayed medium URLs, so a display index points to the same
   * image here.
   */
  private List<String> largeMediaList;

  @Inject UrlBuilder urlBuilder;

  /**
   * Puts hasMedia into the arguments bundle as a Serializable; onCreate reads it back under the
   * same key.
   */
  public static FragmentEndpointGallery newInstance(HasMedia hasMedia) {
    Bundle args = new Bundle();
    args.putSerializable(HAS_MEDIA_TAG, hasMedia);

    FragmentEndpointGallery fragment = new FragmentEndpointGallery();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void inject(AggregatorEntryPoint component) {
    component.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment must have been built through newInstance, or there are no arguments to read
    // from and this line fails.
    mHasMedia = (HasMedia) getArguments().getSerializable(HAS_MEDIA_TAG);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    ImageAPIFacade.wipeImageCache();

    View view = null;
    // Orientation chooses both the layout and the listener cast, because ListView and HListView
    // use separate AdapterView listener interfaces.
    if (isPortraitOrientation()) {
      view = inflater.inflate(R.layout.fragment_gallery_portrait, container, false);
      listView = view.findViewById(R.id.listView);
      ((ListView) listView).setOnItemClickListener(new OnGalleryItemClickListener());
    } else {
      view = inflater.inflate(R.layout.fragment_gallery_landscape, container, false);
      listView = view.findViewById(R.id.listView);
      ((HListView) listView).setOnItemClickListener(new OnGalleryItemClickListener());
    }

    galleryFooter = view.findViewById(R.id.galleryFooter);

    return view;
  }

  private boolean isPortraitOrientation() {
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    // Medium-size URLs for display; urlBuilder must already be injected by inject() through the
    // component.
    List<String> media = mHasMedia.getMedia(ImageSize.MEDIUM, urlBuilder);
    largeMediaList = new ArrayList<>(media.size());
    for (String imageUrl : media) {
      // replace swaps each occurrence of listing.jpg, so a URL ending in listing.jpg ends in
      // large.jpg instead; URLs without it are kept unchanged.
      largeMediaList.add(imageUrl.replace("listing.jpg", "large.jpg"));
    }

    // The adapter must match the orientation chosen in onCreateView, or the cast to the list type
    // fails.
    if (isPortraitOrientation()) {
      ((ListView) listView).setAdapter(new GalleryAdapter(getActivity(), media));
    } else {
      ((HListView) listView).setAdapter(new HorizontalGalleryAdapter(getActivity(), media));
      ((HListView) listView).setDividerWidth(getResources().getDimensionPixelSize(R.dimen.dprSixteen));
    }

    // Returns false for every event, so touches are never consumed and the list keeps its normal
    // scrolling and clicks.
    listView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            break;
          default:
            break;
        }
        return false;
      }
    });
  }

  /**
   * Implements both click interfaces so one listener serves either list type; both callbacks route
   * into onClick.
   */
  private class OnGalleryItemClickListener
      implements AdapterView.OnItemClickListener , it.sephiroth.android.library.widget.AdapterView.OnItemClickListener {
    private void onClick(View view, int position, long id) {
      // The portrait header and footer rows are plain Views, so taps on them fail this check and
      // open nothing.
      if (view instanceof HsImageView) {
        final Context context = getActivity();
        final Intent intent = new Intent(context, ActivityEndpointGalleryPager.class);
        // In the portrait list the header sits at position 0, so position - 1 is the index into
        // largeMediaList. The horizontal strip has no header, so position is the index there.
        intent.putExtra("arg_image_position", isPortraitOrientation() ? position - 1 : position);
        // The cast works because largeMediaList is an ArrayList, which is Serializable.
        intent.putExtra("arg_image_urls", (Serializable) largeMediaList);
        context.startActivity(intent);
      }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      onClick(view, position, id);
    }

    @Override
    public void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view, int position, long id) {
      onClick(view, position, id);
    }
  }

  /**
   * Vertical adapter that wraps the images with an empty header at position 0 and an empty footer
   * at size + 1. For example, with 3 images the count is 5, images sit at positions 1 to 3, and
   * position i shows mMediaList.get(i - 1).
   */
  private static class GalleryAdapter extends BaseAdapter {
    private static int VIEW_TYPE_HEADER_FOOTER = 0,
        VIEW_TYPE_IMAGE = 1;

    private LayoutInflater mInflater;
    private Context mContext;
    private List<String> mMediaList;

    public GalleryAdapter(Context context, List<String> mediaList) {
      mContext = context;
      mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      mMediaList = mediaList;
    }

    @Override
    public int getCount() {
      return mMediaList.size() + 2;
    }

    @Override
    public Object getItem(int position) {
      return mMediaList.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getViewTypeCount() {
      return 2;
    }

    @Override
    public int getItemViewType(int position) {
      // The two spacer positions: for 3 images they are 0 and 4.
      if (position == 0 || position == mMediaList.size() + 1) {
        return VIEW_TYPE_HEADER_FOOTER;
      } else {
        return VIEW_TYPE_IMAGE;
      }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // The view type decides whether the cast is valid. Recycled views are reused only within
      // their own type, so an image row only ever receives an HsImageView.
      int viewType = getItemViewType(position);
      if (viewType == VIEW_TYPE_IMAGE) {
        HsImageView imageView = (HsImageView) convertView;
        if (imageView == null) {
          imageView = (HsImageView) mInflater
              .inflate(R.layout.fragment_gallery_item_portrait, parent, false);
        }
        imageView.setImageUrl(mMediaList.get(position - 1), HsImageView.DefaultImage.GALLERY);
        return imageView;
      } else {
        // Spacer rows are empty Views; a recycled spacer is returned as it is.
        return (convertView == null) ? new View(mContext) : convertView;
      }
    }
  }

  /**
   * Landscape adapter with no spacer rows, so each position indexes mMediaList directly and
   * matches largeMediaList.
   */
  private static class HorizontalGalleryAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> mMediaList;

    public HorizontalGalleryAdapter(Context context, List<String> mediaList) {
      mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      mMediaList = mediaList;
    }

    @Override
    public int getCount() {
      return mMediaList.size();
    }

    @Override
    public Object getItem(int position) {
      return mMediaList.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getViewTypeCount() {
      return 1;
    }

    @Override
    public int getItemViewType(int position) {
      return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // There is one view type, so any recycled view is an HsImageView from the landscape item
      // layout.
      HsImageView imageView = (HsImageView) convertView;
      if (imageView == null) {
        imageView = (HsImageView) mInflater
                .inflate(R.layout.fragment_gallery_item_landscape, parent, false);
      }
      imageView.setImageUrl(mMediaList.get(position), HsImageView.DefaultImage.GALLERY);
      return imageView;
    }
  }
}
