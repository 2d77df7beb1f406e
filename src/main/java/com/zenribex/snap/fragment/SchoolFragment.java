/*
 * Shows one school's details: it fetches the school by ID, fills the title, rating, detail rows
 * and key-metric charts, then loads listings, recent sales and related schools and draws an
 * attendance-zone map. onCreate reads the ID and onCreateView binds a ViewHolder. onViewCreated
 * starts the details request, and its callback sets the shared details field before issuing three
 * follow-up requests. The two property requests share the isFirstProperty latch, so the map and
 * home cells are built only after the second of them completes. The map image subscription lives
 * in a CompositeDisposable that onDestroy disposes, and Otto bus registration follows onResume and
 * onPause.
 */
package com.zenribex.snap.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.zenribex.R;
import com.zenribex.agent.AgentListingsMap;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.HorizontalBarView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.event.RelatedSchoolsEvent;
import com.zenribex.snap.api.event.SchoolDetailsEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.HsSchoolDetails;
import com.zenribex.snap.api.model.HsSchoolPopulation;
import com.zenribex.snap.api.model.HsSchoolPopulationGroup;
import com.zenribex.snap.api.model.HsSchoolRelated;
import com.zenribex.snap.api.model.HsSchoolZone;
import com.zenribex.snap.event.ListBySchoolEvent;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSchools;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.user.api.model.HsListingMapDot;
import com.zenribex.util.BusDriver;
import com.zenribex.util.StringUtil;
import com.squareup.otto.Bus;
import com.webimageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * View details about a school
 */
public class SchoolFragment extends HsFragment {

    /**
     * Read from the "schoolID" argument in onCreate; it is 0 when the fragment has no arguments.
     */
    private long schoolID;

    @Inject
    APIFacade apiFacade;
    @Inject
    Bus bus;
    /**
     * Kept from onCreateView, together with parent, so rows and cells can be inflated later from
     * network callbacks.
     */
    LayoutInflater inflater;
    /**
     * Set once the details request succeeds. Most view-filling methods read it without a null
     * check, so they must run after that point; the Close button of schoolDialog also tests it for
     * null.
     */
    private HsSchoolDetails details;
    private HsSchoolRelated relatedSchools;

    private List<HsPropertyAddressItem> listingItems;
    private List<HsPropertyAddressItem> recentSalesItems;

    /**
     * Detail row values, kept index-aligned with columnDesc by setColumnValues; index 3 holds the
     * phone number.
     */
    private ArrayList<String> columnVal = new ArrayList<>();

    /**
     * isFirstProperty is a two-step latch for setProperties. hasPolygon is set in
     * setSchoolDetailsEvent and the two item flags in setProperties; the map click handler reads
     * them again later.
     */
    private boolean hasListingItems, hasRecentSaleItems, hasPolygon, isFirstProperty;
    private ViewHolder vh;
    /**
     * Error dialog from failedSchoolDetails; when it is non-null, a second one is not shown.
     */
    private Dialog dialog;
    private ViewGroup parent;
    private Resources resources;
    /**
     * Holds the map image subscription and is passed to each property cell; onCreate replaces it
     * if a previous onDestroy disposed it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject StaticImageUseCase staticImageUseCase;
    @Inject UrlBuilder urlBuilder;

    /**
     * Stores the ID under the "schoolID" key that onCreate reads back.
     */
    public static SchoolFragment newInstance(long schoolID) {
        SchoolFragment schoolFragment = new SchoolFragment();
        Bundle schoolIDBundle = new Bundle();
        schoolIDBundle.putLong("schoolID", schoolID);
        schoolFragment.setArguments(schoolIDBundle);
        return schoolFragment;
    }

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a
        // fragment created again after onDestroy needs a fresh one.
        if (compositeDisposable.isDisposed())
            compositeDisposable = new CompositeDisposable();

        showProgress(true);
        vh = new ViewHolder();
        Bundle bundleSchoolID = getArguments();
        if (bundleSchoolID != null) {
            schoolID = bundleSchoolID.getLong("schoolID");
        } else {
            schoolID = 0L;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so the bus does not deliver events to this
        // fragment while it is paused.
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.parent = container;
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        // Fills vh's @BindView fields from the inflated layout; it throws if any required ID is
        // missing.
        ButterKnife.bind(vh, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Cached before the request because setSchoolTitle and setKeyMetrics read colours from it
        // inside the callback.
        resources = getResources();
        apiFacade.schoolDetails(schoolID, (byte) 1, new GenericTask.Callback() {
            @Override
            public void onSuccess(Object successResult) {
                setSchoolDetailsEvent((SchoolDetailsEvent) successResult);
            }

            @Override
            public void onFailure(Object failure) {
                failedSchoolDetails(failure);
            }
        });
    }

    private void setSchoolDetailsEvent(SchoolDetailsEvent schoolDetailsEvent) {
        // A null event or null details only logs: no dialog appears, no further requests go out,
        // and the loading state is left as it is.
        if (schoolDetailsEvent == null || schoolDetailsEvent.getSchoolDetails() == null) {
            Log.e(LOG_TAG, "Error fetching school details");
            return;
        }

        // details must be assigned before setModel and checkPolygon, which both read it.
        // hasPolygon must also be known before either property request finishes and reaches
        // setProperties.
        details = schoolDetailsEvent.getSchoolDetails();
        setModel();
        hasPolygon = checkPolygon();
        // Request 1 puts listings for sale into listingItems and request 2 below puts recent sales
        // into recentSalesItems. Both completions, success or failure, call setProperties, which
        // waits for the second one.
        apiFacade.listBySchool(schoolID, 1, new GenericTask.Callback<ListBySchoolEvent>() {
            @Override
            public void onSuccess(ListBySchoolEvent successResult) {
                // A success that arrives after the fragment has left its activity returns before
                // setProperties, so the latch does not count that completion.
                if (getActivity() == null) {
                    return;
                }
                listingItems = successResult.getHsPropertyAddressItems();
                setProperties();
            }

            @Override
            public void onFailure(Object failure) {
                setProperties();
            }
        });
        apiFacade.listBySchool(schoolID, 2, new GenericTask.Callback() {
            @Override
            public void onSuccess(Object successResult) {
                if (getActivity() == null) {
                    return;
                }
                ListBySchoolEvent recentSalesEvent = (ListBySchoolEvent) successResult;
                recentSalesItems = recentSalesEvent.getHsPropertyAddressItems();
                setProperties();
            }

            @Override
            public void onFailure(Object failure) {
                setProperties();
            }
        });
        // Related schools load independently of the property latch; a failure leaves the related
        // section as the layout set it.
        apiFacade.relatedSchools(schoolID, (byte) 0, 2, new GenericTask.Callback() {
            @Override
            public void onSuccess(Object successResult) {
                RelatedSchoolsEvent relatedSchoolsEvent = (RelatedSchoolsEvent) successResult;
                relatedSchools = relatedSchoolsEvent.getRelatedSchools();
                relatedSchools();
            }

            @Override
            public void onFailure(Object failure) {
            }
        });
    }


    private void setProperties() {

        // Runs only once both property list requests have finished
        if (!isFirstProperty) {
            isFirstProperty = true;
            return;
        }

        // Null and empty lists both count as having no items.
        hasListingItems = listingItems != null && listingItems.size() > 0;
        hasRecentSaleItems = recentSalesItems != null && recentSalesItems.size() > 0;

        // Example: with no listings and no sales but a zone polygon, the map is still built. Only
        // when all three are missing is the attendance header hidden.
        if (hasListingItems || hasRecentSaleItems || hasPolygon) {
            setAttendanceZoneMap();
            setNearbyHomes();
        } else {
            vh.attendanceZoneHeader.setVisibility(View.GONE);
            showProgress(false);
        }
    }

    private boolean checkPolygon() {
        // True only when the first zone exists and carries a polygon string; later zones are
        // ignored here and in the map URL.
        return details != null && details.getZones() != null && !details.getZones().isEmpty() && details.getZones().get(0) != null && details.getZones().get(0).getPolygon() != null;
    }

    private void failedSchoolDetails(Object object) {

        if (getActivity() == null) {
            return;
        }

        // Only Failure objects bring up the dialog; other failure values are ignored.
        if (object instanceof Failure) {
            showProgress(false);
            if (dialog == null) {
                String errorMsg = "School information cannot be loaded";
                String errorTitle = "Loading Error";
                dialog = schoolDialog(errorMsg, errorTitle);
            }
        }
    }

    private Dialog schoolDialog(String message, String title) {

        if (getActivity() == null) {
            return null;
        }

        // Builds and shows the dialog right away; returns null without showing anything when the
        // fragment is detached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setTitle(title)
                .setNegativeButton("Close", (dialog, which) -> {
                    dialog.dismiss();
                    if (details == null) {
                        getActivity().finish();
                    }
                });
        final AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public void setModel() {
        setSchoolTitle();
        setKeyMetrics();
        // Shown here; setProperties or the map load hide it again when no map can be drawn.
        vh.attendanceZoneHeader.setTitle("Attendance Zone");
        vh.attendanceZoneHeader.setVisibility(View.VISIBLE);
        vh.disclaimer.setVisibility(View.VISIBLE);
    }

    /**
     * Attached to the rating bar. details is already set when the bar can be clicked, so Close
     * only dismisses this dialog.
     */
    private View.OnClickListener schoolInfo = new View.OnClickListener() {
        public void onClick(View v) {
            schoolDialog(getString(R.string.schools_rating_info), getString(R.string.overall_school_rating));
        }
    };

    private void setSchoolTitle() {
        // Refills columnVal first so the row loop below reads the current school's values.
        setColumnValues();
        vh.schoolTitle.setText(details.getName());
        vh.schoolAddress.setText(details.getFullStreetAddress());
        vh.schoolCity.setText(details.getCity() + ", " + details.getState() + " " + details.getZip());

        if (details.getRating() != null) {
            // Ratings 1 to 10 get their own badge. Any other non-null value gets the not-rated
            // badge but still sets the bar length below.
            switch (details.getRating()) {
                case 1:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_1);
                    break;
                case 2:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_2);
                    break;
                case 3:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_3);
                    break;
                case 4:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_4);
                    break;
                case 5:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_5);
                    break;
                case 6:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_6);
                    break;
                case 7:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_7);
                    break;
                case 8:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_8);
                    break;
                case 9:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_9);
                    break;
                case 10:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_10);
                    break;
                default:
                    vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_nr);
                    break;
            }

            // Scales the rating to a 0 to 1 bar length, e.g. 7 gives 0.7; the background bar is
            // drawn at full width behind it.
            vh.ratingBar.setPercentage((float) details.getRating() / 10);
            vh.ratingBar.setVisibility(View.VISIBLE);
            vh.ratingBarBackground.setVisibility(View.VISIBLE);
            vh.ratingBarBackground.setPercentage(1.0f);
            vh.ratingBarBackground.setBarColor(resources.getColor(R.color.grey_subtle_darker2));
        } else {
            vh.schoolBadge.setImageResource(R.drawable.gs_school_rating_nr);
            // This branch leaves ratingBarBackground untouched.
            vh.ratingBar.setVisibility(View.GONE);
        }

        vh.ratingBar.setOnClickListener(schoolInfo);

        for (int i = 0, size = columnVal.size(); i < size; i++) {
            final String value = columnVal.get(i);
            // The counts pass through String.valueOf, which turns a null object into the text
            // "null", so that string also counts as missing. A skipped row adds nothing, so the
            // remaining rows keep columnDesc order without gaps.
            if (value == null || value.equals("null")) {
                continue;
            }

            // Inflates a fresh row and points vh.desc and vh.val at it; earlier rows stay in the
            // wrapper but can no longer be reached through vh.
            vh.rowLayout = rowLayoutHolder();
            vh.desc.setText(columnDesc[i] + ":  ");
            // Index 3 is the Phone column; its value is formatted, coloured and made clickable.
            if (i == 3) {
                vh.val.setText(ViewEndpointRelatedAgents.formatPhone(value));
                vh.val.setTextColor(resources.getColor(R.color.zenribex_blue));
                // The listener captures value, not vh.val, so it dials this row's own number.
                vh.val.setOnClickListener(view -> {
                    // Only allow phone calls if there's support
                    final TelephonyManager telephony = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    if (canPhone(telephony)) {
                        requireActivity().startActivity(IntentFactory.getDialerIntent(value));
                    } else {
                        Toast.makeText(getActivity(), "Phone call not possible on this device", Toast.LENGTH_LONG).show();
                    }
                });
                vh.val.setBackgroundResource(R.drawable.onclick_effect);
            } else {
                vh.val.setText(value);
            }

            vh.schoolDetailsWrapper.addView(vh.rowLayout);
        }
        vh.schoolDetailsCard.setVisibility(View.VISIBLE);
    }

    private static boolean canPhone(TelephonyManager telephony) {
        // A missing TelephonyManager or a PHONE_TYPE_NONE device counts as unable to call.
        return telephony != null && telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    private final String LOG_TAG = "SchoolFragment";
    /**
     * Row labels by index; their order must match the adds in setColumnValues.
     */
    private final String[] columnDesc = {"Grades", "Level", "District", "Phone", "Students", "Teachers"};
    /**
     * Bar colours for setGroupRow: index 0 for the largest count, 1 for the next, 2 for all
     * others.
     */
    private final String[] blueColors = {"#00A3E1", "#56BBE1", "#ABDDF0"};

    private void setColumnValues() {
        columnVal.clear();
        columnVal.add(details.getGradeRange());
        columnVal.add(details.getLevel());
        // Keep a slot for the district so the values stay aligned with columnDesc
        columnVal.add(details.getDistrict() != null ? details.getDistrict().getName() : null);
        columnVal.add(details.getPhone());
        columnVal.add(String.valueOf(details.getStudentCount()));
        columnVal.add(String.valueOf(details.getTeacherCount()));
    }

    /**
     * Inflates a details row and binds its label and value views.
     *
     * @return the inflated row.
     */

    private LinearLayout rowLayoutHolder() {
        // Inflates against parent to get layout params but does not attach; the caller adds the
        // row to schoolDetailsWrapper.
        vh.rowLayoutHolder = (LinearLayout) inflater.inflate(R.layout.endpoint_details_row_item, parent, false);
        vh.desc = vh.rowLayoutHolder.findViewById(R.id.desc);
        vh.val = vh.rowLayoutHolder.findViewById(R.id.val);
        return vh.rowLayoutHolder;
    }

    /**
     * Base static map request; setAttendanceZoneMap appends the marker and path parameters.
     */
    private static String MAP_URL = "http://maps.googleapis.com/maps/api/staticmap?size=500x320&scale=2";
    private static String GREEN_MARKER_PARAM = "&markers=icon:http://www.pins.example/images/map/markers/map_pin_green.png";
    private static String RED_MARKER_PARAM = "&markers=icon:http://www.pins.example/images/map/markers/map_pin_red.png";
    /**
     * Prefix for a filled, encoded polygon path; setAttendanceZoneMap also inserts it between
     * polygon segments.
     */
    private static String POLYGON_PARAM = "&path=fillcolor:0x00000033%7Ccolor:0x00000880%7Cenc:";

    private void setAttendanceZoneMap() {
        boolean isValidMap = false;
        StringBuilder mapURL = new StringBuilder();
        mapURL.append(MAP_URL);

        int numProps;
        // Listing markers come first, each location joined by %7C, the percent-encoded "|" that
        // separates marker locations.
        if (hasListingItems) {
            isValidMap = true;
            mapURL.append(GREEN_MARKER_PARAM);
            // Limit the markers to five
            numProps = (listingItems.size() > 5) ? 5 : listingItems.size();
            for (int i = 0; i < numProps; ++i) {
                mapURL.append("%7C");
                mapURL.append(listingItems.get(i).getLatitude())
                        .append(",").append(listingItems.get(i).getLongitude());
            }
        }
        // The button is relabelled before recent sales or the polygon are checked, so its label
        // depends on listings alone.
        if (!isValidMap) {
            vh.homeForSale.setText("Open Map");
        }

        if (hasRecentSaleItems) {
            isValidMap = true;
            mapURL.append(RED_MARKER_PARAM);

            // Same five-marker cap, e.g. 8 recent sales give 5 red markers.
            numProps = (recentSalesItems.size() > 5) ? 5 : recentSalesItems.size();
            for (int i = 0; i < numProps; ++i) {
                mapURL.append("%7C"
                        + recentSalesItems.get(i).getLatitude() + "," + recentSalesItems.get(i).getLongitude());
            }
        }

        if (hasPolygon) {
            String polygon = details.getZones().get(0).getPolygon();
            // Each "$" starts another encoded path
            if (polygon.contains("$")) {
                // Example: "abc$def" becomes "abc", then POLYGON_PARAM, then "def", so the URL
                // carries two filled paths with the same style.
                polygon = polygon.replace("$", POLYGON_PARAM);
            }
            mapURL.append(POLYGON_PARAM + polygon);
            isValidMap = true;
        }

        // With no markers and no polygon, the section is hidden instead of requesting an empty
        // map.
        if (!isValidMap) {
            showProgress(false);
            vh.attendanceZoneHeader.setVisibility(View.GONE);
            return;
        }

        // The raw map URL goes through urlBuilder and staticImageUseCase to get the image URL that
        // is actually loaded. Results are handled on the main thread because they touch views.
        Disposable subscription = staticImageUseCase.getStaticImageUrl(urlBuilder.buildNewStaticImageUrl(mapURL.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(staticImage -> {
                            vh.mapView.setImageUrlWithCallback(staticImage.getUrl(), null, new ImageLoader.Listener<ImageView>() {
                                @Override
                                public void onSuccess(ImageView tag, Bitmap bitmap) {
                                    // The map and the button become clickable only once an image
                                    // is shown.
                                    vh.mapView.setImageWithFadeInTransition(tag, bitmap);
                                    vh.attendanceProgress.setVisibility(View.GONE);
                                    vh.mapView.setOnClickListener(mapClickListener);
                                    vh.homeForSale.setVisibility(View.VISIBLE);
                                    vh.homeForSale.setOnClickListener(mapClickListener);
                                    showProgress(false);
                                }

                                @Override
                                public void onError(ImageView tag, Throwable e) {
                                    // A failed image load hides the whole attendance section.
                                    vh.attendanceZoneHeader.setVisibility(View.GONE);
                                    showProgress(false);
                                }
                            });
                        },
                        throwable -> {
                            Timber.d(throwable);
                            vh.attendanceProgress.setVisibility(View.GONE);
                            vh.attendanceZoneHeader.setVisibility(View.GONE);
                            showProgress(false);
                        });

        // Tracked so onDestroy cancels a pending request before it can touch views.
        compositeDisposable.add(subscription);
    }


    private View.OnClickListener mapClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If we have no listings, still open the map
            ArrayList<HsPropertyAddressItem> items = (hasListingItems) ? new ArrayList<>(listingItems) : new ArrayList<>();
            ArrayList<HsListingMapDot> listingMapDot = new ArrayList<>();

            for (HsPropertyAddressItem agentOwnedProperty : items) {
                HsListingMapDot listingMapDot1 = HsListingMapDot.fromPropertyAddressItem(agentOwnedProperty);
                // Listing dots get role 1; the school dot added below gets role 3.
                if (hasListingItems) listingMapDot1.setRole(1);
                listingMapDot.add(listingMapDot1);
            }

            listingMapDot.add(addSchoolMapDot());

            // POLYGON carries the first zone's raw string, including any "$" separators, or null
            // when there is no polygon.
            Intent intent = new Intent(getActivity(), AgentListingsMap.class)
                    .putExtra(AgentListingsMap.ARG_LISTING_MAP_DOT, listingMapDot)
                    .putExtra(AgentListingsMap.AGENT_NAME, details.getName())
                    .putExtra("SCHOOL_DETAILS", items)
                    .putExtra("IS_SCHOOL", true)
                    .putExtra("POLYGON", hasPolygon ? details.getZones().get(0).getPolygon() : null);

            getActivity().startActivity(intent);
        }
    };

    private HsListingMapDot addSchoolMapDot() {
        HsListingMapDot dot = new HsListingMapDot();
        // Role 3 marks the school's own position among the dots.
        dot.setRole(3);
        dot.setLatitude(details.getLatitude());
        dot.setLongitude(details.getLongitude());
        return dot;
    }

    private void setKeyMetrics() {
        vh.keyMetricsHeader.setTitle("Key Metrics");

        boolean setHeader = false;

        // Example: a ratio of 15 gives "15 TO 1", length 7, so textPosition is 2 and the spans
        // cover indices 2 to 6, the " TO " part, greyed and set to 14 dip. The arithmetic relies
        // on the text always ending in " TO 1".
        if (details.getStudentTeacherRatio() != null) {
            String studentTeacherRatio = details.getStudentTeacherRatio() + " TO 1";
            SpannableStringBuilder ratioBuilder = new SpannableStringBuilder(studentTeacherRatio);
            final int textPosition = studentTeacherRatio.length() - 5;
            ratioBuilder.setSpan(new ForegroundColorSpan(resources.getColor(R.color.grey_dark))
                    , textPosition, (textPosition + 4), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ratioBuilder.setSpan(new AbsoluteSizeSpan(14, true)
                    , textPosition, (textPosition + 4), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            vh.studentTeacherRatio.setText(ratioBuilder);
            vh.studentTeacherRatioContainer.setVisibility(View.VISIBLE);
            setHeader = true;
        }

        if (details.getExpenditurePerStudentTotal() != null) {
            vh.spendingPerStudent.setText(StringUtil.inDollars(details.getExpenditurePerStudentTotal()));
            vh.spendingPerStudentContainer.setVisibility(View.VISIBLE);
            setHeader = true;
        }

        if (details.getStudentsByGrade() != null) {
            // |= keeps setHeader true once set; the grade section turns it on only when it had at
            // least one group.
            setHeader |= setStudentsByGrade(details.getStudentsByGrade());
        }

        if (details.getEthnicity() != null) {
            // The divider above the ethnicity chart shows whenever ethnicity is present, and free
            // lunches also turn it on, so it appears with either chart.
            vh.studentsByGradeDivider.setVisibility(View.VISIBLE);
            setGroups(details.getEthnicity(), vh.ethnicityChart, true);
            setHeader = true;
        } else {
            vh.ethnicitySection.setVisibility(View.GONE);
        }

        if (details.getFreeLunches() != null) {
            vh.ethnicitySectionDivider.setVisibility(View.VISIBLE);
            vh.studentsByGradeDivider.setVisibility(View.VISIBLE);
            setGroups(details.getFreeLunches(), vh.freeLunches, false);
            setHeader = true;
        } else {
            vh.freeLunchesSection.setVisibility(View.GONE);
        }

        // With no metric present, the header keeps its layout visibility.
        if (setHeader) {
            vh.keyMetricsHeader.setVisibility(View.VISIBLE);
        }
    }

    private void setGroups(HsSchoolPopulation schoolPopulation, PieChart pieChart, boolean percent) {
        String label;
        List<HsSchoolPopulationGroup> groups = schoolPopulation.getGroups();
        List<PieEntry> entries = new ArrayList<>();

        for (HsSchoolPopulationGroup group : groups) {
            // Ethnicity labels show percentages of the population total. Free-lunch labels show
            // name and count, e.g. a group A with 120 gives "A - 120".
            if (percent) {
                label = group.getPercentLabel(schoolPopulation.getTotal());
            } else {
                label = group.getName() + " - " + group.getCount();
            }
            entries.add(new PieEntry(group.getCount(), label));
        }

        pieChart.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);
        pieChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        pieChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        pieChart.getLegend().setTextSize(12);

        pieChart.setRotationEnabled(false);
        // Slice labels and values are turned off, so the right-hand legend is the only place the
        // labels appear; the empty Description hides the chart's default description text.
        pieChart.setDrawEntryLabels(false);
        pieChart.setHighlightPerTapEnabled(false);

        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);

        PieDataSet dataSet = new PieDataSet(entries, "");

        // The data set cycles through these six colours when there are more entries.
        dataSet.setColors(
                Color.parseColor("#006bc7"),
                Color.parseColor("#1286ea"),
                Color.parseColor("#66a5db"),
                Color.parseColor("#b2d1ed"),
                Color.parseColor("#c1e3ff"),
                Color.parseColor("#e3e5e8")
        );

        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);

        pieChart.setData(data);
        pieChart.invalidate();
    }

    private boolean setStudentsByGrade(HsSchoolPopulation studentsByGrade) {
        List<HsSchoolPopulationGroup> allGrades = studentsByGrade.getGroups();
        // The TreeSet orders groups by their own compareTo and drops any that compare equal. The
        // code takes first() as the largest count, so that ordering must put the highest count
        // first. Rows are still built from the unsorted list, so every group gets a row in its
        // original order.
        TreeSet<HsSchoolPopulationGroup> orderedGrades = new TreeSet<>(studentsByGrade.getGroups());
        if (orderedGrades.isEmpty()) {
            vh.studentsByGrade.setVisibility(View.GONE);
            return false;
        }

        final int max = orderedGrades.first().getCount();
        RelativeLayout gradeContainer;
        for (HsSchoolPopulationGroup grade : allGrades) {
            gradeContainer = setGroupRow(grade, max, orderedGrades);
            vh.studentsByGradeContainer.addView(gradeContainer);
        }
        return true;
    }

    private RelativeLayout setGroupRow(final HsSchoolPopulationGroup group, int max, TreeSet<HsSchoolPopulationGroup> orderedGrades) {
        RelativeLayout gradeContainer = (RelativeLayout) inflater.inflate(R.layout.student_by_grade_row, vh.studentsByGradeContainer, false);
        final TextView studentCount = (TextView) gradeContainer.findViewById(R.id.studentCount);
        final TextView grade = (TextView) gradeContainer.findViewById(R.id.grade);
        String label = String.valueOf(group.getCount());
        final View bar = gradeContainer.findViewById(R.id.barView);

        // After the first layout pass, if the grade label is wider than its bar, the name moves
        // into the count text (e.g. "12  Kindergarten" at 16sp) and the label is hidden. The
        // listener removes itself, so this runs once per row.
        gradeContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (grade.getWidth() > bar.getWidth()) {
                    String label = String.valueOf(group.getCount() + "  " + group.getName());
                    grade.setVisibility(View.GONE);
                    studentCount.setText(label);
                    studentCount.setTextSize(16);
                }
                gradeContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // Colour index is 0 when the count equals the largest, 1 when it equals the second
        // element's count, and 2 otherwise; higher() is reached only when the count differs from
        // max.
        int color = group.getCount() == max ? 0 :
                group.getCount() == orderedGrades.higher(orderedGrades.first())
                        .getCount() ? 1 : 2;

        bar.setBackgroundColor(Color.parseColor(blueColors[color]));
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();

        // Bar weight is count/max, squared when it is 0.05 or more, which widens the differences
        // between bars. E.g. with max 200, a count of 100 gives 0.5 and then 0.25, while a count
        // of 8 gives 0.04 and is kept as is.
        float weight = (float) group.getCount() / max;
        if (weight < 0.05) {
            lp.weight = weight;
        } else {
            lp.weight = weight * weight;
        }
        bar.setLayoutParams(lp);

        studentCount.setText(label);
        // Kindergarten gets a smaller text size than the other grade names.
        if (group.getName().equals("Kindergarten")) {
            grade.setTextSize(14);
        }
        grade.setText(group.getName());
        return gradeContainer;
    }

    private void setNearbyHomes() {
        // Listings from request 1 go to the homes-for-sale section through role 2; recent sales
        // from request 2 go to the recently sold section through role 1.
        setRecentlySold(listingItems, getString(R.string.homes_for_sale), 2);
        setRecentlySold(recentSalesItems, getString(R.string.li_similar_sold_label), 1);
    }

    private void relatedSchools() {
        vh.relatedSchoolsHeader.setTitle("Related Schools");
        // Receives both the current school and the related list; the header is shown only after
        // the related request succeeds.
        vh.relatedSchoolsContainer.setSchools(details, relatedSchools);
        vh.relatedSchoolsHeader.setVisibility(View.VISIBLE);
    }

    private void setRecentlySold(List<HsPropertyAddressItem> items, String title, int role) {

        // Null or empty input leaves the section's visibility unchanged.
        if (items == null || items.isEmpty()) {
            return;
        }

        ViewGroup view;
        if (role == 1) {
            view = vh.recentlySoldSection;
        } else {
            view = vh.homesForSaleSection;
        }

        view.setVisibility(View.VISIBLE);

        // One Intent serves every cell. Each click overwrites its property extra before starting
        // the activity, so the Intent carries the clicked item.
        final Intent intent = new Intent(getActivity(), ActivityEndpoint.class);
        // At most five cells, e.g. 12 items give 5.
        int numberHomesForSale = (items.size() <= 5) ? items.size() : 5;

        for (int i = 0; i < numberHomesForSale; ++i) {
            ViewPropertyCell viewPropertyCell = (ViewPropertyCell) inflater.inflate(R.layout.view_property_cell_16_9, view, false);
            final HsPropertyAddressItem item = items.get(i);
            viewPropertyCell.setModel(item.delegate(), compositeDisposable);

            viewPropertyCell.setOnClickListener(view1 -> {
                intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, item.delegate());
                getActivity().startActivity(intent);
            });

            // Every cell gets 10 px of top padding, and the last one also gets 15 px at the
            // bottom.
            if (i == numberHomesForSale - 1) {
                viewPropertyCell.setPadding(0, 10, 0, 15);
            } else {
                viewPropertyCell.setPadding(0, 10, 0, 0);
            }

            view.addView(viewPropertyCell);
        }
    }

    public void showProgress(boolean show) {
    }

    class ViewHolder {
        @BindView(R.id.schoolDetailsCard)
        View schoolDetailsCard;

        @BindView(R.id.schoolDetails)
        ConstraintLayout schoolDetails;

        @BindView(R.id.details_info_wrapper)
        LinearLayout schoolDetailsWrapper;

        @BindView(R.id.spendingPerStudentContainer)
        View spendingPerStudentContainer;

        @BindView(R.id.studentTeacherRatio)
        TextView studentTeacherRatio;

        @BindView(R.id.studentTeacherRatioContainer)
        View studentTeacherRatioContainer;

        @BindView(R.id.spendingPerStudent)
        TextView spendingPerStudent;

        @BindView(R.id.schoolTitle)
        TextView schoolTitle;

        @BindView(R.id.schoolAddress)
        TextView schoolAddress;

        @BindView(R.id.schoolCity)
        TextView schoolCity;

        @BindView(R.id.schoolBadge)
        ImageView schoolBadge;

        @BindView(R.id.schoolHorizontalBar)
        HorizontalBarView ratingBar;

        @BindView(R.id.schoolHorizontalBarBackground)
        HorizontalBarView ratingBarBackground;

        @BindView(R.id.studentsByGrade)
        View studentsByGrade;

        @BindView(R.id.studentsByGradeContainer)
        LinearLayout studentsByGradeContainer;

        @BindView(R.id.keyMetricsDivider5)
        View studentsByGradeDivider;

        @BindView(R.id.attendanceMap)
        HsImageView mapView;

        @BindView(R.id.attendanceMapZonesHeader)
        HeaderSectionLayout attendanceZoneHeader;

        @BindView(R.id.attendanceZoneProgress)
        ProgressBar attendanceProgress;

        @BindView(R.id.homesForSale)
        Button homeForSale;

        @BindView(R.id.keyMetricsHeader)
        HeaderSectionLayout keyMetricsHeader;

        @BindView(R.id.ethnicitySection)
        View ethnicitySection;

        @BindView(R.id.ethnicityChart)
        PieChart ethnicityChart;

        @BindView(R.id.keyMetricsDivider4)
        View ethnicitySectionDivider;

        @BindView(R.id.freeLunchesSection)
        View freeLunchesSection;

        @BindView(R.id.freeLunches)
        PieChart freeLunches;

        @BindView(R.id.relatedSchoolsHeader)
        HeaderSectionLayout relatedSchoolsHeader;

        @BindView(R.id.relatedSchoolsContainer)
        ViewEndpointSchools relatedSchoolsContainer;

        @BindView(R.id.homesForSaleSection)
        HeaderSectionLayout homesForSaleSection;

        @BindView(R.id.homesForSaleContainer)
        LinearLayout homesForSaleContainer;

        @BindView(R.id.recentlySoldSection)
        HeaderSectionLayout recentlySoldSection;

        @BindView(R.id.recentlySoldContainer)
        LinearLayout recentlySoldContainer;

        @BindView(R.id.disclaimerText)
        View disclaimer;

        LinearLayout rowLayout;
        LinearLayout rowLayoutHolder;
        TextView desc, val;
    }
}
