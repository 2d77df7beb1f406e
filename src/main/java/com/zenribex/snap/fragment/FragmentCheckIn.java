/*
 * Runs a safety check-in screen. The user picks how long they will be away, as hours plus minutes
 * from two spinners, and which contacts to alert; the screen then starts a timed check-in on the
 * server for the listing, property and address taken from the PropertyContext argument. Contacts
 * come from the server's recent list and from the phone's contact picker, and are held in one map
 * keyed by phone number that both the list rows and the start request read. onCreateView binds
 * views and reads the arguments, and onViewCreated then loads recent contacts. A successful start
 * launches SafetyTimerService, posts the result on the bus and finishes the host activity with
 * CHECK_IN_CODE.
 */
package com.zenribex.snap.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.safetytimer.SafetyTimerService;
import com.zenribex.shared_res.R;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.HsCheckInDetails;
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsContact;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.view.UserRowView;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FragmentCheckIn extends Hilt_FragmentCheckIn {
    private final String LOG_TAG = "FragmentCheckIn";
    private ProgressBar startProgress;
    @Inject
    APIFacade apiFacade;
    /**
     * Selected duration parts, parsed from the spinner arrays by the selection listeners; both
     * feed setUntilTime and startCheckIn.
     */
    private int minutes;
    private int hours;
    /**
     * Ids copied from the PropertyContext in onCreateView and sent unchanged with the start
     * request.
     */
    private Long listingID;
    private Long propertyAddressID;
    private Long propertyID;
    private PropertyContext propertyContext;
    private View addContacts;
    private TextView endTime;
    private ImageView emptyView;
    private ProgressBar contactsProgress;
    @Inject
    Bus bus;
    private ViewGroup parent;
    private LayoutInflater inflater;

    private Button startTimer;
    private LinearLayout contactsContainer;
    private String[] minutesArray;
    private String[] hoursArray;
    /**
     * Request code passed to the contact picker; onActivityResult reads any returned data as a
     * picked phone contact without comparing against it.
     */
    private final int GET_CONTACT_CODE = 1;
    /**
     * Contacts to alert, keyed by phone number so a number appears at most once; insertion order
     * is kept and becomes the order of the list sent to the server. Row views carry the same phone
     * string as their tag so a remove click can find the entry.
     */
    private LinkedHashMap<String, HsContact> contacts = new LinkedHashMap<>();

    /**
     * Set when a start request goes out and cleared only on failure, so repeated taps on the start
     * button send one request at a time.
     */
    private boolean startedCheckIn = false;

    /**
     * The args bundle must hold a PropertyContext under ActivityEndpoint.PROPERTY_CONTEXT, because
     * onCreateView reads it without a null check.
     */
    public static FragmentCheckIn newInstance(Bundle args) {
        FragmentCheckIn fragment = new FragmentCheckIn();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens only while resumed and is paired with the unregister in onPause, so
        // bus events are not delivered to a paused screen.
        BusDriver.tryBusRegister("", bus, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusDriver.tryBusUnregister("", bus, this);
    }

    /**
     * Handles the picker result: it reads the chosen phone row, rejects a number already in the
     * map, splits the display name, and adds both a map entry and a row.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        Uri contactData = data.getData();
        Cursor c = getActivity().getContentResolver().query(contactData, null, null, null, null);
        c.moveToFirst();
        final int number_pos = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        final int name_pos = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);


        // The duplicate check compares the raw number string, so the same number written
        // differently counts as a new contact; the cursor is closed before the early return.
        if (contacts != null && contacts.get(c.getString(number_pos)) != null) {
            c.close();
            Toast.makeText(getActivity(), getString(R.string.contact_already_added), Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = c.getString(number_pos);
        HsUserDetails newContact = new HsUserDetails();
        newContact.setPhone(phone);

        String fullName = c.getString(name_pos);

        c.close();

        int namespace;
        String firstName = "";
        String lastName = "";
        // Splits at the first space only: "Jo Ann Lee" gives first name "Jo" and last name "Ann
        // Lee". A name without a space becomes the whole first name, and a null name leaves both
        // parts empty.
        if (fullName != null && (namespace = fullName.indexOf(" ")) != -1) {
            // found a space so extract first name and last name
            firstName = fullName.substring(0, namespace);
            lastName = fullName.substring(namespace + 1);
        } else if (fullName != null) {
            firstName = fullName;
        }
        newContact.setFirstName(firstName);
        newContact.setLastName(lastName);

        // add the new contact to our contacts object
        HsContact contact = HsContact.fromUserDetails(newContact.delegate());
        // The key comes from the converted contact, so the duplicate check above matches later
        // picks only if that conversion keeps the phone string as read.
        contacts.put(contact.getPhone(), contact);
        addContactRow(contact);

    }

    /**
     * Builds one list row for a contact, hides the empty-state image and inserts the row at index
     * 0, so the newest row appears on top. The row's tag is the phone key used by its remove
     * button.
     */
    private void addContactRow(HsContact contact) {
        final UserRowView rowView = new UserRowView(getContext());
        final HsUserDetails userDetails = new HsUserDetails();
        userDetails.setFirstName(contact.getFirstName());
        userDetails.setLastName(contact.getLastName());
        userDetails.setPhone(contact.getPhone());
        rowView.setUserDetails(userDetails, null);
        rowView.setTag(contact.getPhone());
        rowView.setBackgroundResource(R.drawable.onclick_effect);

        rowView.removeContactButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry by the tag set below; the empty image returns once the last
                // contact is gone.
                HsContact contactRemoved = contacts.remove(rowView.getTag());
                if (contacts == null || contacts.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }

                Toast toast = Toast.makeText(getActivity(), contactRemoved.getFirstName() + " has been removed", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                contactsContainer.removeView(rowView);
            }
        });

        emptyView.setVisibility(View.GONE);
        contactsContainer.addView(rowView, 0);
    }

    /**
     * Called after the recent-contacts load: hides the loading spinner and either shows the empty
     * image or adds a row per map entry. Because each row goes in at index 0, rows display in
     * reverse map order.
     */
    private void createContactRow() {
        contactsProgress.setVisibility(View.GONE);
        if (contacts == null || contacts.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // hide the empty view
        emptyView.setVisibility(View.GONE);
        for (HsContact contact : contacts.values()) {
            addContactRow(contact);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound contactsProgress and emptyView, which
        // listRecentContacts touches straight away.
        listRecentContacts();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.zenribex.R.layout.fragment_check_in, container, false);

        this.inflater = inflater;
        this.parent = container;
        Bundle args = getArguments();
        propertyContext = (PropertyContext) args.get(ActivityEndpoint.PROPERTY_CONTEXT);
        listingID = propertyContext.getListingId();
        propertyAddressID = propertyContext.getPropertyAddressId();
        propertyID = propertyContext.getPropertyId();

        Spinner minutesContainer = (Spinner) v.findViewById(com.zenribex.R.id.minutes);
        Spinner hoursContainer = (Spinner) v.findViewById(com.zenribex.R.id.hours);

        // remove any padding from there default values
        minutesContainer.setPadding(0, 0, 0, 0);
        hoursContainer.setPadding(0, 0, 0, 0);

        // data for the time spinners
        minutesArray = getResources().getStringArray(R.array.check_in_minutes);
        hoursArray = getResources().getStringArray(R.array.check_in_hours);

        // load the minutes and hours listings
        ArrayAdapter minutesAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.check_in_minutes, com.zenribex.R.layout.checkin_spinner);
        ArrayAdapter hoursAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.check_in_hours, com.zenribex.R.layout.checkin_spinner);


        minutesAdapter.setDropDownViewResource(R.layout.hs_custom_spinner_dropdown_item);
        hoursAdapter.setDropDownViewResource(R.layout.hs_custom_spinner_dropdown_item);


        minutesContainer.setAdapter(minutesAdapter);
        // Minutes start at the array's second entry and hours at the first. The selection
        // listeners then run when the spinners lay out, which sets minutes and hours and fills the
        // end-time label, bound further down this method.
        minutesContainer.setSelection(1);
        minutesContainer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Converts the position through minutesArray, so the spinner's entries must parse
                // as integers.
                minutes = getMinutes(position);
                setUntilTime();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        hoursContainer.setAdapter(hoursAdapter);
        hoursContainer.setSelection(0);
        hoursContainer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hours = getHours(position);
                setUntilTime();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        contactsContainer = (LinearLayout) v.findViewById(com.zenribex.R.id.contacts);
        startTimer = (Button) v.findViewById(com.zenribex.R.id.start_check_in);
        startProgress = v.findViewById(com.zenribex.R.id.startProgress);//only needing to show when start is clicked
        startTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting requires at least one contact; with none, only a toast is shown.
                if(contacts.isEmpty()){
                    Toast.makeText(getActivity(), getString(R.string.add_at_least_one), Toast.LENGTH_SHORT).show();
                }else{
                    startCheckIn();
                }

            }
        });

        addContacts = v.findViewById(com.zenribex.R.id.add_contacts);
        addContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks from phone-number rows, so the returned URI points at a row carrying both
                // NUMBER and DISPLAY_NAME, which onActivityResult reads.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, GET_CONTACT_CODE);
            }
        });

        endTime = (TextView) v.findViewById(com.zenribex.R.id.end_time);
        emptyView = (ImageView) v.findViewById(com.zenribex.R.id.empty_view);
        contactsProgress = (ProgressBar) v.findViewById(com.zenribex.R.id.contacts_progress);

        return v;
    }

    /**
     * Fetches the server's recent check-in contacts and merges them into the map by phone. A
     * contact whose phone is already a key replaces the stored value but keeps its position in the
     * map.
     */
    private void listRecentContacts() {
        contactsProgress.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.INVISIBLE);
        apiFacade.getCheckInDetails(new GenericTask.Callback<HsCheckInDetails>() {
            @Override
            public void onSuccess(HsCheckInDetails val) {
                if (val != null && val.getContacts() != null) {
                    for (HsContact c : val.getContacts()) {
                        contacts.put(c.getPhone(), c);
                    }
                }
                createContactRow();
            }

            @Override
            public void onFailure(Object msg) {
                // On failure, keeps any contacts already in the map and shows the empty image only
                // if there are none.
                contactsProgress.setVisibility(View.GONE);
                if (contacts.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                Toast.makeText(getActivity(), "Unable to load recent contacts", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Parses the spinner text at the given position; a non-numeric entry throws
     * NumberFormatException, and getHours does the same with hoursArray.
     */
    private int getMinutes(int id) {
        return Integer.valueOf(minutesArray[id]);
    }

    private int getHours(int id) {
        return Integer.valueOf(hoursArray[id]);
    }

    /**
     * Shows when the check-in would end if started now: current time plus the chosen hours and
     * minutes, formatted as "h:mm a" in US form. At 2:50 PM with 1 hour and 15 minutes selected,
     * the label reads "(until 4:05 PM)". It recomputes only when a spinner changes, so the label
     * does not advance by itself.
     */
    private void setUntilTime() {
        Long now = Calendar.getInstance().getTimeInMillis();
        Long hour = TimeUnit.HOURS.toMillis(hours);
        Long min = TimeUnit.MINUTES.toMillis(minutes);

        Long total = now + hour + min;

        Date d = new Date(total);
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.US);
        endTime.setText("(until " + sdf.format(d) + ")");
    }

    private void startCheckIn() {
        if (startedCheckIn) {
            return;
        }

        startedCheckIn = true;
        startProgress.setVisibility(View.VISIBLE);

        List<HsContact> contactList = new ArrayList<>(contacts.values());
        // The duration is sent in whole minutes: 2 hours and 30 minutes gives 120 + 30 = 150.
        long hr = TimeUnit.HOURS.toMinutes(hours);
        long min = minutes;

        apiFacade.startCheckIn(contactList, ((int) hr + (int) min), propertyAddressID, propertyID, listingID, new GenericTask.Callback<HsCheckInReturnedValueResult>() {
            @Override
            public void onSuccess(final HsCheckInReturnedValueResult val) {
                // Hands the returned check-in to SafetyTimerService, which is started as a
                // foreground service.
                Intent intent = new Intent(getContext(), SafetyTimerService.class);
                intent.putExtra(SafetyTimerService.getCHECK_IN_DATA(), val.getCheckIn());

                ContextCompat.startForegroundService(requireContext(), intent);

                startProgress.setVisibility(View.GONE);
                // The result is posted on the injected bus and also stored through UserManager
                // before the activity closes.
                bus.post(val);
                UserManager.checkInDetails(val);
                Intent ret = new Intent();
                // The date extra is the send-alert time in epoch milliseconds and is added only
                // when the result carries a check-in.
                if (val.getCheckIn() != null) {
                    ret.putExtra("date", val.getCheckIn().getSendAlertDateTime().getTime());
                }
                // Returns CHECK_IN_CODE as the result code to the caller and closes the host
                // activity.
                getActivity().setResult(FragmentEndpointAbstract.CHECK_IN_CODE, ret);
                getActivity().finish();
            }

            @Override
            public void onFailure(Object wtf) {
                Log.d(LOG_TAG, "check-in failed");
                // Clearing the flag lets the user tap start again after a failed request.
                startedCheckIn = false;
                startProgress.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Unable to start check-in", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
