/*
 * Dialog that lets the user report an error on a listing, property or address. reportError picks
 * the id that matches the item's endpoint type and shows the dialog. newInstance turns the type
 * into an integer entity code and stores the code and id in the arguments. onCreate reads them
 * back, and onCreateView wires a choice spinner and a send button. The button sends a
 * ReportErrorRequest through the API facade and closes the dialog.
 */
package com.zenribex.snap.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.fragment.HsDialogFragment;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.api.model.ReportErrorRequest;

import javax.inject.Inject;

public class ReportErrorDialogFragment extends HsDialogFragment {
    private final static String LOG_TAG = "ReportErrorDialogFragment";

    private final static String ARG_TYPE = "entity_type";
    private final static String ARG_ITEM_ID = "ITEM_ID_KEY";

    @Inject
    APIFacade apiFacade;

    private Spinner spinner;

    /**
     * Filled by parseArgs in onCreate, before any click can read them.
     */
    private int entityType;
    private long entityId;

    public static void reportError(PropertyAddressItemDelegate item, FragmentManager fragmentManager)   {
        PropertyAddressItemDelegate.EndpointType type = item.getEndpointType();
        Long id;

        switch (type)   {
            case LISTING:
                id = item.getListingId();
                break;
            case PROPERTY:
                id = item.getPropertyId();
                break;
            case ADDRESS:
                // Addresses use the item's own id rather than a separate address id.
                id = item.getId();
                break;
            default:
                Log.e(LOG_TAG, "Unknown type: " + type.toString());
                // Unknown types fall back to id 0.
                id = 0l;
                break;
        }

        newInstance(type, id).show(fragmentManager, null);
    }

    public static ReportErrorDialogFragment newInstance(PropertyAddressItemDelegate.EndpointType type, Long id)  {
        ReportErrorDialogFragment frag = new ReportErrorDialogFragment();

        int entityType;

        switch (type)   {
            case LISTING:
                // Codes are fixed per type: listing 4, property 3, address 2, and -2 for a type
                // not listed.
                entityType = 4;
                break;
            case PROPERTY:
                entityType = 3;
                break;
            case ADDRESS:
                entityType = 2;
                break;
            default:
                Log.e(LOG_TAG, "Unknown entity type: " + type.toString());
                entityType = -2;
                break;
        }

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, entityType);
        // putLong takes a primitive, so id must be non-null here or unboxing throws.
        args.putLong(ARG_ITEM_ID, id);
        frag.setArguments(args);

        return frag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseArgs();
    }

    private void parseArgs() {
        Bundle args = getArguments();
        // Distinct defaults keep the cases apart: -3 when there are no arguments, -4 when the
        // arguments lack the type key, and -2 from newInstance for an unlisted type.
        entityType = -3;
        entityId = 0;

        if (args != null) {
            entityType = args.getInt(ARG_TYPE, -4);
            entityId = args.getLong(ARG_ITEM_ID, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.snap_frag_report_error,container, false);

        hookUpSpinner(view);
        hookUpButton(view);

        return view;
    }

    private void hookUpSpinner(View view)   {
        spinner = (Spinner) view.findViewById(R.id.report_error_spinner);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getActivity(),
                R.array.report_error_choices,
                android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void hookUpButton(final View view) {
        Button button = (Button) view.findViewById(R.id.report_error_button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic is the zero-based position of the choice in report_error_choices; for
                // example, the third entry sends 2.
                int topicId = spinner.getSelectedItemPosition();
                EditText c = ((EditText) view.findViewById(R.id.report_error_comments));
                String comments = c.getText().toString();

                ReportErrorRequest request = new ReportErrorRequest(entityType, entityId, topicId, comments);
                apiFacade.reportError(request);

                // The dialog closes right after the request is handed off, without waiting for a
                // reply.
                dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // The title is set on the dialog built by the base class.
        d.setTitle("Report Error");
        return d;
    }
}
