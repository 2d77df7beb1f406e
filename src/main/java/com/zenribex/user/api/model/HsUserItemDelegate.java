/*
 * Wraps one user record and derives display data from it: status bit flags, a name chosen by
 * priority, a profile image URL chosen by source, initials, and phone lists mapped into Phone
 * objects. All state is the final wrapped item set at construction, and every method reads from
 * it. Equality, hashing and toString pass through to the item, so a delegate and the record it
 * wraps hash alike.
 */
package com.zenribex.user.api.model;

import android.net.Uri;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;
import com.zenribex.user.UserManager;
import com.zenribex.user.model.HsPhoneMapper;
import com.zenribex.user.model.Phone;
import com.zenribex.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HsUserItemDelegate implements Serializable {

    /**
     * The single wrapped record that every accessor reads.
     */
    private final HsUserItem item;

    /**
     * Null input yields a null delegate rather than one wrapping null, so callers must check the
     * result.
     */
    public static HsUserItemDelegate newInstance(final HsUserItem item) {
        if (item == null) {
            return null;
        }
        return new HsUserItemDelegate(item);
    }

    protected HsUserItemDelegate(final HsUserItem item) {
        this.item = item;
    }

    public HsUserItem getItem() {
        return item;
    }

    /**
     * @deprecated Use getImageUrl(ImageSize) instead.
     */
    @Deprecated
    public String getProfileImageUrl(final ImageSize imageSize) {
        return getImageUrl(imageSize);
    }

    /**
     * Source priority is the uploaded-photo flag, then the Facebook ID, then the Twitter ID, and
     * the result is null if none applies. The Twitter branch does not use imageSize.
     */
    public String getImageUrl(final ImageSize imageSize) {
        String imageUrl = null;
        if (hasPhoto()) {
            imageUrl = ZenriBexApplication.getUrlBuilder().buildUserPhotoUrl2(imageSize, this.item.UserID);
        } else if (this.item.FacebookID != null) {
            imageUrl = ZenriBexApplication.getUrlBuilder().buildFacebookPhotoUrl(imageSize, this.item.FacebookID);
        } else if (this.item.TwitterID != null) {
            imageUrl = ZenriBexApplication.getUrlBuilder().buildTwitterPhotoUrl(this.item.TwitterID);
        }
        return imageUrl;
    }

    public boolean hasNotConfirmedAccount() {
        // Each flag test ANDs the status bitmask with one flag value and treats any nonzero result
        // as set. For example, with status 5 and a flag value of 4, 5 & 4 is 4, which gives true.
        return (this.item.getStatus() & HsUserItem.StatusEnum.HasNotConfirmedAccount.getValue()) != 0;
    }

    public boolean hasPhoto() {
        return (this.item.getStatus() & HsUserItem.StatusEnum.HasPhoto.getValue()) != 0;
    }

    public boolean isAdmin() {
        return (this.item.getStatus() & HsUserItem.StatusEnum.IsAdmin.getValue()) != 0;
    }

    /**
     * Agent status depends only on whether AgentDetails is present, not on a status flag.
     */
    public boolean isAgent() {
        return (this.item.AgentDetails != null);
    }

    public HsUserAgentDetails getAgentDetails(){
        if(this.item == null){
            return null;
        }
        return this.item.AgentDetails;
    }

    public String getDisplayName() {
        return getFullName();
    }

    /**
     * Returns "You" for the current user and otherwise the first name, which may be null.
     */
    public String getShortDisplayName(UserManager userManager) {
        if(isMe(userManager)){
            return "You";
        }
        return getFirstName();
    }

    /**
     * Returns the name of record: the agent's MLS full name, else the full name,
     * else one built from first, middle and last name.
     */
     public String getLegalName(){
        String result = null;
        // Unlike getFullName, this skips the agent display name and falls straight to the user's
        // own names.
        if(this.isAgent() && item.AgentDetails.MLSAgentFullName != null){
           result = item.AgentDetails.MLSAgentFullName;
        } else if(item.FullName != null){
           result = item.FullName;
        } else if(item.FirstName != null || item.LastName != null) {
            if (this.item.FirstName == null) {
                result = this.item.LastName;
            } else if (this.item.LastName == null) {
                result = this.item.FirstName;
            } else {
                // A middle name is placed between single spaces, so "Ann", "Marie", "Lee" becomes
                // "Ann Marie Lee". Without one, the result is "Ann Lee".
                final String middleNameWithSpaces = this.item.getMiddleName() != null ? " " + this.item.getMiddleName() + " " : " ";
                result = String.format("%s%s%s", this.item.FirstName, middleNameWithSpaces, this.item.LastName);
            }
        }
        return result;
    }
 
    public String getFullName() {
        String result = null;
        // For agents, the MLS full name comes first and the agent display name second.
        if (this.isAgent()) {
            if (this.item.AgentDetails.MLSAgentFullName != null) {
                result = this.item.AgentDetails.MLSAgentFullName;
            } else if (this.item.AgentDetails.AgentDisplayName != null) {
                result =  this.item.AgentDetails.AgentDisplayName;
            }
        }
        // Reached when the user is not an agent or the agent has neither name. The fallback then
        // follows the same order as getLegalName, and the result stays null if no name field is
        // set.
        if(result == null){
            if(this.item.FullName != null){
                result = this.item.FullName;
            } else if (this.item.FirstName != null || this.item.LastName != null) {
                if (this.item.FirstName == null) {
                    result = this.item.LastName;
                } else if (this.item.LastName == null) {
                    result = this.item.FirstName;
                } else {
                    final String middleNameWithSpaces = this.item.getMiddleName() != null ? " " + this.item.getMiddleName() + " " : " ";
                    result = String.format("%s%s%s", this.item.FirstName, middleNameWithSpaces, this.item.LastName);
                }
            }
        }
        return result;
    }

    public Long getId() {
        return this.item.getId();
    }

    public Integer getUserID() {
        return this.item.getUserID();
    }

    public Long getFacebookID() {
        return this.item.getFacebookID();
    }

    public Long getTwitterID() {
        return this.item.getTwitterID();
    }

    public String getFirstName() {
        return this.item.getFirstName();
    }

    public String getMiddleName() {
        return this.item.getMiddleName();
    }

    public String getLastName() {
        return this.item.getLastName();
    }

    public Byte getEntityType() {
        return this.item.getEntityType();
    }

    public Integer getEntityID() {
        return this.item.getEntityID();
    }


    /**
     * Builds a new Phone on every call and returns null when there is no phone.
     */
    public Phone getPhone() {
        if (this.item != null && this.item.Phone != null) {
            return new Phone(this.item.Phone);
        }
        return null;
    }
    
    /**
     * A null source list stays null, while an empty one gives an empty list. The mapped phones
     * keep the source order.
     */
    public List<Phone> getPhones() {
        if(item.getPhones() == null) {
            return null;
        }
        List<Phone> list = new ArrayList<Phone>();
        for(HsPhone hsPhone: item.getPhones()) {
            list.add(HsPhoneMapper.toPhone(hsPhone));
        }
        return list;
    }
    
    public String getEmail() {
        return this.item.Email;
    }

    // equal to the wrapped item or to a delegate wrapping an equal item
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if ((o instanceof HsUserItem)) {
            return item.equals(o);
        } else if (o instanceof HsUserItemDelegate) {
            return item.equals(((HsUserItemDelegate) o).item);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the item's hash so it stays consistent with equals, which compares wrapped items.
        return item.hashCode();
    }

    @Override
    public String toString() {
        return item.toString();
    }

    // compares this user to the current user's details
    public boolean isMe(UserManager userManager){
        // userManager must not be null, since it is dereferenced without a check.
        return userManager.getMyUserDetails().isMe(getUserID(), getEntityType());
    }

    /**
     * Returns the upper-cased first letters of first and last name. If neither gives
     * a letter, returns the first letters of the words of the full name.
     * @return the initials, or an empty string if none are found.
     */
    public String getInitials() {
        final String firstName = getFirstName();
        final String lastName = getLastName();
        final String fullName = getFullName();
        char initialChar;
        final StringBuilder builder = new StringBuilder();
        // Only a letter is kept, so a first name such as "9Lives" adds nothing.
        if (!StringUtil.isNullOrEmpty(firstName)) {
            initialChar = firstName.charAt(0);
            if (Character.isLetter(initialChar)) {
                builder.append(initialChar);
            }
        }
        if (!StringUtil.isNullOrEmpty(lastName)) {
            initialChar = lastName.charAt(0);
            if (Character.isLetter(initialChar)) {
                builder.append(initialChar);
            }
        }
        // The full-name fallback runs only when neither name gave a letter. Splitting on single
        // spaces turns repeated spaces into empty tokens, which the length check skips. For
        // example, "jo  ann smith" gives "JAS".
        if (builder.length() == 0 && fullName != null) {
            final String[] tokens = fullName.split(" ");
            for (final String token : tokens) {
                if (token.length() != 0) {
                    initialChar = token.charAt(0);
                    if (Character.isLetter(initialChar)) {
                        builder.append(initialChar);
                    }
                }
            }
        }
        // Locale.US keeps upper-casing independent of the device locale, whose case rules can
        // differ, for example for the letter i.
        return builder.toString().toUpperCase(Locale.US);
    }

    public boolean hasPhoneSms() {
        // A missing item reports no SMS support instead of throwing.
        if(item == null) return false;
        return (item.getStatus() & HsUserItem.StatusEnum.PhoneSupportSMS.getValue()) != 0;
    }

    
    public Uri getPhotoUri() {
        // Returns the item's stored Uri field as it is.
        return item.photoUri;
    }

    public String getBrandName() {
        // Gives an empty string rather than null when there is no item or brand, so callers can
        // display the result directly.
        if (item == null || item.Brand == null) {
            return "";
        }
        return item.Brand.getName();
    }
    
}
