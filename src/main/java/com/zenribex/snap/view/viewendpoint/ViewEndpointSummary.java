/*
 * Custom vertical LinearLayout that shows a listing summary: a remarks paragraph, a table of
 * label/value rows and a check-or-X icon for each of three audiences. The constructor injects the
 * UserManager, inflates the layout and binds its views with ButterKnife, and onFinishInflate then
 * caches the tinted check and X drawables. Each setHasSummaryDetails call removes the rows it
 * added last time and builds new ones by walking DETAIL_LABEL_ORDER through addRow and getValue.
 * It then sets the audience icons and the permission group, and tryShow hides the whole view when
 * no section is shown. Views are unbound on detach and rebound on attach, so the bound fields can
 * only be used while the view is attached.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.CalendarContract;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.model.HasSummaryDetails;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetailsDelegate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ViewEndpointSummary extends LinearLayout {



    /**
     * Constructor's context, used by the row click handlers to reach the clipboard service and to
     * start activities.
     */
    private Context context;

    /**
     * These flags record which sections are currently visible; tryShow makes the whole view
     * VISIBLE if any one is true and GONE otherwise.
     */
    private boolean endpointDetailsTextViewRemarksShown = false;
    private boolean endpointDetailsTableLayoutShown = false;
    private boolean openHouseShown = false;
    /**
     * Its padding is read in onFinishInflate.
     */
    @BindView(R.id.endpointSummaryViewGroupSummaryContainer)
    View endpointSummaryViewGroupSummaryContainer;
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;

    @BindView(R.id.endpointDetailsTextViewParagraph)
    TextView endpointDetailsTextViewRemarks;
    @BindView(R.id.endpointDetailsTableLayout)
    TableLayout endpointDetailsTableLayout;
    @BindView(R.id.permission_group)
    View permissionGroup;
    @BindView(R.id.agents_check)
    TextView agentCheck;
    @BindView(R.id.clients_check)
    TextView clientCheck;
    @BindView(R.id.consumers_check)
    TextView consumerCheck;

    private Unbinder unbinder;
    /**
     * Rows this view has added to endpointDetailsTableLayout, kept so the next
     * setHasSummaryDetails call removes exactly those and leaves any other children of the table
     * untouched.
     */
    private List<View> rows;
    /**
     * A space plus the R.string.acres text, appended to the lot size in getValue.
     */
    private String lotSizeUnitSuffix;
    private String fullStreetAddress;

    /**
     * Tinted once in onFinishInflate and then reused as the left compound drawable of every
     * audience TextView.
     */
    private Drawable greenCheck;
    private Drawable redX;

    /**
     * Fixes the order of the table rows. setHasSummaryDetails passes each entry to addRow in turn,
     * and the entry serves both as the row's label and as the key getValue uses to pick the model
     * field.
     */
    private static final int[] DETAIL_LABEL_ORDER = new int[]{
            R.string.ep_detail_lbl_type,
            R.string.ep_detail_lbl_half_baths,
            R.string.ep_detail_lbl_full_baths,
            R.string.ep_detail_lbl_style,
            R.string.ep_detail_lbl_model,
            R.string.ep_detail_lbl_yr_built,
            R.string.ep_detail_lbl_est_tax,
            R.string.ep_detail_lbl_est_rent,
            R.string.ep_detail_lbl_ownership,
            R.string.ep_detail_lbl_subdivision,
            R.string.ep_detail_lbl_mls,
            R.string.ep_detail_lbl_selling_broker,
            R.string.ep_detail_lbl_walk_score,
            R.string.ep_detail_lbl_property,
            R.string.ep_detail_lbl_units,
            R.string.ep_detail_lbl_rooms,
            R.string.ep_detail_lbl_stories,
            R.string.ep_detail_lbl_avg_val,
            R.string.ep_detail_lbl_avg_sqft,
            R.string.ep_detail_lbl_avg_price_per_sqft,
            R.string.ep_detail_lbl_avg_rent,
            R.string.ep_detail_lbl_construction,
            R.string.ep_detail_lbl_parking_type,
            R.string.ep_detail_lbl_parking_spaces,
            R.string.ep_detail_lbl_fireplaces,
            R.string.ep_detail_lbl_pool,
            R.string.ep_detail_lbl_exterior,
            R.string.ep_detail_lbl_foundation,
            R.string.ep_detail_lbl_roof,
            R.string.ep_detail_lbl_heating,
            R.string.ep_detail_lbl_air_conditioning,
            R.string.ep_detail_lbl_elevator,
            R.string.ep_detail_lbl_basement,
            R.string.ep_residential_building
    };
    /**
     * Filled by Dagger in setup(); setHasSummaryDetails reads the signed-in user's permissions
     * from it.
     */
    @Inject
    UserManager userManager;

    /**
     * ButterKnife wires this to clicks on permission_info; it shows a fixed guideline message with
     * no buttons.
     */
    @OnClick(R.id.permission_info)
    void showPermissionDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("Display Guideline")
                .setMessage("Zenribex follows the display guidelines set by your local MLS.")
                .show();
    }

    /**
     * Both shorter constructors chain down to the three-argument one, which does all the setup.
     */
    public ViewEndpointSummary(Context context) {
        this(context, null);
    }

    public ViewEndpointSummary(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Injection runs first, so userManager is set before any other work. initialize then inflates
     * and binds, and it must finish before onFinishInflate, because that method reads bound
     * fields.
     */
    public ViewEndpointSummary(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
        this.context = context;
        initialize();
    }

    private void setup() {
        ((ZenriBexApplication) getContext().getApplicationContext()).getComponent().inject(this);
    }

    private void initialize() {
        // Inflates endpoint_summary with this view as the parent, so the layout's views become
        // children that ButterKnife.bind can find on the next line.
        inflate(getContext(), R.layout.endpoint_summary, this);
        unbinder = ButterKnife.bind(this);
        // The leading space separates the number from the unit: a lot size "0.25" becomes "0.25",
        // then a space, then the acres text.
        lotSizeUnitSuffix = " " + getResources().getString(R.string.acres);
        rows = new LinkedList<>();
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds only after a detach has cleared the bindings; the binding made in the
        // constructor already covers the first attach.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    /**
     * After unbinding, the bound fields are null, so setHasSummaryDetails must not be called while
     * the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        // The null check and the reset keep unbind from running twice on the same Unbinder, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    private void tryShow() {

        if (endpointDetailsTextViewRemarksShown
                || endpointDetailsTableLayoutShown
                || openHouseShown
        ) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // By the time this runs the constructor has already bound the container field, so reading
        // its padding here is safe.
        paddingTop = endpointSummaryViewGroupSummaryContainer.getPaddingTop();
        paddingBottom = endpointSummaryViewGroupSummaryContainer.getPaddingBottom();
        paddingLeft = endpointSummaryViewGroupSummaryContainer.getPaddingLeft();
        paddingRight = endpointSummaryViewGroupSummaryContainer.getPaddingRight();
        // Tinting happens once here, so each later call to setHasSummaryDetails only swaps
        // references to these two objects.
        greenCheck = ExtensionsKt.getTintedDrawable(getContext(),
                R.drawable.ic_check_black_24dp, R.color.greenPercentUp);
        redX = ExtensionsKt.getTintedDrawable(getContext(), R.drawable.ic_x_black_24dp,
                R.color.listing_status_red);
    }

    public void setHasSummaryDetails(final HasSummaryDetails hasSummaryDetails) {

        // Removes only the rows added by the previous call, so repeated calls replace the table
        // rows instead of appending more.
        for (View view : rows) {
            endpointDetailsTableLayout.removeView(view);
        }
        rows.clear();

        // Null input hides the remarks and clears both flags. tryShow then hides the view unless
        // openHouseShown is set.
        if (hasSummaryDetails == null) {
            endpointDetailsTextViewRemarks.setVisibility(GONE);
            endpointDetailsTextViewRemarksShown = false;
            endpointDetailsTableLayoutShown = false;
            tryShow();
            return;
        }

        String remarks = hasSummaryDetails.getRemarks();
        // True once the listing is visible to at least one audience
        boolean anyVisible = false;
        // Only null hides the paragraph; an empty remarks string still makes it visible.
        if (remarks != null) {
            endpointDetailsTextViewRemarks.setText(remarks);
            endpointDetailsTextViewRemarks.setVisibility(VISIBLE);
            endpointDetailsTextViewRemarksShown = true;
        } else {
            endpointDetailsTextViewRemarks.setVisibility(GONE);
            endpointDetailsTextViewRemarksShown = false;
        }

        boolean rowAdded = false;
        // A single inflater serves every row built in the loop.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // rowAdded ends up true if at least one label produced a row, and the table is hidden when
        // none did.
        for (int labelResId : DETAIL_LABEL_ORDER) {
            if (addRow(inflater, hasSummaryDetails, labelResId)) {
                rowAdded = true;
            }
        }

        if (rowAdded) {
            endpointDetailsTableLayout.setVisibility(VISIBLE);
            endpointDetailsTableLayoutShown = true;
        } else {
            endpointDetailsTableLayout.setVisibility(GONE);
            endpointDetailsTableLayoutShown = false;
        }

        // Each audience's icon is set on its own; any one true flag is enough to make anyVisible
        // true.
        if (hasSummaryDetails.visibleToAgents()) {
            agentCheck.setCompoundDrawablesWithIntrinsicBounds(greenCheck, null, null, null);
            anyVisible = true;
        } else {
            agentCheck.setCompoundDrawablesWithIntrinsicBounds(redX, null, null, null);
        }
        if (hasSummaryDetails.visibleToClients()) {
            clientCheck.setCompoundDrawablesWithIntrinsicBounds(greenCheck, null, null, null);
            anyVisible = true;
        } else {
            clientCheck.setCompoundDrawablesWithIntrinsicBounds(redX, null, null, null);
        }
        if (hasSummaryDetails.visibleToConsumers()) {
            consumerCheck.setCompoundDrawablesWithIntrinsicBounds(greenCheck, null, null, null);
            anyVisible = true;
        } else {
            consumerCheck.setCompoundDrawablesWithIntrinsicBounds(redX, null, null, null);
        }
        // The permission group appears only when some audience can see the listing and the
        // signed-in user holds the AGENT permission. For example, if all three visibleTo checks
        // are false, the group stays hidden for every user.
        if (anyVisible && userManager.getMyUserDetails().delegate().getPermissions().contains(HsUserDetailsDelegate.Permission.AGENT)) {
            permissionGroup.setVisibility(VISIBLE);
        } else {
            permissionGroup.setVisibility(GONE);
        }


        tryShow();
    }

    /**
     * Builds one label/value row for labelResId and appends it to the table. It returns true only
     * when a row was actually added, which setHasSummaryDetails uses to decide whether the table
     * is shown.
     */
    private boolean addRow(LayoutInflater inflater,
                           HasSummaryDetails hasListingDetails,
                           int labelResId) {

        // Both the half-bath row and the full-bath row are skipped unless getHalfBaths() is
        // non-null and at least 2. For example, a getHalfBaths() of 1 hides both rows, whatever
        // getFullBaths() returns.
        if ((labelResId == R.string.ep_detail_lbl_half_baths ||
                labelResId == R.string.ep_detail_lbl_full_baths)
                && (hasListingDetails.getHalfBaths() == null
                || hasListingDetails.getHalfBaths() < 2)) {
            return false;
        }

        // getValue passes boxed numbers through String.valueOf, which turns a null object into the
        // literal "null". That string is therefore rejected here along with a null or empty value.
        String value = getValue(hasListingDetails, labelResId);
        if (value == null || value.equals("null") || value.isEmpty())
            return false;

        //THIS is where the actual endpoint attribute is added to the view

        View endpointDetailsRow = inflater.inflate(R.layout.endpoint_summary_row, endpointDetailsTableLayout, false);
        ((TextView) endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewLabel)).setText(labelResId);
        ((TextView) endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewValue)).setText(value);

        // MLS number on click
        if(labelResId == R.string.ep_detail_lbl_mls){
            ((TextView) endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewValue)).setTextColor(getResources().getColor(R.color.zenribex_blue));
            // Clicking the MLS value copies the text currently shown in that row to the clipboard
            // under the label "MLS#", then confirms with a short toast.
            endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewValue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("MLS#",
                            ((TextView)endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewValue)).getText());
                    clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(context, "MLS# copied to the clipboard", Toast.LENGTH_SHORT).show();
                }
            });
            endpointDetailsRow.setBackgroundResource(R.drawable.onclick_effect);
        }

        // For the building row, the shown text is replaced with the see-all-units label. The click
        // lambda still uses the original value, appended directly to the secure root URL with no
        // separator added, and opens ActivityEndpoint at the result.
        if(labelResId == R.string.ep_residential_building){
            TextView view = ((TextView) endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewValue));
            view.setTextColor(getResources().getColor(R.color.zenribex_blue));
            view.setText(getResources().getString(R.string.see_all_units_text));
            view.setOnClickListener(v -> {
                Intent intent = new Intent(context, ActivityEndpoint.class);
                intent.putExtra(ActivityEndpoint.ADDRESS_URL_TAG, ZenriBexApplication.getUrlBuilder().getWebSecureRootBaseURL() + value);
                context.startActivity(intent);
            });
        }

        // The row was inflated with attachToRoot false so it gets layout params from the table
        // without being attached. It is added here and recorded in rows so the next call can
        // remove it.
        endpointDetailsTableLayout.addView(endpointDetailsRow);
        rows.add(endpointDetailsRow);

        return true;
    }



    /**
     * Maps a label resource to the matching model field as a string. Labels it does not handle
     * return null, so addRow skips them.
     */
    private String getValue(HasSummaryDetails model, int labelStringRes) {
        if (labelStringRes == R.string.ep_detail_lbl_bedrooms) {
            return model.getBedrooms();
        } else if (labelStringRes == R.string.ep_detail_lbl_baths) {
            return model.getBaths();
        } else if (labelStringRes == R.string.ep_detail_lbl_half_baths) {
            return String.valueOf(model.getHalfBaths());
        } else if (labelStringRes == R.string.ep_detail_lbl_full_baths) {
            return String.valueOf(model.getFullBaths());
        } else if (labelStringRes == R.string.ep_detail_lbl_lot_size) {
            // The unit suffix is added only when a lot size is present; a null lot size stays
            // null, so addRow skips the row.
            return model.getLotSize() != null ? model.getLotSize() + lotSizeUnitSuffix : null;
        } else if (labelStringRes == R.string.ep_detail_lbl_sqft) {
            return model.getSqFt();
        } else if (labelStringRes == R.string.ep_detail_lbl_yr_built) {
            return model.getYearBuilt();
        } else if (labelStringRes == R.string.ep_detail_lbl_yr_renovated) {
            return model.getYearRenovated();
        } else if (labelStringRes == R.string.ep_detail_lbl_stories) {
            // Stories and tax prefer their text forms and fall back to the raw fields only when
            // the text is null.
            return model.getStoriesText() == null ? model.getStories() : model.getStoriesText();
        } else if (labelStringRes == R.string.ep_detail_lbl_est_tax) {
            return model.getTaxesText() == null ? model.getTax(): model.getTaxesText();
        } else if (labelStringRes == R.string.ep_detail_lbl_est_rent) {
            return model.getEstRent();
        } else if (labelStringRes == R.string.ep_detail_lbl_style) {
            return model.getStyle();
        } else if (labelStringRes == R.string.ep_detail_lbl_type) {
            return model.getType();
        } else if (labelStringRes == R.string.ep_detail_lbl_mls) {
            return model.getMls();
        } else if (labelStringRes == R.string.ep_detail_lbl_selling_broker) {
            return model.getSellingBroker();
        } else if (labelStringRes == R.string.ep_detail_lbl_model) {
            return model.getModel();
        } else if(labelStringRes == R.string.ep_detail_lbl_ownership){
            return model.getOwnership();
        } else if (labelStringRes == R.string.ep_detail_lbl_subdivision) {
            return model.getSubdivision();
        } else if (labelStringRes == R.string.ep_detail_lbl_walk_score) {
            return model.getWalkscore();
        } else if (labelStringRes == R.string.ep_residential_building) {
            return model.getResidentialBuilding();
        } else if (labelStringRes == R.string.ep_detail_lbl_property) {
            return model.getProperty();
        } else if (labelStringRes == R.string.ep_detail_lbl_units) {
            // If getUnitsCount returns a null object, String.valueOf yields "null", which addRow
            // treats as missing.
            return String.valueOf(model.getUnitsCount());
        } else if (labelStringRes == R.string.ep_detail_lbl_rooms) {
            return model.getRooms();
        } else if (labelStringRes == R.string.ep_detail_lbl_avg_val) {
            return model.getAvgValue();
        } else if (labelStringRes == R.string.ep_detail_lbl_avg_sqft) {
            return model.getAvgSqft();
        } else if (labelStringRes == R.string.ep_detail_lbl_avg_price_per_sqft) {
            return model.getAvgPricePerSqft();
        } else if (labelStringRes == R.string.ep_detail_lbl_avg_rent) {
            return model.getAvgRent();
        } else if (labelStringRes == R.string.ep_detail_lbl_construction) {
            return model.getConstruction();
        } else if (labelStringRes == R.string.ep_detail_lbl_parking_type) {
            return model.getParkingType();
        } else if (labelStringRes == R.string.ep_detail_lbl_parking_spaces) {
            return model.getParkingSpaces();
        } else if (labelStringRes == R.string.ep_detail_lbl_fireplaces) {
            return model.getFireplaces();
        } else if (labelStringRes == R.string.ep_detail_lbl_pool) {
            return model.getPool();
        } else if (labelStringRes == R.string.ep_detail_lbl_exterior) {
            return model.getExterior();
        } else if (labelStringRes == R.string.ep_detail_lbl_foundation) {
            return model.getFoundation();
        } else if (labelStringRes == R.string.ep_detail_lbl_roof) {
            return model.getRoof();
        } else if (labelStringRes == R.string.ep_detail_lbl_heating) {
            return model.getHeating();
        } else if (labelStringRes == R.string.ep_detail_lbl_air_conditioning) {
            return model.getAirConditioning();
        } else if (labelStringRes == R.string.ep_detail_lbl_elevator) {
            return model.getElevator();
        } else if (labelStringRes == R.string.ep_detail_lbl_basement) {
            return model.getBasement();
        } else {
            return null;
        }
    }

    /**
     * Click handler that turns one open house into a prefilled calendar-insert intent;
     * isBrokerOpen switches the wording of the title and the description.
     */
    private class OpenHouseClickListener implements OnClickListener {

        private HsOpenHouseItem openHouse;
        private boolean isBrokerOpen;

        public OpenHouseClickListener(HsOpenHouseItem openHouse, boolean isBrokerOpen) {
            this.openHouse = openHouse;
            this.isBrokerOpen = isBrokerOpen;
        }

        @Override
        public void onClick(View view) {
            // Times that do not match the expected pattern make the click do nothing.
            List<Integer> st = getHour(openHouse.getTimes());
            if (st == null) {
                return;
            }
            // Start and end share the open house date and differ only in hour and minute; seconds
            // and milliseconds carry over from getDate().
            Calendar beginTime = Calendar.getInstance();
            beginTime.setTime(openHouse.getDate());
            beginTime.set(Calendar.HOUR_OF_DAY, st.get(0));
            beginTime.set(Calendar.MINUTE, st.get(1));

            Calendar endTime = Calendar.getInstance();
            endTime.setTime(openHouse.getDate());
            endTime.set(Calendar.HOUR_OF_DAY, st.get(2));
            endTime.set(Calendar.MINUTE, st.get(3));
            String desc = "There is " + (isBrokerOpen ? "a Broker Open House " : "an Open House ") + "at " + fullStreetAddress;
            // ACTION_INSERT on the events content URI asks a calendar app to open a new event with
            // these begin/end times, title, description and location filled in.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                    .putExtra(CalendarContract.Events.TITLE, isBrokerOpen ? "Broker Open House" : "Open House")
                    .putExtra(CalendarContract.Events.DESCRIPTION, desc)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, fullStreetAddress);
            getContext().startActivity(intent);
        }

        /**
         * Parses "h:mm(am|pm) to h:mm(am|pm)" into a 24-hour list ordered start hour, start
         * minute, end hour, end minute. It returns null when the text does not match.
         */
        private List<Integer> getHour(String t) {
            String regex = "^([0-9]{1,2}):([0-9]{1,2})(am|pm) to ([0-9]{1,2}):([0-9]{1,2})(am|pm)$";
            Pattern pattern = Pattern.compile(regex);
            // Trimming and lowercasing with Locale.US let input such as " 1:30PM to 3:00PM "
            // match; a space between the minutes and am/pm still fails.
            Matcher matcher = pattern.matcher(t.trim().toLowerCase(Locale.US));
            if (!matcher.matches()) {
                return null;
            }
            int sh = Integer.valueOf(matcher.group(1));
            int sm = Integer.valueOf(matcher.group(2));
            // hour % 12 maps 12 to 0 before 12 is added for pm, so 12:15am gives 0, 12:00pm gives
            // 12 and 1:30pm gives 13.
            sh = sh % 12 + (matcher.group(3).equals("pm") ? 12 : 0);
            int eh = Integer.valueOf(matcher.group(4));
            int em = Integer.valueOf(matcher.group(5));
            eh = eh % 12 + (matcher.group(6).equals("pm") ? 12 : 0);
            // For "1:30pm to 3:00pm" the list is [13, 30, 15, 0], which onClick reads by index 0
            // to 3.
            List<Integer> st = new ArrayList<>();
            st.add(sh);
            st.add(sm);
            st.add(eh);
            st.add(em);
            return st;
        }

    }
}
