/*
 * Custom ConstraintLayout for the top of a property page. It inflates its own layout, and setModel
 * then fills in the address, price, labels, estimated mortgage and header image before fading the
 * text in. When the listing has enough images, an RxJava timer cross-fades through their URLs on
 * the main thread; that subscription lives in a CompositeDisposable that is disposed on detach and
 * recreated on reattach. Two horizontal carousels sit below: a listing media bar fed by
 * setListingMediaItems, whose taps are handled here once listing info is set and otherwise handed
 * to a listener, and a building units bar filled by populateBuildingPageCarousel. Taps that need
 * the host go through the three listener interfaces and do nothing while the matching listener is
 * unset.
 */
package com.zenribex.snap.view.viewendpoint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenribex.R;
import com.zenribex.ads.gmb.management.media.ui.SpacesItemDecoration;
import com.zenribex.agent.calculator.mortgage.MortgageCalculator;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum;
import com.zenribex.listingmedia.ListingMediaAdapter;
import com.zenribex.listingmedia.view.ListingMediaContentType;
import com.zenribex.listingmedia.view.ListingMediaItemEnum;
import com.zenribex.listingmedia.view.ListingMediaNavigationActivity;
import com.zenribex.listingmedia.view.ListingMediaState;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.HasAddressHeaderInfo;
import com.zenribex.snap.model.HasBasicPropertyDetails;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasMedia;
import com.zenribex.snap.view.viewendpoint.label.ViewEndpointLabel;
import com.zenribex.snap.view.viewendpoint.label.ViewEndpointLabelKt;
import com.zenribex.placard.Labels;
import com.zenribex.snap.view.viewproperty.BuildingPageAdapter;
import com.zenribex.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ViewEndpointHeader extends ConstraintLayout {

    /**
     * Used as both the initial delay and the period of the image cycle, so the first swap happens
     * this many seconds after the cycle starts.
     */
    private static final int SECONDS_BETWEEN_HEADER_IMAGES = 3;
    /**
     * setModel cycles images only when HasMedia.numberOfImages() reaches this count; below it, the
     * single header image is shown instead.
     */
    private static final int MIN_NUM_IMAGES_FOR_IMAGES_BADGE_OR_GALLERY = 2;

    @BindView(R.id.labels)
    ViewEndpointLabel labels;
    @BindView(R.id.header_details_price)
    TextView priceView;
    @BindView(R.id.header_details_estimated_mortgage)
    TextView estimatedMortgageTextView;
    @BindView(R.id.endpointSubheader)
    ViewEndpointSubheader viewEndpointSubheader;
    @BindView(R.id.endpointHeaderTextViewAddress)
    TextView endpointHeaderTextViewAddress;
    @BindView(R.id.fragmentEndpointImageViewLarge)
    HsImageView viewEndpointImageViewLarge;
    @BindView(R.id.fragmentEndpointTransitionImageView)
    HsImageView viewEndpointTransitionImageView;
    @BindView(R.id.scroll_arrow)
    View scrollIndicator;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.listing_media_bar)
    RecyclerView listingMediaBar;
    @BindView(R.id.building_pages_units)
    RecyclerView buildingPagesUnitsBar;
    @Inject
    APIFacade apiFacade;

    /**
     * Turns the listing info and annualTaxes into the monthly payment shown by
     * setEstimatedMortgage; a null result leaves the estimated mortgage view untouched.
     */
    MortgageCalculator mortgageCalculator = new MortgageCalculator();
    private OnMortgageCalculatorListener onMortgageCalculatorListener;
    /**
     * Non-null while a cycle subscription started by setModel belongs to the current attachment;
     * it stops a second cycle from starting and is cleared in onDetachedFromWindow.
     */
    private Disposable imageCycler;
    /**
     * Set by setModel and read only for its image count.
     */
    private HasMedia mHasMedia;
    /**
     * Null until setModel receives listing info; while null, no mortgage text is computed and
     * media bar taps go to listingMediaClickedListener instead of being handled here.
     */
    private HasListingHeaderInfo hasListingHeaderInfo;
    private OnListingMediaClickedListener listingMediaClickedListener;
    private OnCreateStoryClickListener createStoryClickListener;
    /**
     * Holds the image cycle subscription; replaced in onAttachedToWindow after a detach has
     * disposed it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The list last given to setListingMediaItems, kept by reference; the header tap handler and
     * the media navigation intent both read it.
     */
    private List<ListingMediaState> currentMediaItems = new ArrayList<>();
    /**
     * Tapping a building unit opens a new ActivityEndpoint for that unit's address delegate;
     * FLAG_ACTIVITY_NEW_TASK is required when getContext() is not an Activity.
     */
    private BuildingPageAdapter buildingPageAdapter = new BuildingPageAdapter(item -> {
        Intent fragmentEndpoint = new Intent(getContext(), ActivityEndpoint.class)
                .putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, item.delegate())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(fragmentEndpoint);
        return null;
    });
    /**
     * Routes a media item tap. With listing info present, the story creator item goes to
     * createStoryClickListener, a broker link or open house opens its URL in a Custom Tab, and any
     * other item opens ListingMediaNavigationActivity; without listing info, every tap goes to
     * listingMediaClickedListener.
     */
    private ListingMediaAdapter listingMediaAdapter = new ListingMediaAdapter(item -> {
        if (null != hasListingHeaderInfo) {
            // Checked before the type tests, so a story creator item never reaches the URL or
            // navigation branches.
            if(item.getMediaItemEnum().equals(ListingMediaItemEnum.STORY_CREATOR)) {
                if(null != createStoryClickListener) {
                    createStoryClickListener.startCreateStory();
                }
            } else if(item instanceof ListingMediaState.Generic && item.getMediaItemEnum().equals(ListingMediaItemEnum.BROKER_LINK)) {
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                intent.launchUrl(getContext(), Uri.parse(((ListingMediaState.Generic)item).getBrokerLinkUrl()));
            } else if(item instanceof ListingMediaState.OpenHouse) {
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                intent.launchUrl(getContext(), Uri.parse(((ListingMediaState.OpenHouse)item).getLiveOpenUrl()));
            } else {
                // Passes the whole current media list so the activity can move between items, and
                // flags teaser items; the cast requires this view to sit in an HsActivity,
                // otherwise it throws ClassCastException.
                Intent intent = ListingMediaNavigationActivity.Companion.getIntent(
                        getContext(),
                        item.getMediaItemEnum(),
                        hasListingHeaderInfo,
                        currentMediaItems,
                        ListingMediaContentType.CIRCLE,
                        item.getMediaItemEnum().equals(ListingMediaItemEnum.TEASER),
                        null
                );
                ((HsActivity) getContext()).startActivityForResult(intent, 8);
            }
        } else {
            if(null != listingMediaClickedListener) {
                listingMediaClickedListener.onListingMediaClicked(item);
            }
        }
        return null;
    });

    /**
     * Last annual tax figure used for the mortgage estimate; setEstimatedMortgage() with no
     * argument reuses it, and setModel calls that form.
     */
    public int annualTaxes = 0;

    /**
     * VISIBLE after populateBuildingPageCarousel was given units, GONE after a call with none;
     * before any call it is whatever the layout sets.
     */
    public int getBuildingPageCarouselVisibility() {
        return buildingPagesUnitsBar.getVisibility();
    }

    public ViewEndpointHeader(Context context) {
        this(context, null);
    }

    public ViewEndpointHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so every instance inflates and binds its children in init.
     */
    public ViewEndpointHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.endpoint_property_header, this);
        ButterKnife.bind(this);
        listingMediaBar.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        listingMediaBar.setAdapter(listingMediaAdapter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        ((ZenriBexApplication) getContext().getApplicationContext()).getComponent().inject(this);
        // Opens the first PHOTOS item, or the first item when none is PHOTOS; for example, items
        // [X, PHOTOS, Y] give the PHOTOS item. It does nothing without a listener or with an empty
        // list.
        setOnClickListener(v -> {
            if (null != listingMediaClickedListener && !currentMediaItems.isEmpty()) {
                ListingMediaState photosItem = currentMediaItems.get(0);
                for (ListingMediaState i : currentMediaItems) {
                    if (i.getMediaItemEnum() == ListingMediaItemEnum.PHOTOS) {
                        photosItem = i;
                        break;
                    }
                }
                listingMediaClickedListener.onListingMediaClicked(photosItem);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // needed before setModel can start another cycle after reattach.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the image cycle; clearing imageCycler lets the next setModel start a new one.
        disposables.dispose();
        imageCycler = null;
        super.onDetachedFromWindow();
    }

    /**
     * Loads the next URL into the transition view, fades it in over 500 ms, then copies its
     * drawable into the large view so the following fade starts over the latest image. The
     * transition view is reset to transparent and GONE first, so each call fades in from nothing.
     */
    private void crossFade(String imageUrl) {
        viewEndpointTransitionImageView.setAlpha(0f);
        viewEndpointTransitionImageView.setVisibility(View.GONE);
        viewEndpointTransitionImageView.setImageUrl(imageUrl, HsImageView.DefaultImage.SNAP);

        viewEndpointTransitionImageView.animate()
                .alpha(1f)
                .setDuration(500)
                .withStartAction(() -> viewEndpointTransitionImageView.setVisibility(View.VISIBLE))
                .withEndAction(
                        () -> viewEndpointImageViewLarge.setImageDrawable(viewEndpointTransitionImageView.getDrawable())
                );
    }

    public HsImageView getViewEndpointImageViewLarge() {
        return viewEndpointImageViewLarge;
    }

    public void setOnListingMediaClickedListener(final OnListingMediaClickedListener listingMediaClickedListener) {
        this.listingMediaClickedListener = listingMediaClickedListener;
    }

    public void setOnCreateStoryClickListener(final OnCreateStoryClickListener createStoryClickListener) {
        this.createStoryClickListener = createStoryClickListener;
    }

    public void setEstimatedMortgage() {
        setEstimatedMortgage(annualTaxes);
    }

    public void setEstimatedMortgage(int annualTaxes) {
        // Stored before the null check, so a value given before setModel is applied when setModel
        // later calls setEstimatedMortgage().
        this.annualTaxes = annualTaxes;
        if (null == hasListingHeaderInfo) {
            return;
        }

        final Long defaultMortgagePayment = mortgageCalculator.calculateDefaultMortgagePayment(this.hasListingHeaderInfo, annualTaxes);

        if (defaultMortgagePayment == null) return;

        String estimatedMortgageText = getResources().getString(R.string.estimatedMortgage, StringUtil.inDollars(defaultMortgagePayment));

        SpannableString spanString = new SpannableString(estimatedMortgageText);
        spanString.setSpan(new UnderlineSpan(), 15, estimatedMortgageText.length(), 0);

        estimatedMortgageTextView.setText(spanString);
        // Only this success path makes the view visible; the early returns leave its text and
        // visibility as they were.
        estimatedMortgageTextView.setVisibility(VISIBLE);
    }

    public void setOnMortgageCalculatorListener(OnMortgageCalculatorListener onMortgageCalculatorListener) {
        this.onMortgageCalculatorListener = onMortgageCalculatorListener;
    }

    public void setModel(HasAddressHeaderInfo headerInfo,
                         HasListingHeaderInfo hasListingHeaderInfo,
                         final PropertyAddressItemDelegate addressItem,
                         final HasMedia hasMedia,
                         Boolean isAgent,
                         boolean overrideTitleSetting,
                         HsExploreSearchOffMarketHeatmapEnum sqftPriceHeatmapColor) {
        // Same as the full setModel with numUnits null.
        setModel(headerInfo, hasListingHeaderInfo, addressItem, hasMedia, isAgent, overrideTitleSetting, null, sqftPriceHeatmapColor);
    }

    /**
     * INVISIBLE keeps the layout space of the four views while setModel fills them.
     */
    private void setHeaderContentVisibility(int visibility) {
        priceView.setVisibility(visibility);
        labels.setVisibility(visibility);
        endpointHeaderTextViewAddress.setVisibility(visibility);
        viewEndpointSubheader.setVisibility(visibility);
    }

    /**
     * Driven by the fade-in animator in setModel, from 0 to 1.
     */
    private void setHeaderContentAlpha(float alpha) {
        priceView.setAlpha(alpha);
        labels.setAlpha(alpha);
        endpointHeaderTextViewAddress.setAlpha(alpha);
        viewEndpointSubheader.setAlpha(alpha);
    }

    public void hideListingMediaBar(){
        listingMediaBar.setVisibility(GONE);
    }

    public void showListingMediaBar(){
        listingMediaBar.setVisibility(VISIBLE);
    }

    public void populateBuildingPageCarousel(List<HsPropertyAddressItem> propertyResults) {
        // Replaces the layout manager on every call but adds the 8 dp spacing decoration only
        // once, so repeated calls don't stack spacing. An empty result hides the building bar and
        // shows the media bar; a non-empty one leaves the media bar's visibility as it was.
        buildingPagesUnitsBar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (buildingPagesUnitsBar.getItemDecorationCount() == 0) {
            buildingPagesUnitsBar.addItemDecoration(new SpacesItemDecoration(ExtensionsKt.getToPx(8)));
        }
        buildingPagesUnitsBar.setAdapter(buildingPageAdapter);

        buildingPageAdapter.submitList(propertyResults);
        buildingPagesUnitsBar.setVisibility(View.VISIBLE);
        if(buildingPageAdapter.getItemCount() == 0) {
            listingMediaBar.setVisibility(View.VISIBLE);
            buildingPagesUnitsBar.setVisibility(View.GONE);
        }
    }

    public void setModel(HasAddressHeaderInfo headerInfo,
                         HasListingHeaderInfo hasListingHeaderInfo,
                         final PropertyAddressItemDelegate addressItem,
                         final HasMedia hasMedia,
                         Boolean isAgent,
                         boolean overrideTitle,
                         Integer numUnits,
                         HsExploreSearchOffMarketHeatmapEnum sqftPriceHeatmapColor) {
        // headerInfo is cast to HasBasicPropertyDetails for the subheader, so it must implement
        // that type or be null. A null headerInfo leaves the address view as it was; with no agent
        // flag and no listing info, the labels and price also stay unchanged.
        setHeaderContentVisibility(INVISIBLE);

        viewEndpointSubheader.setModel((HasBasicPropertyDetails) headerInfo, addressItem, numUnits);

        mHasMedia = hasMedia;
        this.hasListingHeaderInfo = hasListingHeaderInfo;

        // When the subtitle begins with the title, it is taken to be followed by a
        // two-character separator, and only the rest is added as a second line. Example: title "12
        // Oak St" (9 chars) and subtitle "12 Oak St, Springfield" give "Springfield", from index
        // 11.
        if (headerInfo != null) {
            String address1 = headerInfo.getHeaderTitleString();
            Spanned subtitle = headerInfo.getHeaderSubtitleString();
            if(null != address1) {
                if (subtitle != null) {
                    //Fallback to the address 1 + address2 implementation
                    if (!subtitle.toString().startsWith(address1)) {
                        // A subtitle that doesn't begin with the title is shown in full below it.
                        address1 += "\n" + subtitle;
                    } else if (subtitle.length() > address1.length() + 2) {
                        //Show portion of the address after the address1
                        address1 += "\n" + subtitle.toString().substring(address1.length() + 2, subtitle.length());
                    }
                }
                // A subtitle that starts with the title but is at most two characters longer adds
                // nothing; for example, a subtitle equal to the title shows the title alone.
                endpointHeaderTextViewAddress.setText(address1);
                endpointHeaderTextViewAddress.setVisibility(View.VISIBLE);
            } else {
                endpointHeaderTextViewAddress.setVisibility(View.GONE);
            }
        }

        // The agent case shows a fixed building text in place of the price and clears the labels,
        // whatever listing info is given.
        if (isAgent) {
            labels.setState(null);
            priceView.setText(R.string.residential_building_text);
        } else if (hasListingHeaderInfo != null) {
            Labels state = ViewEndpointLabelKt.getEndpointLabelState(hasListingHeaderInfo, getContext(), sqftPriceHeatmapColor);
            labels.setState(state);

            String price = hasListingHeaderInfo.getPrice();
            // A listing without a price shows an empty price and leaves the mortgage view
            // untouched.
            if (price == null) {
                priceView.setText("");
            } else if (overrideTitle) {
                // overrideTitle shows the price through the per-month string and hides the
                // mortgage estimate.
                priceView.setText(getResources().getString(R.string.perMonth, hasListingHeaderInfo.getPrice()));
                estimatedMortgageTextView.setVisibility(GONE);
            } else {
                // The mortgage estimate and its tap handler are set only when a numeric price
                // exists; the text price is shown either way.
                if (hasListingHeaderInfo.getPriceInt() != null) {
                    setEstimatedMortgage();
                    priceView.setText(hasListingHeaderInfo.getPrice());
                    estimatedMortgageTextView.setOnClickListener(v -> {
                        if (null != onMortgageCalculatorListener) {
                            onMortgageCalculatorListener.onMortgageCalculatorClicked();
                        }
                    });
                }
                priceView.setText(hasListingHeaderInfo.getPrice());
            }
        }
        if(null != mHasMedia) {
            // The cycle list is the listing's picture URLs followed by the large primary image.
            // Example: 3 pictures plus a primary give 4 URLs, one every 3 s, a 12 s loop that then
            // repeats from the first URL. imageCycler is cleared on detach, so the cycler starts at
            // most once per attachment.
            if (mHasMedia.numberOfImages() >= MIN_NUM_IMAGES_FOR_IMAGES_BADGE_OR_GALLERY) {
                if (null != hasListingHeaderInfo) {
                    String primaryImageUrl = hasListingHeaderInfo.getImageUrl(ImageSize.LARGE);

                    // A new list, so adding the primary URL does not change the list returned by
                    // getPicturesURL.
                    ArrayList<String> imageUrls = new ArrayList<>(hasListingHeaderInfo.getPicturesURL());
                    if (primaryImageUrl != null) {
                        imageUrls.add(primaryImageUrl);
                    }

                    if (!imageUrls.isEmpty() && imageCycler == null) {
                        // intervalRange emits indexes 0 to size-1 three seconds apart, the first
                        // after three seconds, and repeat resubscribes to run it again. The timer
                        // runs on the computation scheduler and crossFade on the main thread; an
                        // error ends the cycle and is only logged.
                        imageCycler = Observable.intervalRange(0, imageUrls.size(), SECONDS_BETWEEN_HEADER_IMAGES, SECONDS_BETWEEN_HEADER_IMAGES, TimeUnit.SECONDS)
                                .map(i -> imageUrls.get(i.intValue()))
                                .repeat()
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::crossFade, Timber::d);
                        disposables.add(imageCycler);
                    }
                }
            } else {
                // Too few images to cycle: show the single header image.
                viewEndpointImageViewLarge.setHasHeaderListingInfo(hasListingHeaderInfo, ImageSize.LARGE, HsImageView.DefaultImage.ENDPOINT);
            }
        }
        // The content is revealed at alpha 0 and faded to full over 600 ms, so it appears only
        // once it has been filled in.
        progress.setVisibility(View.INVISIBLE);
        scrollIndicator.setVisibility(VISIBLE);
        setHeaderContentAlpha(0);
        setHeaderContentVisibility(VISIBLE);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        animator.addUpdateListener(anim -> setHeaderContentAlpha((float) anim.getAnimatedValue()));
        animator.start();
    }

    /**
     * Keeps the caller's list itself, so removeAbsentListingMedia later removes from that same
     * list; the adapter gets its own copy.
     */
    public void setListingMediaItems(List<ListingMediaState> items) {
        currentMediaItems = items;
        listingMediaAdapter.submitList(new ArrayList<>(items));
    }

    /**
     * Receives media bar taps while no listing info is set, and header taps with the PHOTOS item
     * or the first item.
     */
    public interface OnListingMediaClickedListener {
        void onListingMediaClicked(ListingMediaState listingMediaState);
    }

    /**
     * Called when the story creator item is tapped while listing info is set.
     */
    public interface OnCreateStoryClickListener {
        void startCreateStory();
    }

    /**
     * Called when the estimated mortgage text is tapped, once setModel has set its handler.
     */
    public interface OnMortgageCalculatorListener {
        void onMortgageCalculatorClicked();
    }

    public View getScrollIndicator() {
        return scrollIndicator;
    }

    /**
     * Iterates a copy so items can be removed from currentMediaItems during the loop, then
     * resubmits a copy of the result; for example, items [PHOTOS, TEASER] with absent [TEASER]
     * leave [PHOTOS].
     */
    public void removeAbsentListingMedia(List<ListingMediaItemEnum> absentItemEnums) {
        for(ListingMediaState item : new ArrayList<>(currentMediaItems)) {
            if(absentItemEnums.contains(item.getMediaItemEnum())) {
                currentMediaItems.remove(item);
            }
        }
        listingMediaAdapter.submitList(new ArrayList<>(currentMediaItems));
    }
}
