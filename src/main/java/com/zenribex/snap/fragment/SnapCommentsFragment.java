/*
 * Comment thread for one snap of a property: it lists existing comments, posts new ones from a
 * text field, and appends each confirmed comment that arrives on the bus. Comments and snap ids
 * come in through the arguments. When no ids are known, a post goes through commentOnSnap with the
 * property context, and the ids in the reply are used for later posts. The ids and the current
 * list are also put on the host activity's intent and set as its result.
 */
package com.zenribex.snap.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.debug.DebugManager;
import com.zenribex.snap.adapter.SnapCommentsAdapter;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.AddCommentResult;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.model.ActionablePropertyContext;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Set;

public class SnapCommentsFragment extends HasSnapFragment {


	protected static final String LOG_TAG = SnapCommentsFragment.class.getSimpleName();

	// Member Variables
	// ----------------

	// Views
	private ListView listView;

	// Data
	private SnapCommentsAdapter adapter;
	private EditText newCommentField;

	/**
	 * Null until filled from the arguments, the property context or the adapter; itemUpdated falls
	 * back to the context's list only while this is null.
	 */
	ArrayList<HsPropertySnapInstanceComment> comments;
    private Long snapId;
    private Integer snapInstanceId;

    Intent intent;

	// Lifecycle
	// ---------

    public static SnapCommentsFragment newInstance(ActionablePropertyContext item,Long snapId, Integer snapInstanceId, ArrayList<HsPropertySnapInstanceComment> comments) {
        Bundle args = argsFor(item,snapId,snapInstanceId, comments);
        return newInstance(args);
    }

    public static Bundle argsFor(ActionablePropertyContext item, Long snapId, Integer snapInstanceId, ArrayList<HsPropertySnapInstanceComment> comments) {
        // Returns null when item is null. The given ids replace the item's own only when snapId is
        // non-null, and snapInstanceId always comes from the same source as snapId.
        Bundle args = null;
        if(item != null) {
            if(snapId == null) {
                args = argsFor(item.getSnapId(), item.getSnapInstanceId(), item.getPropertyAddressId(), item.getPropertyId(), comments);
            } else {
                args = argsFor(snapId, snapInstanceId, item.getPropertyAddressId(), item.getPropertyId(), comments);
            }

            String json = item.toJson();
            // The whole context is also stored as JSON under item_json_key.
            args.putString("item_json_key", json);
        }
        return args;
    }

    public static SnapCommentsFragment newInstance(Bundle args) {
        SnapCommentsFragment frag = new SnapCommentsFragment();
        if (args != null) {
            frag.setArguments(args);
        }
        return frag;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // snapInstanceId is read only when a snapId is present, and a missing int key reads as 0.
        if(getArguments().getSerializable("comments") != null) {
            comments = (ArrayList<HsPropertySnapInstanceComment>) getArguments().getSerializable("comments");
        }
        if(getArguments().getSerializable("snapId") != null) {
            snapId = getArguments().getLong("snapId");
            snapInstanceId = getArguments().getInt("snapInstanceId");
        }

        View v = inflater.inflate(R.layout.snap_frag_comments, container, false);

        Set<HsUserDetailsDelegate.Permission> permissions = userManager.getMyUserDetails().delegate().getPermissions();

        TextView emptyDesc = (TextView) v.findViewById(android.R.id.empty);

        // Agents and other users get different text for an empty list.
        if(permissions.contains(HsUserDetailsDelegate.Permission.AGENT)) {
            emptyDesc.setText(getResources().getString(R.string.snap_comment_list_empty_agent));
        } else {
            emptyDesc.setText(getResources().getString(R.string.snap_comment_list_empty_user));
        }

        return v;
    }

	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setEmptyView(view.findViewById(android.R.id.empty)); // Automatically switches between two, when empty
        newCommentField = ((EditText) view.findViewById(R.id.comment_new_field));

        adapter = new SnapCommentsAdapter(getActivity());
        // comments may still be null here; itemUpdated below fills it from the context in that
        // case.
        adapter.setComments(comments);
        listView.setAdapter(adapter);

        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);


        // Scroll to bottom when the field's focus changes
        newCommentField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				scrollToBottom();
			}
			
		});

        // Listen for keyboard's "Enter" button
        newCommentField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // Respond to Enter button
			@Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean consumed = false;
                // Without a context the action is not consumed, so the default editor handling
                // runs.
                if (propertyContext == null) {
                    DebugManager.w(LOG_TAG, "Cannot comment on null item");
                } else {
                    // Both ids must be known to post to a specific instance; otherwise the context
                    // identifies the snap.
                    if(snapId == null || snapInstanceId == null) {
                        apiFacade.commentOnSnap(propertyContext, v.getText());
                    } else {
                        apiFacade.commentOnSnapNewInstance(snapId, snapInstanceId, propertyContext.getPropertyAddressId(), propertyContext.getPropertyId(), v.getText(), null);
                    }
                    // The field is cleared right after sending; the comment itself appears once
                    // onNewComment receives it.
                    v.setText("");

                    // Shift focus to list (remove flashing cursor in field)
                    listView.requestFocus();
                    // HIDE_IMPLICIT_ONLY hides the keyboard only if the user did not open it
                    // explicitly.
                    imm.hideSoftInputFromWindow(newCommentField.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    consumed = true;
                }
                return consumed;
            }
        });

        itemUpdated();

        newCommentField.requestFocus();
		imm.showSoftInput(newCommentField,InputMethodManager.SHOW_IMPLICIT);
    }

	// ------------------
	// Event Bus Handlers
	// ------------------

    @Subscribe
	public void onNewComment(SnapInstanceUpdatedEvent e) {
		
		
		// Only comment results for this fragment's property are handled.
		if (e.isRelevantTo(propertyContext)
				&& e.getReason() instanceof AddCommentResult) {

			AddCommentResult newComment = (AddCommentResult) e.getReason();

			if (newComment != null) {
				adapter.addComment(newComment.getComment());
			}

            if(comments == null) {
                comments = new ArrayList<HsPropertySnapInstanceComment>();
            }

            // The adapter's list becomes the fragment's list, so later itemUpdated calls keep the
            // new comment.
            comments = (ArrayList<HsPropertySnapInstanceComment>) adapter.getComments();

            //handle setting IDs if they were not set already
            if(snapId == null || propertyContext.getComments() != null) {
                snapId = newComment.getSnapID();
                snapInstanceId = newComment.getSnapInstanceID();
                intent = getActivity().getIntent();
                intent.putExtra("snapId", snapId);
                intent.putExtra("snapInstanceId", snapInstanceId);
                intent.putExtra("comments", comments);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().setResult(1, intent);
            }

            scrollToBottom();
		}
	}

	// Event Handlers
	// --------------

	@Override
	public void itemUpdated() {
        if (listView != null && propertyContext != null) {
            if(comments == null) {
                comments = (ArrayList<HsPropertySnapInstanceComment>) propertyContext.getComments();
            }
            adapter.setComments(comments);
            scrollToBottom();
        }
	}

    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        return false;
    }

	private void scrollToBottom() {
		// Posted with a 100 ms delay, so it runs after the current pass, and scrolls to index
		// count minus one.
		listView.postDelayed(new Runnable() {
		    @Override
		    public void run() {
		    	listView.smoothScrollToPosition(adapter.getCount() - 1);
		    }
		}, 100);
	}
}
