/*
 * Renders one property listing, or one building of several listings, as a swipeable card with
 * photos, status badges, address, key stats, price, and favorite and share actions.
 * onFinishInflate looks up the child views and runs injection, so the cell must be inflated from a
 * layout before any setModel call. Flags and listeners such as setUsePager, setIsFromMyListings,
 * setClickListener and setListingsView are read inside setModel, so they take effect only if set
 * before it. setModel also stores the bound item and its coordinates, which favorite, share,
 * messaging and setReferenceLocationToCalculateDistanceTo use later.
 */
package com.zenribex.snap.view.viewproperty;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenribex.R;
import com.zenribex.agent.view.AnalyzeListingsView;
import com.zenribex.common.PropertyCellStatusBadgesKt;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.Injector;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.view.HsImageView;
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum;
import com.zenribex.explore.fragment.FragmentExplore;
import com.zenribex.explore.model.Building;
import com.zenribex.messaging.ActivityStartConversationAbstract;
import com.zenribex.messaging.ActivityStartConversationAgents;
import com.zenribex.messaging.ActivityStartConversationUsers;
import com.zenribex.messaging.ConversationTracking;
import com.zenribex.snap.api.model.AbstractPropertyDetailsDelegate;
import com.zenribex.snap.api.model.HasCmaDetails;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.HsPropertyAddressesFavoriteErrorCodeEnum;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasSummaryDetails;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.model.SpecialFeature;
import com.zenribex.snap.model.SummaryData;
import com.zenribex.snap.view.viewendpoint.label.ViewEndpointLabel;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.UserManager;
import com.zenribex.util.ModelUtil;
import com.zenribex.util.StatusStringAndColor;
import com.zenribex.util.StringUtil;
import com.zenribex.util.ViewUtil;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.Unit;

/**
 * The cell keeps the last bound listing in item; building binds do not change that field but
 * rebind the favorite and share actions per page.
 */
public class ViewPropertyCell extends PercentRelativeLayout {

    private HsImageView imageView;
    private ViewPager imageViewPager;
    private IndefinitePagerIndicator imagePagerIndicator;
    private ViewEndpointLabel statusLabels;
    private TextView propertyAddress;
    private TextView cityStateZip;
    private TextView priceView;
    private TextView primaryFieldValue;
    private TextView primaryFieldLabel;
    private TextView secondaryFieldValue;
    private TextView secondaryFieldLabel;
    private ImageView favorite;
    private ImageView share;
    private AnalyzeListingsView analyzeListingsView;
    private FragmentExplore fragmentExplore;
    private View primaryFieldWrapper;
    private View secondaryFieldWrapper;
    private View bedAndBathInfo;

    private static final String LOG_TAG = ViewPropertyCell.class.getSimpleName();
    /**
     * Key in the "Brand" shared preferences that records whether the swipe-hint bounce has played,
     * so it plays once per install rather than once per cell.
     */
    private static final String VIEW_PAGER_TUTORIAL_SHOWN = LOG_TAG + ".view_pager_tutorial_shown";
    private TextView mViewPropertyCellTextViewDistance;
    /**
     * Built from the bound item's latitude and longitude in setModel and cleared when the item is
     * null; without it the distance calculation stops early.
     */
    private Location mItemLocation;
    /**
     * The currently bound listing. Favorite callbacks compare their captured item against this
     * field so a recycled cell does not show another listing's favorite state.
     */
    private HasListingHeaderInfo item;
    private TextView fullAddressView;
    private View totalUnitCountWrapper;
    private TextView unitCount;
    private View addressAndZipWrapper;
    /**
     * A single popup anchored on the share icon and inflated once in onFinishInflate; its
     * item-click listener is replaced on every share tap so it acts on the listing bound at that
     * moment.
     */
    private PopupMenu optionsMenu;
    /**
     * Kept so that rebinding a building can remove the previous listener first; otherwise
     * listeners from earlier buildings would keep firing and overwrite the labels.
     */
    private ViewPager.OnPageChangeListener buildingPageChangeListener;
    /**
     * Set only by the boolean setModel overload and never reset here, so it stays in effect for
     * later binds of the same cell.
     */
    private boolean fromMessages = false;
    /**
     * Passed only to the photo pager adapter, and only when not null at setModel time; the
     * single-image path does not use it.
     */
    @Nullable
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private ViewPropertyPager imagePagerAdapter;
    private boolean isFromMyListings = false;
    /**
     * When false, or when the layout has no pager, setModel shows a single static image instead of
     * the photo pager.
     */
    private boolean usePager = true;
    private DateFormat soldStatusFormatter = new SimpleDateFormat("MMM d", Locale.US);
    private TextView summaryPrice;
    private TextView summaryStatus;
    private TextView summaryDetails;
    private TextView summaryDetailsTwo;
    private TextView summaryButton;
    private View propertyInfo;
    private View propertySummary;
    private View options;

    /**
     * The four injected collaborators are filled in onFinishInflate and stay null until then.
     */
    @Inject
    APIFacade apiFacade;
    @Inject
    UrlBuilder urlBuilder;
    @Inject
    UserManager userManager;
    @Inject
    StaticImageUseCase useCase;

    public ViewPropertyCell(Context context) {
        super(context);
    }

    public ViewPropertyCell(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPropertyCell(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Binds every child view once. Optional views such as the pager, the summary texts and the
     * field wrappers may be absent in some layouts, which is why later code null-checks them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ((Injector) getContext().getApplicationContext()).getComponent().inject(this);

        statusLabels = (ViewEndpointLabel) findViewById(R.id.labels);
        imageView = (HsImageView) findViewById(R.id.viewPropertyCellHsImageViewProperty);
        priceView = (TextView) findViewById(R.id.viewPropertyCellTextViewPrice);
        mViewPropertyCellTextViewDistance = (TextView) findViewById(R.id.viewPropertyCellTextViewDistance);
        fullAddressView = (TextView) findViewById(R.id.viewPropertyCellTextViewFullAddress);
        totalUnitCountWrapper = findViewById(R.id.unit_count_wrapper);
        unitCount = (TextView) findViewById(R.id.total_unit_count);
        summaryButton = findViewById(R.id.summaryButton);
        addressAndZipWrapper = findViewById(R.id.addressAndZipWrapper);

        imageViewPager = (ViewPager) findViewById(R.id.viewPropertyCellPager);
        imagePagerIndicator = (IndefinitePagerIndicator) findViewById(R.id.listing_image_pager_indicator);
        propertyInfo = findViewById(R.id.propertyInfo);
        propertySummary = findViewById(R.id.propertySummary);
        summaryPrice = findViewById(R.id.summaryPrice);
        summaryStatus = findViewById(R.id.summaryStatus);
        summaryDetails = findViewById(R.id.summaryDetails);
        summaryDetailsTwo = findViewById(R.id.summaryDetailsTwo);
        options  = findViewById(R.id.viewPropertyCellOptions);
        favorite = findViewById(R.id.favoriteProperty);
        share = findViewById(R.id.shareProperty);

        imageView = (HsImageView) findViewById(R.id.viewPropertyCellHsImageViewProperty);
        // The last pager page is treated as the summary page: with 5 pages, selecting position 4
        // hides the info overlay and badges, shows the summary and clears the options gradient,
        // while positions 0 to 3 do the reverse. The pager must have an adapter by the time a page
        // is selected.
        if (imageViewPager != null) {
            // the last page is the summary page: hide the overlay info there
            imageViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    propertyInfo.setVisibility(position == imageViewPager.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
                    statusLabels.setVisibility(position == imageViewPager.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
                    propertySummary.setVisibility(position == imageViewPager.getAdapter().getCount() - 1 ? View.VISIBLE : View.GONE);
                    options.setBackgroundResource(position == imageViewPager.getAdapter().getCount() - 1 ? com.zenribex.shared_res.R.drawable.transparent : com.zenribex.shared_res.R.drawable.top_dark_bottom_light_gradient);
                }
            });
        }

        propertyAddress = findViewById(R.id.propertyAddress);
        cityStateZip = findViewById(R.id.cityStateZip);
        primaryFieldWrapper = findViewById(R.id.primaryFieldWrapper);
        primaryFieldValue = findViewById(R.id.primaryFieldValue);
        primaryFieldLabel = findViewById(R.id.primaryFieldLabel);
        secondaryFieldWrapper = findViewById(R.id.secondaryFieldWrapper);
        secondaryFieldValue = findViewById(R.id.secondaryFieldValue);
        secondaryFieldLabel = findViewById(R.id.secondaryFieldLabel);
        bedAndBathInfo = findViewById(R.id.bedAndBathInfo);

        // Anchoring on the share icon makes the popup open next to it.
        optionsMenu = new PopupMenu(getContext(), share);
        optionsMenu.inflate(com.zenribex.shared_res.R.menu.view_property_cell_menu);
    }

    /**
     * Must be called before setModel, because the listener is copied to the new pager adapter
     * there.
     */
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Resolves to the heatmap overload with a null heatmap, so the position is 0 and the options
     * are shown.
     */
    public void setModel(final HasListingHeaderInfo item, CompositeDisposable disposables) {
        setModel(item, null, disposables);
    }

    /**
     * The position only matters for the swipe-hint threshold in setupViewPager.
     */
    public void setModel(final HasListingHeaderInfo item, int position, CompositeDisposable disposables) {
        setModel(item, position, null, disposables, true);
    }

    /**
     * Lets callers hide the favorite and share icons for this bind.
     */
    public void setModel(final HasListingHeaderInfo item, CompositeDisposable disposables, boolean showOptions) {
        setModel(item, 0, null, disposables, showOptions);
    }

    public void setModel(final HasListingHeaderInfo item, @Nullable HsExploreSearchOffMarketHeatmapEnum heatmapEnum, CompositeDisposable disposables) {
        setModel(item, 0, heatmapEnum, disposables, true);
    }

    /**
     * Read in setModel and again in setupViewPager, so it must be set before binding.
     */
    public void setIsFromMyListings(boolean isFromMyListings) {
        this.isFromMyListings = isFromMyListings;
    }

    public void setUsePager(boolean usePager) {
        this.usePager = usePager;
    }

    /**
     * Requires the bound item to be a PropertyAddressItemDelegate; the cast throws
     * ClassCastException otherwise. The icon switches between the two drawables on
     * isFavoritedByMe.
     */
    public void updateFavoriteIcon() {
        if (!((PropertyAddressItemDelegate)item).isFavoritedByMe()) {
            favorite.setImageResource(com.zenribex.shared_res.R.drawable.ic_action_fave_d);
        } else {
            favorite.setImageResource(com.zenribex.shared_res.R.drawable.ic_action_fave);
        }
    }

    /**
     * Variant for building pages, where the favorite state belongs to the property on the current
     * page rather than to the item field.
     */
    public void updateFavoriteIcon(PropertyAddressItemDelegate item) {
        if (!item.isFavoritedByMe()) {
            favorite.setImageResource(com.zenribex.shared_res.R.drawable.ic_action_fave_d);
        } else {
            favorite.setImageResource(com.zenribex.shared_res.R.drawable.ic_action_fave);
        }
    }

    /**
     * Used for building pages. Unlike the no-argument version it leaves the favorite icon's
     * visibility unchanged, and hides share when the context is not an AppCompatActivity or the
     * property is null. Send in a message returns the option's result (true) to consume the click;
     * share returns false.
     */
    public void setupOptionsMenu(PropertyAddressItemDelegate item) {
        if (favorite != null) {
            favorite.setOnClickListener( view -> {
                favoriteOption(item);
            });
        }
        if (share != null) {
            if (getContext() instanceof AppCompatActivity && item != null) {
                updateFavoriteIcon(item);
                share.setOnClickListener(view -> {
                    optionsMenu.setOnMenuItemClickListener(item2 -> {
                        switch (item2.getItemId()) {
                            case R.id.sendInMessage:
                                return sendInAMessageOption(item);
                            case R.id.share:
                                shareOption(item);
                                return false;
                            default:
                                return false;
                        }
                    });
                    optionsMenu.show();
                });
            } else {
                share.setVisibility(GONE);
            }
        }
    }

    /**
     * Binds a building: page 0 is an overview, and each later page shows one property with its own
     * price, badges, address, beds and baths, and options. A null building or null property list
     * returns without changing the cell; a unit count of 0 hides the cell.
     */
    public void setModel(final Building building, int sListingStatus, int specialFeatures, CompositeDisposable disposables) {
        if (building == null || building.getProperties() == null) return;
        if (this.options != null) {
            this.options.setVisibility(GONE);
        }
        if (bedAndBathInfo != null) {
            bedAndBathInfo.setVisibility(GONE);
        }
        if (building.getUnitCount() == 0) {
            setVisibility(GONE);
            return;
        }
        // Index 1 of the returned array is the pager's color resource; index 0 is only compared
        // with 0 to decide whether the summary status is shown.
        int[] colorFilter = ExtensionsKt.getStatusColor(building.getProperties());
        imageView.setVisibility(GONE);
        statusLabels.setVisibility(GONE);
        mViewPropertyCellTextViewDistance.setVisibility(GONE);
        setupBuildingAddress(building);
        fullAddressView.setVisibility(GONE);
        addressAndZipWrapper.setVisibility(VISIBLE);

        // The indicator is attached to the pager before its adapter is replaced below.
        imagePagerIndicator.attachToViewPager(imageViewPager);
        imagePagerIndicator.setVisibility(VISIBLE);
        propertyInfo.setVisibility(VISIBLE);

        // the first property is repeated so that page 0 shows the building overview
        List<HsPropertyAddressItem> properties = new ArrayList<>(building.getProperties());
        // The first property is inserted twice so that indexes line up with pages: for properties
        // [A, B] the list is [A, A, B], where page 0 is the overview and pages 1 and 2 show A and
        // B.
        properties.add(0, building.getProperties().get(0));
        // The listing-admin callback does nothing for buildings, unlike the single-listing pager.
        BuildingPager propertyAddressItemPagerAdapter = new BuildingPager(getContext(), disposables, useCase, properties, listing -> Unit.INSTANCE);
        propertyAddressItemPagerAdapter.setColorResId(colorFilter[1]);

        propertyAddressItemPagerAdapter.setItem(building.delegate(), null);

        imageView.setVisibility(GONE);
        imageViewPager.setVisibility(VISIBLE);
        imageViewPager.setAdapter(propertyAddressItemPagerAdapter);
        imageViewPager.setCurrentItem(0);

        // Both integers are converted into sets, so several statuses and features can be tested
        // independently.
        Set<SListingStatus> listingStatusSet = SListingStatus.getSetFromInteger(sListingStatus);
        Set<SpecialFeature> specialFeatureSet = SpecialFeature.getSpecialFeaturesFromInteger(specialFeatures);

        // The status word follows the unique-property count, not the unit count. For 3 unique
        // properties where the building is active with an open house, the header reads "3 Open
        // Houses"; if it is not active it reads "3 Units", and the unit text reads, for example,
        // "12 Total Units".
        int propertyCount = building.getUniqueProperties();
        String unit = propertyCount == 1 ? "Unit" : "Units";
        String totalUnit = building.getUnitCount() + " Total Units";
        String status;
        if (listingStatusSet.contains(SListingStatus.ACTIVE)) {
            if (specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE) || specialFeatureSet.contains(SpecialFeature.BROKER_OPEN)) {
                status = propertyCount == 1 ? "Open House" : "Open Houses";
            } else if (specialFeatureSet.contains(SpecialFeature.COMING_SOON)) {
                status = "Coming Soon";
            } else {
                status = propertyCount == 1 ? "Listing" : "Listings";
            }
        } else {
            status = unit;
        }


        totalUnitCountWrapper.setVisibility(View.VISIBLE);
        unitCount.setText(totalUnit);
        // Removes the previous building's listener, because this cell is reused and each bind adds
        // a new one.
        if (buildingPageChangeListener != null) {
            imageViewPager.removeOnPageChangeListener(buildingPageChangeListener);
        }
        buildingPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Returning to page 0 restores the overview header, hiding the per-property
                // badges, options and beds and baths.
                if (position == 0) {
                    setupBuildingAddress(building);
                    statusLabels.setVisibility(GONE);
                    options.setVisibility(GONE);
                    priceView.setText(propertyCount + " " + status);
                    totalUnitCountWrapper.setVisibility(View.VISIBLE);
                    bedAndBathInfo.setVisibility(GONE);
                    unitCount.setText(totalUnit);
                } else if (position == properties.size()) {
                    if (position == propertyAddressItemPagerAdapter.getCount() - 1) {
                        statusLabels.setVisibility(GONE);
                        options.setVisibility(GONE);
                    }
                } else {
                    // Because of the duplicated first entry, position 1 maps to the first real
                    // property.
                    HsPropertyAddressItem property = properties.get(position);
                    PropertyAddressItemDelegate propertyAddressItemDelegate = property.delegate();
                    priceView.setText(StringUtil.inDollars(property.getPrice()));
                    // Rebinds favorite and share to this page's property, so those actions follow
                    // the swipe.
                    setupOptionsMenu(property.delegate());
                    updateFavoriteIcon(property.delegate());
                    setupAddress(property.delegate());
                    statusLabels.setVisibility(VISIBLE);
                    statusLabels.setState(PropertyCellStatusBadgesKt.getPlacardLabel(propertyAddressItemDelegate, getContext()));
                    options.setVisibility(VISIBLE);
                    totalUnitCountWrapper.setVisibility(GONE);
                    bedAndBathInfo.setVisibility(VISIBLE);
                    // Overwrites the primary and secondary fields with this property's beds and
                    // baths.
                    setupBedsBaths(property);

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        imageViewPager.addOnPageChangeListener(buildingPageChangeListener);

        // Page 0's header is written here as well, matching what the listener writes when the user
        // swipes back to page 0.
        priceView.setText(propertyCount + " " + status);
        priceView.setVisibility(VISIBLE);
        summaryPrice.setText(String.valueOf(building.getUnitCount()));
        // A zero first color value hides the summary status; otherwise it shows a fixed
        // total-units caption.
        if (colorFilter[0] == 0) {
            summaryStatus.setVisibility(GONE);
        } else {
            summaryStatus.setVisibility(VISIBLE);
            summaryStatus.setText("TOTAL UNITS");
        }
        summaryDetails.setText(building.getAddress());
        summaryButton.setText("Learn More");

    }

    /**
     * Main bind for one listing. Steps: clear and hide on null, set up the options, show either
     * the photo pager or one image, then fill the badges, address, up to four stats, summary
     * texts, price and location, and finally apply the messages-only layout.
     */
    public void setModel(final HasListingHeaderInfo infoItem, final int position, @Nullable HsExploreSearchOffMarketHeatmapEnum heatmapEnum, CompositeDisposable disposables, boolean showOptions) {

        // The tablet flag only raises the swipe-hint threshold from 3 to 10.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        item = infoItem;
        // A null item hides the cell and clears the location, so a later distance request shows
        // nothing.
        if (item == null) {
            setVisibility(GONE);
            mItemLocation = null;
            return;
        }
        setVisibility(VISIBLE);

        // Transaction type 2 shows the price as a monthly amount further down.
        byte transactionType = infoItem.getTransactionType();

        if (showOptions) {
            setupOptionsMenu();
        } else {
            favorite.setVisibility(GONE);
            share.setVisibility(GONE);
        }

        // The status result supplies the pager color, the summary status text, and the off-market
        // flag used for price formatting and badge hiding.
        StatusStringAndColor.Standard statusStringAndColor = ModelUtil.getStatusStringAndColor(getContext(), item);

        // A new adapter is created on every bind. The admin callback goes to analyzeListingsView
        // when set, otherwise to fragmentExplore, otherwise nowhere.
        if (imageViewPager != null && usePager) {
            imagePagerAdapter = new ViewPropertyPager(getContext(), disposables, useCase, listing -> {
                if (analyzeListingsView != null) {
                    analyzeListingsView.showListingAdmin(listing);
                } else {
                    if (fragmentExplore != null) {
                        fragmentExplore.showListingAdmin(listing);
                    }
                }
                return Unit.INSTANCE;
            });
            imagePagerAdapter.setIsFromMyListings(isFromMyListings);
            if (clickListener != null) {
                imagePagerAdapter.setClickListener(clickListener);
            }

            if (longClickListener != null) {
                imagePagerAdapter.setLongClickListener(longClickListener);
            }

            setupViewPager(position, heatmapEnum, isTablet, statusStringAndColor);
        } else {
            // Single-image path: the street-view flag is passed as is to the image view and
            // inverted to the image listener.
            imageView.setVisibility(VISIBLE);
            imageView.setHasImage(item, ImageSize.MEDIUM, HsImageView.DefaultImage.LT_GRAY, item.suppressGoogleStreetView(),
                    new ViewPropertyImageListener(getContext(), imageView, useCase, disposables, item, statusStringAndColor.getStatusColorResId(), !infoItem.suppressGoogleStreetView(), false));
        }

        if (propertyInfo != null) {
            propertyInfo.setVisibility(VISIBLE);
        }
        statusLabels.setState(PropertyCellStatusBadgesKt.getPlacardLabel(infoItem, getContext(), heatmapEnum));
        setupAddress(item);

        // Up to two decimals, with the default locale's grouping: a lot of 0.456 acres shows as
        // 0.46, and 12345 square feet as 12,345 in a US locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        List<SummaryData> stats = new ArrayList<>();
        String details = "";
        String summaryHeader = "";
        // Stats are added in display order: beds, baths, acres, square feet, units, year built.
        // Beds and baths are skipped when null, empty or "0", acres unless above 0, and units
        // unless the property is multi-unit with a count above 0. Square feet and year built are
        // added whenever they are not null.
        if (item instanceof PropertyAddressItemDelegate) {
            PropertyAddressItemDelegate propertyAddressItemDelegate = (PropertyAddressItemDelegate)item;
            String beds = propertyAddressItemDelegate.getBeds();
            if (!StringUtil.isNullOrEmpty(beds) && !beds.equals("0")) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.plurals.endpointLabelBeds, beds));
            }
            String baths = propertyAddressItemDelegate.getBaths();
            if (!StringUtil.isNullOrEmpty(baths) && !baths.equals("0")) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.plurals.endpointLabelBaths, baths));
            }
            Double acres = propertyAddressItemDelegate.getLotSize();
            if (acres != null && acres > 0) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.plurals.endpointLabelAcres, numberFormat.format(acres)));
            }
            //sqft integer
            Integer acresInt = propertyAddressItemDelegate.getSquareFeet();
            if (acresInt != null) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.string.endpointLabelSqft, numberFormat.format(acresInt)));
            }
            Integer units = propertyAddressItemDelegate.getBuildingUnitCount();
            if (units != null && units > 0 && propertyAddressItemDelegate.isMultiUnit()) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.string.endpointLabelUnits, units.toString()));
            }
            Integer yearBuilt = propertyAddressItemDelegate.getYearBuilt();
            if (yearBuilt != null) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.string.endpointLabelYearBuilt, yearBuilt.toString(), true));
            }
            // An item that matches neither type leaves the stats empty and the header as an empty
            // string.
            summaryHeader = item.getHeaderSubtitleString().toString();
        } else if (item instanceof HasSummaryDetails) {
            HasSummaryDetails propertyAddressItem = ((HasSummaryDetails) item);
            String beds = propertyAddressItem.getBedrooms();
            if (!StringUtil.isNullOrEmpty(beds)) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.plurals.endpointLabelBeds, beds));
            }
            String baths = propertyAddressItem.getBaths();
            if (!StringUtil.isNullOrEmpty(baths)) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.plurals.endpointLabelBaths, baths));
            }
            String lotSize = propertyAddressItem.getLotSize();
            if (!StringUtil.isNullOrEmpty(lotSize)) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.plurals.endpointLabelAcres, lotSize));
            }
            String sqft = propertyAddressItem.getSqFt();
            if (!StringUtil.isNullOrEmpty(sqft)) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.string.endpointLabelSqft, sqft));
            }
            Integer units = propertyAddressItem.getUnitsCount();
            if (units != null && units > 0) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.string.endpointLabelUnits, units.toString()));
            }

            String yearBuilt = propertyAddressItem.getYearBuilt();
            if (!StringUtil.isNullOrEmpty(yearBuilt)) {
                stats.add(new SummaryData(com.zenribex.shared_res.R.string.endpointLabelYearBuilt, yearBuilt, true));
            }
            summaryHeader = item.getFullStreetAddress() + ", " + item.getCityStateZip();
        }

        // Both wrappers must exist for any of this to run. The first stat fills the primary field
        // and the second, if any, the secondary field. Up to four stats are joined with a bullet
        // for the summary, so with beds, baths, acres, square feet and year built present, the
        // year built is left out of the line.
        if (primaryFieldWrapper != null && secondaryFieldWrapper != null) {
            if (!stats.isEmpty()) {
                // subList returns views of stats, so stats must not be modified while these views
                // are in use.
                List<SummaryData> firstTwo = stats.subList(0, Math.min(stats.size(), 2));
                List<SummaryData> all = stats.subList(0, Math.min(stats.size(), 4));
                primaryFieldWrapper.setVisibility(VISIBLE);
                primaryFieldValue.setText(firstTwo.get(0).value);
                primaryFieldLabel.setText(firstTwo.get(0).getFormattedLabel(getContext()));
                if (firstTwo.size() > 1) {
                    secondaryFieldWrapper.setVisibility(VISIBLE);
                    secondaryFieldValue.setText(firstTwo.get(1).value);
                    secondaryFieldLabel.setText(firstTwo.get(1).getFormattedLabel(getContext()));
                } else {
                    secondaryFieldWrapper.setVisibility(GONE);
                }
                StringBuilder summaryBox = new StringBuilder();
                for (int i = 0; i < all.size(); i++) {
                    if (i > 0) {
                        String separator = " \u2022 ";
                        summaryBox.append(separator);
                    }
                    summaryBox.append(all.get(i).getConcatenatedData(getContext()));
                }
                details = summaryBox.toString();
            } else {
                primaryFieldWrapper.setVisibility(GONE);
                secondaryFieldWrapper.setVisibility(GONE);
            }
        }

        // Layouts with a second summary line split header and details; otherwise they are joined
        // with a newline in one view.
        if(summaryDetails != null) {
            if(summaryDetailsTwo != null) {
                summaryDetails.setText(summaryHeader);
                summaryDetailsTwo.setText(details);
            } else {
                summaryDetails.setText(summaryHeader+"\n"+details);
            }
        }

        // A null or zero price on a multi-unit property with a known count shows, for example, "8
        // Units" in both price views. Every other unpriced case blanks the price, and INVISIBLE
        // keeps the summary's layout space.
        if (item.getPriceInt() == null || item.getPriceInt() == 0) {
            if (item instanceof PropertyAddressItemDelegate) {
                if (((PropertyAddressItemDelegate) item).isMultiUnit() && ((PropertyAddressItemDelegate) item).getBuildingUnitCount() != null) {
                    Integer units = ((PropertyAddressItemDelegate) item).getBuildingUnitCount();
                    if (summaryPrice != null) {
                        summaryPrice.setVisibility(VISIBLE);
                        ViewUtil.setTextView(summaryPrice, units + " " + getResources().getString(com.zenribex.shared_res.R.string.endpointLabelUnits), true);
                    }
                    ViewUtil.setTextView(priceView, units + " " + getResources().getString(com.zenribex.shared_res.R.string.endpointLabelUnits), true);
                } else {
                    if (summaryPrice != null) {
                        summaryPrice.setVisibility(INVISIBLE);
                        summaryStatus.setVisibility(INVISIBLE);
                    }
                    ViewUtil.setTextView(priceView, "", true);
                }
            } else {
                if (summaryPrice != null) {
                    summaryPrice.setVisibility(INVISIBLE);
                    summaryStatus.setVisibility(INVISIBLE);
                }
                ViewUtil.setTextView(priceView, "", true);
            }
        } else {
            // The summary price passes the off-market flag to the dollar formatter.
            if (summaryPrice != null) {
                summaryPrice.setVisibility(VISIBLE);
                ViewUtil.setTextView(summaryPrice, StringUtil.inDollars(item.getPriceInt(), statusStringAndColor.isOffMarket()), true);
            }
            // transaction type 2 shows the price per month
            ViewUtil.setTextView(priceView, transactionType == 2 ? getResources().getString(com.zenribex.shared_res.R.string.perMonth, StringUtil.inDollars(item.getPriceInt(), false)) : StringUtil.inDollars(item.getPriceInt(), true), true);
        }

        // The distance stays hidden until setReferenceLocationToCalculateDistanceTo is called
        // after this bind.
        if (mViewPropertyCellTextViewDistance != null) {
            mViewPropertyCellTextViewDistance.setVisibility(GONE);
        }

        // The provider name is only a label; only the coordinates are used, by distanceTo.
        mItemLocation = new Location("Manual");
        mItemLocation.setLatitude(infoItem.getLatitude());
        mItemLocation.setLongitude(infoItem.getLongitude());

        // In the messages layout the price is hidden and the one-line full address is filled;
        // off-market listings also drop their badges.
        if (fromMessages) {
            priceView.setVisibility(GONE);
            fullAddressView.setText(infoItem.getFullStreetAddress() + " " + infoItem.getCityStateZip());
            if (statusStringAndColor.isOffMarket()) {
                statusLabels.setVisibility(GONE);
            }
        } else if (fullAddressView != null) {
            fullAddressView.setVisibility(GONE);
        }
    }

    /**
     * Fills the primary and secondary fields for one building page. CMA details give a bedroom
     * count and a baths string built from full and half counts; other properties give beds and
     * full baths. A missing value view hides its wrapper instead.
     */
    private void setupBedsBaths(HsPropertyAddressItem property) {
        String primaryValue = null;
        String secondaryValue = null;

        if (property instanceof HasCmaDetails) {
            HasCmaDetails cmaDetails = (HasCmaDetails) property;

            primaryValue = String.valueOf(cmaDetails.getBedroomCount());
            secondaryValue = AbstractPropertyDetailsDelegate.buildBathsString(cmaDetails.getFullBathCount(), cmaDetails.getHalfBathCount());
        } else {
            primaryValue = String.valueOf(property.getBeds());
            secondaryValue =  String.valueOf(property.getBathsFull());
        }

        if (primaryFieldValue != null) {
            primaryFieldValue.setText(primaryValue);
        } else if (primaryFieldWrapper != null) {
            primaryFieldWrapper.setVisibility(GONE);
        }

        if (secondaryValue != null && secondaryFieldValue != null) {
            secondaryFieldValue.setText(secondaryValue);
        } else if (secondaryFieldWrapper != null) {
            secondaryFieldWrapper.setVisibility(GONE);
        }
    }

    /**
     * Requires imagePagerAdapter to be created already; setModel does that just before the call.
     * Page 0 is selected, so the summary panel starts hidden.
     */
    private void setupViewPager(int position, @Nullable HsExploreSearchOffMarketHeatmapEnum heatmapEnum, boolean isTablet, StatusStringAndColor statusStringAndColor) {
        imagePagerAdapter.setItem(item, heatmapEnum);
        imagePagerAdapter.setIsFromMyListings(isFromMyListings);
        imagePagerAdapter.setColorResId(statusStringAndColor.getStatusColorResId());
        imageViewPager.setAdapter(imagePagerAdapter);
        imageViewPager.setCurrentItem(0);

        imagePagerIndicator.attachToViewPager(imageViewPager);
        // The indicator appears only above 2 pages; since the last page is the summary, 2 pages
        // means one photo plus the summary.
        imagePagerIndicator.setVisibility(imagePagerAdapter.getCount() > 2 ? VISIBLE : GONE);

        imageViewPager.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        propertySummary.setVisibility(GONE);
        if (StringUtil.isNullOrEmpty(statusStringAndColor.getStatusString())) {
            summaryStatus.setVisibility(GONE);
        } else {
            summaryStatus.setVisibility(VISIBLE);
            summaryStatus.setText(statusStringAndColor.getStatusString());
        }
        // bounce the pager once to hint that it can be swiped
        if (imagePagerAdapter.getCount() > 1 && position >= (isTablet ? 10 : 3)) {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("Brand", Context.MODE_PRIVATE);
            if (!sharedPreferences.getBoolean(VIEW_PAGER_TUTORIAL_SHOWN, false)) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(imageViewPager, "scrollX", 0, 200, 0);
                objectAnimator.setDuration(1000);
                objectAnimator.setInterpolator(new BounceInterpolator());
                objectAnimator.setStartDelay(1000);
                objectAnimator.start();
                // The flag is saved as soon as the animation starts; apply writes in the
                // background, so a fast second bind could still read the old value.
                sharedPreferences.edit().putBoolean(VIEW_PAGER_TUTORIAL_SHOWN, true).apply();
            }
        }
    }

    /**
     * Favorite is visible only for PropertyAddressItemDelegate items. Share needs that type and an
     * AppCompatActivity context, and is hidden otherwise. Inside the menu listener, item is the
     * menu item, which shadows the field; sendInAMessageOption still reads the field.
     */
    private void setupOptionsMenu() {
        if (favorite != null) {
            favorite.setVisibility(item instanceof PropertyAddressItemDelegate ? VISIBLE : GONE);
            favorite.setOnClickListener( view -> {
                favoriteOption();
            });
        }
        if (share != null) {
            if (getContext() instanceof AppCompatActivity && item instanceof PropertyAddressItemDelegate) {
                updateFavoriteIcon();
                share.setOnClickListener(view -> {
                    optionsMenu.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.sendInMessage:
                                return sendInAMessageOption();
                            case R.id.share:
                                shareOption();
                                break;
                        }
                        return false;
                    });
                    optionsMenu.show();
                });
            } else {
                share.setVisibility(GONE);
            }
        }
    }

    /**
     * When the listing has a share disclaimer, the user must accept it before the share sheet
     * opens; Cancel closes the dialog without sharing.
     */
    private void shareOption() {
        if (item.getDisclaimerShare() != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Disclaimer")
                    .setMessage(item.getDisclaimerShare())
                    .setPositiveButton("Accept", (dialog, which) -> startShareIntent())
                    .setNegativeButton("Cancel", null)
                    .create()
                    .show();
        } else {
            startShareIntent();
        }
    }
    private void shareOption(PropertyAddressItemDelegate item) {
        if (item.getDisclaimerShare() != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Disclaimer")
                    .setMessage(item.getDisclaimerShare())
                    .setPositiveButton("Accept", (dialog, which) -> startShareIntent(item))
                    .setNegativeButton("Cancel", null)
                    .create()
                    .show();
        } else {
            startShareIntent(item);
        }
    }

    /**
     * Sends plain text whose body is the listing URL from urlBuilder, with the street address in
     * the subject and title. FLAG_ACTIVITY_NEW_DOCUMENT opens the chooser as its own document
     * task.
     */
    private void startShareIntent() {
        getContext().startActivity(
                new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        .putExtra(Intent.EXTRA_SUBJECT, "Check out this snap " + item.getFullStreetAddress())
                        .putExtra(Intent.EXTRA_TITLE, "Check out this snap " + item.getFullStreetAddress())
                        .putExtra(Intent.EXTRA_TEXT, urlBuilder.buildUrl(item)));
    }
    private void startShareIntent(PropertyAddressItemDelegate item) {
        getContext().startActivity(
                new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        .putExtra(Intent.EXTRA_SUBJECT, "Check out this snap " + item.getFullStreetAddress())
                        .putExtra(Intent.EXTRA_TITLE, "Check out this snap " + item.getFullStreetAddress())
                        .putExtra(Intent.EXTRA_TEXT, urlBuilder.buildUrl(item)));
    }

    /**
     * Acts only inside an HsActivity; unverified users are sent to the logged-out screen instead.
     * The item is copied into a local so callbacks update the listing that was tapped, even if the
     * cell has been rebound by then.
     */
    private void favoriteOption() {
        final HasListingHeaderInfo item = this.item;
        if (getContext() instanceof HsActivity) {
            if (!userManager.isVerified()) {
                LoggedOutActivity.startLoggedOutActivityForReason(getContext(), LoggedOutActivity.Reason.Favorite);
            } else {
                if(!((PropertyAddressItemDelegate)item).isFavoritedByMe()) {
                    // Success shows a toast and marks the item favorited. AlreadyFavorited marks
                    // it silently. Other codes, a null result and failures leave the flag
                    // unchanged.
                    apiFacade.propertyAddressFavorite_2(item.getId().intValue(), item.getPropertyId(), (item.getListingId() != null) ? item.getListingId().intValue() : null, new GenericTask.Callback<HsPropertyAddressesFavoriteErrorCodeEnum>() {
                        @Override
                        public void onSuccess(HsPropertyAddressesFavoriteErrorCodeEnum result) {
                            if (result != null) {
                                if (result.getErrorCode() == HsPropertyAddressesFavoriteErrorCodeEnum.Success.getErrorCode()) {
                                    Toast.makeText(getContext(), "Favorited", Toast.LENGTH_SHORT).show();
                                    ((PropertyAddressItemDelegate)item).setFavoritedByMe(true);
                                } else if (result.getErrorCode() == HsPropertyAddressesFavoriteErrorCodeEnum.AlreadyFavorited.getErrorCode()) {
                                    ((PropertyAddressItemDelegate)item).setFavoritedByMe(true);
                                }
                                // Refreshes the icon only if the cell still shows the same item,
                                // so a recycled cell keeps its own state.
                                if (item == ViewPropertyCell.this.item) {
                                    updateFavoriteIcon();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object error) {
                        }
                    });
                } else {
                    // Unfavoriting marks the item not favorited and shows a toast on any success
                    // result; failures are ignored.
                    apiFacade.unfavoriteSnap(item.getId(), item.getPropertyId(), 0L, 0, (item.getListingId() != null) ? item.getListingId().intValue() : null, new GenericTask.Callback() {
                        @Override
                        public void onSuccess(Object result) {
                            Toast.makeText(getContext(), "Unfavorited", Toast.LENGTH_SHORT).show();
                            ((PropertyAddressItemDelegate) item).setFavoritedByMe(false);
                            if (item == ViewPropertyCell.this.item) {
                                updateFavoriteIcon();
                            }
                        }

                        @Override
                        public void onFailure(Object error) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Building-page variant. It updates the passed property and refreshes the icon from it
     * directly, with no check against the item field.
     */
    private void favoriteOption(PropertyAddressItemDelegate item) {
        if (getContext() instanceof HsActivity) {
            if (!userManager.isVerified()) {
                LoggedOutActivity.startLoggedOutActivityForReason(getContext(), LoggedOutActivity.Reason.Favorite);
            } else {
                if(!item.isFavoritedByMe()) {
                    apiFacade.propertyAddressFavorite_2(item.getId().intValue(), item.getPropertyId(), (item.getListingId() != null) ? item.getListingId().intValue() : null, new GenericTask.Callback<HsPropertyAddressesFavoriteErrorCodeEnum>() {
                        @Override
                        public void onSuccess(HsPropertyAddressesFavoriteErrorCodeEnum result) {
                            if (result != null) {
                                if (result.getErrorCode() == HsPropertyAddressesFavoriteErrorCodeEnum.Success.getErrorCode()) {
                                    Toast.makeText(getContext(), "Favorited", Toast.LENGTH_SHORT).show();
                                    item.setFavoritedByMe(true);
                                } else if (result.getErrorCode() == HsPropertyAddressesFavoriteErrorCodeEnum.AlreadyFavorited.getErrorCode()) {
                                    item.setFavoritedByMe(true);
                                }
                                updateFavoriteIcon(item);
                            }
                        }

                        @Override
                        public void onFailure(Object error) {
                        }
                    });
                } else {
                    apiFacade.unfavoriteSnap(item.getId(), item.getPropertyId(), 0L, 0, (item.getListingId() != null) ? item.getListingId().intValue() : null, new GenericTask.Callback() {
                        @Override
                        public void onSuccess(Object result) {
                            Toast.makeText(getContext(), "Unfavorited", Toast.LENGTH_SHORT).show();
                            item.setFavoritedByMe(false);
                            updateFavoriteIcon(item);
                        }

                        @Override
                        public void onFailure(Object error) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns true on both paths so the popup treats the click as handled. Users with pro
     * available open the agents conversation screen, others the users screen; the listing and
     * property-list source numbers go along as extras.
     */
    private boolean sendInAMessageOption() {
        if (!userManager.isVerified()) {
            LoggedOutActivity.startLoggedOutActivityForReason(getContext(), LoggedOutActivity.Reason.Message);
            return true;
        }
        Class activity = userManager.getMyUserDetails().hasProAvailable() ? ActivityStartConversationAgents.class : ActivityStartConversationUsers.class;
        getContext().startActivity(
                new Intent(getContext(), activity)
                        .putExtra(ActivityStartConversationAbstract.PROPERTY, item)
                        .putExtra("view_source", ConversationTracking.ConversationViewSource.PropertyList.sourceNumber)
                        .putExtra(ActivityStartConversationAbstract.CREATE_SOURCE, ConversationTracking.ConversationCreateSource.PropertyList.sourceNumber));
        return true;

    }

    /**
     * Same flow as above, but the property shown on the current building page is sent instead of
     * the item field.
     */
    private boolean sendInAMessageOption(PropertyAddressItemDelegate item) {
        if (!userManager.isVerified()) {
            LoggedOutActivity.startLoggedOutActivityForReason(getContext(), LoggedOutActivity.Reason.Message);
            return true;
        }
        Class activity = userManager.getMyUserDetails().hasProAvailable() ? ActivityStartConversationAgents.class : ActivityStartConversationUsers.class;
        getContext().startActivity(
                new Intent(getContext(), activity)
                        .putExtra(ActivityStartConversationAbstract.PROPERTY, item)
                        .putExtra("view_source", ConversationTracking.ConversationViewSource.PropertyList.sourceNumber)
                        .putExtra(ActivityStartConversationAbstract.CREATE_SOURCE, ConversationTracking.ConversationCreateSource.PropertyList.sourceNumber));
        return true;

    }

    /**
     * Stores the messages flag first, because the main bind reads it at its end.
     */
    public void setModel(HasListingHeaderInfo item, boolean fromMessages, CompositeDisposable disposables) {
        this.fromMessages = fromMessages;
        setModel(item, disposables);
    }

    /**
     * Two-view layouts get street and city, state and zip separately; single-view layouts get the
     * header subtitle.
     */
    private void setupAddress(HasListingHeaderInfo item) {
        if (propertyAddress != null) {
            if (cityStateZip != null) {
                propertyAddress.setText(item.getFullStreetAddress());
                cityStateZip.setText(item.getCityStateZip());
            } else {
                propertyAddress.setText(item.getHeaderSubtitleString());
            }
        }
    }

    /**
     * Same layout split as setupAddress, but the street comes from the building's address and the
     * rest from its delegate.
     */
    private void setupBuildingAddress(Building building) {
        if (propertyAddress != null) {
            if (cityStateZip != null) {
                propertyAddress.setText(building.getAddress());
                cityStateZip.setText(building.delegate().getCityStateZip());
            } else {
                propertyAddress.setText(building.delegate().getHeaderSubtitleString());
            }
        }
    }

    /**
     * Needs a prior setModel with a non-null item. distanceTo returns meters, which StringUtil
     * formats; for example, a listing 1500 meters away passes 1500.0.
     */
    public void setReferenceLocationToCalculateDistanceTo(@Nullable final Location referenceLocation) {

        if (mViewPropertyCellTextViewDistance == null) {
            return;
        }

        if (referenceLocation == null || mItemLocation == null) {
            Log.d(LOG_TAG, "Not proceeding with distance calculation because one of the locations is null.");
            return;
        }

        String distanceString = StringUtil.formatDistanceInMeters(
                mItemLocation.distanceTo(referenceLocation));

        mViewPropertyCellTextViewDistance.setText(distanceString);
        mViewPropertyCellTextViewDistance.setVisibility(VISIBLE);
    }

    /**
     * When set, this view takes listing-admin callbacks ahead of the explore fragment; set it
     * before setModel, since the pager callback is created there.
     */
    public void setListingsView(AnalyzeListingsView analyzeListingsView) {
        this.analyzeListingsView = analyzeListingsView;
    }

    /**
     * Fallback target for listing-admin callbacks, used only when no listings view is set.
     */
    public void setMapListingsView(FragmentExplore fragmentExplore) {
        this.fragmentExplore = fragmentExplore;
    }
}
