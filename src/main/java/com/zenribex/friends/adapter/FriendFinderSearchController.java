/*
 * Finds a single friend from typed search text. searchForFriend stores the text and makes
 * refreshData post performSearchRunnable, which wraps the text as one raw PotentialFriend and
 * hands it to setRawUsers. Users already in ZenriBex arrive separately over the bus in
 * onUsersGetByEmailsEvent and go to setHsUsers. Either arrival makes the superclass call
 * buildInviteList, which shows confirmed users when there are any and otherwise only raw entries
 * whose email is well formed. Friend request results from the bus are reported with a short toast.
 */
package com.zenribex.friends.adapter;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.widget.Button;
import android.widget.Toast;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.debug.DebugManager;
import com.zenribex.friends.PotentialFriend;
import com.zenribex.friends.events.FriendsCreateRelationshipEvent;
import com.zenribex.friends.events.UsersGetByEmailsEvent;
import com.zenribex.friends.util.GetFriendApiHashAsyncTask;
import com.zenribex.shared_res.R;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FriendFinderSearchController extends AbstractFriendFinderController {

    private String searchText;
    
    public FriendFinderSearchController(Context context, Bus eventBus, APIFacade apiFacade,
            UserManager userManager) {
        super(context, eventBus, apiFacade, userManager);
        setInfiniteScroll(false);
    }

    
    @Subscribe
    public void onUsersGetByEmailsEvent(UsersGetByEmailsEvent event) {
        // setHsUsers stores the result and runs the superclass completeness check, which rebuilds
        // the invite list and takes hasMore from this result.
        setHsUsers(event.getResult());
    }
    
    @Subscribe
    public void onFriendsCreateRelationshipEvent(FriendsCreateRelationshipEvent e) {        
        // The event's success flag alone picks which of the two toasts is shown.
        if (e.isSuccess()) {
            Toast.makeText(context, "Friend request sent.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Friend request could not be sent at this time.  Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    protected Runnable performSearchRunnable() {
        return new Runnable() {

            @Override
            public void run() {                
                //build a hashed entry for the search text; it is not submitted
                List<Map<String, String>> potientalAPIFriendsPack = new ArrayList<Map<String, String>>();
                potientalAPIFriendsPack.add(createPotentialFriend("", searchText, 0));                
                
                // hand the search text over as a single raw user
                List<PotentialFriend> prepop = new ArrayList<PotentialFriend>();
                // The search text goes in as the email, with blank names and type 0;
                // buildInviteList later drops it unless it matches Patterns.EMAIL_ADDRESS, so text
                // with no @ and domain yields no row.
                PotentialFriend pf = new PotentialFriend();
                pf.setEmail(searchText);
                pf.setFirstName("");
                pf.setLastName("");
                pf.setType(0);
                prepop.add(pf);
                // setRawUsers triggers buildInviteList and then setModel, so this is where the
                // result replaces the null model that refreshData set.
                setRawUsers(prepop);
            }
                        
        };
    }


    @Override
    protected void buildInviteList(HasItems<HsUserDetails> hsUsers,
            List<PotentialFriend> rawUserList) {
        // inviteUsersList is one list reused across searches, so it is cleared first; otherwise
        // rows from an earlier search would stay.
        inviteUsersList.getList().clear();
        
        //if we have a confirmed HSUser, just show that.  if not, include any valid emails to let the
        //user enter the name manually
        if (hsUsers != null && hsUsers.getCount() > 0) {
            inviteUsersList.getList().addAll(hsUsers.getList());
        } else if (rawUserList != null) {
            for (PotentialFriend f : rawUserList) {
                // matches() needs the whole email to fit the pattern, not just part of it; each
                // raw user needs a non-null email, since Pattern.matcher throws on null.
                Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                Matcher emailMatcher = emailPattern.matcher(f.getEmail());
                
                if (emailMatcher.matches()) {
                    inviteUsersList.getList().add(f);
                }
            }
        }
    }

    
    @Override
    public CharSequence getNoResultsText() {
        // Both no-results texts are null until a search has been requested, then an empty body
        // with the header below.
        if (hasRequestedData) {
            return "";
        }
        return null;
    }
    
    @Override
    public CharSequence getNoResultsTextHeader() {
        if (hasRequestedData) {
            return " We don't know the person you're searching for.  ";
        }
        return null;
    }
    
    @Override
    public boolean hookUpNoResultsActionButton(Button actionButton) {
        return false;        
    }

    
    @Override
    public int getNoResultsImageResId() {
        // A transparent drawable keeps the no-results view free of a visible image.
        return R.drawable.transparent;
    }
    
    /**
     * Clearing hasRequestedData sends refreshData down its search branch: it nulls the model, sets
     * the flag again and posts performSearchRunnable after 50 ms. Without it a repeat search would
     * only call notifyDataSetChanged and keep the old rows. The runnable reads searchText when it
     * runs, not when it is posted.
     */
    public void searchForFriend(String text) {
        hasRequestedData = false;
        searchText = text;
        refreshData();
    }

    
    private void submitHashedEmailsToApi(List<Map<String, String>> potientalAPIFriendsPack) {
        DebugManager.i(logTag(), "Sending to API...");
        
        // filter duplicate hashed e-mails
        Set<String> hashedEmailSet = new HashSet<String>();       
        for (Map<String, String> m : potientalAPIFriendsPack) {
            String hashedEmail = m.get("hashedEmail");
            hashedEmailSet.add(hashedEmail);
        }
        
        //get just our hashedEmails
        List<String> hashedEmails = new ArrayList<String>(hashedEmailSet);
    }

    

    
    /**
     * Builds a map of strings with keys name, email, id and hashedEmail; the id is the decimal
     * text of tempId, so 0 becomes "0", and the hash comes from
     * GetFriendApiHashAsyncTask.hashEmail.
     */
    private Map<String, String> createPotentialFriend(String name, String email, long tempId) {
        Map<String,String> map = new HashMap<String, String>();
        
        // set to a temporary id for keeping track of the temporary friends
        map.put("name", name);
        map.put("email", email);
        map.put("id", String.valueOf(tempId));
        
        String hashedEmail = GetFriendApiHashAsyncTask.hashEmail(email);
        map.put("hashedEmail", hashedEmail);
        
        Log.d(logTag(),String.format("potential friend: %s (%s)", name, hashedEmail));
        
        return map;
    }
}
