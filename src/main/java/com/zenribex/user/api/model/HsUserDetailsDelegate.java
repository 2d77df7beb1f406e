/*
 * Wraps one HsUserDetails record and answers questions about the user from its raw fields:
 * relationship state and type codes, permission and preference bit fields, status bits,
 * registration codes and server-sent UI section ids. Most getters read the wrapped details
 * directly, and some fall back through several fields in a fixed order. Two values are derived
 * once and kept: the UI section ids are copied into a set by the constructor, and the permission
 * set is decoded lazily by getPermissions. The delegate also holds selection state for list UIs
 * and reports changes to an optional listener. Equality and hashing follow the wrapped details.
 */
package com.zenribex.user.api.model;

import android.util.Log;

import com.zenribex.profile.backend.models.HsEmail;
import com.zenribex.snap.api.model.HsLeadGen;
import com.zenribex.snap.model.HasImage;
import com.zenribex.user.model.HsPhoneMapper;
import com.zenribex.user.model.Phone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("PublicField")
public class HsUserDetailsDelegate extends HsUserItemDelegate implements HasImage, Serializable {
    public static final String LOG_TAG = HsUserDetailsDelegate.class.getSimpleName();

    /**
     * Bit masks tested against the Preferences integer. For example, a value of 0x05 has
     * share-to-stream (0x01) and email notifications (0x04) set.
     */
    public static final int USER_PREF_SHARE_STREAM  = 0x01;
    public static final int USER_PREF_SHARE_FACEBOOK  = 0x02;
    public static final int USER_PREF_EMAIL_NOTIF   = 0x04;
    public static final int USER_PREF_EMAIL_ALERTS  = 0x08;
    /**
     * Tested by isAdmin against the raw Permissions field, not through the Permission set that
     * getPermissions builds.
     */
    public static final int PERMISSIONS_ADMIN       = 0x10;
    public static final int PERMISSIONS_MLS_AGENT   = 0x02;
    /**
     * Called from setSelected(boolean, boolean) only when notify is true, after the new selection
     * state has been stored.
     */
    public interface SelectionListener {
        void onUserDetailSelected(boolean isSelected, HsUserDetailsDelegate selectedItem);
    }

    /**
     * State of the relationship between the signed-on user and this user.
     */
    public enum RelationshipState {

        /**
         * The numbers are the server codes that fromStatusCode maps back to constants.
         */
        ACTIVE(3),
        PENDING_FROM(1),
        PENDING_TO(2),
        NONE(0);

        private int statusCode;

        /**
         * A null code gives null. A code outside 0..3, such as 7, is logged as an error and also
         * gives null.
         */
        public static RelationshipState fromStatusCode(Integer statusCode) {
            if(statusCode == null)
                return null;

            switch(statusCode) {
                case 3:
                    return ACTIVE;
                case 1:
                    return PENDING_FROM;
                case 2:
                    return PENDING_TO;
                case 0:
                    return NONE;
            }

            Log.e(LOG_TAG, "Unknown relation type: " + statusCode);
            return null;
        }

        RelationshipState(int code) { this.statusCode = code; }

        public int getStatusCode() {
            return statusCode;
        }
    }

    public enum RelationshipType {

        SELF(0),
        FRIEND(1),
        AGENT(2),
        CLIENT(3),
        FOLLOWER(4);

        private int statusCode;

        /**
         * Same mapping as RelationshipState, but an unknown code returns null without logging.
         */
        public static RelationshipType fromStatusCode(Integer statusCode) {
            if(statusCode == null)
                return null;

            switch(statusCode) {
                case 0:
                    return SELF;
                case 1:
                    return FRIEND;
                case 2:
                    return AGENT;
                case 3:
                    return CLIENT;
                case 4:
                    return FOLLOWER;
            }

            return null;
        }

        RelationshipType(int code) { this.statusCode = code; }

        public int getStatusCode() {
            return statusCode;
        }
    }

    public enum EntityType {
        MLS_AGENT((byte)0x1);

        private byte statusCode;

        /**
         * Only code 1 maps to a constant. Null and every other byte return null.
         */
        public static EntityType fromStatusCode(Byte statusCode) {
            if(statusCode == null)
                return null;

            switch(statusCode) {
                case 1:
                    return MLS_AGENT;
            }

            return null;
        }

        EntityType(byte code) {
            this.statusCode = code;
        }

        public byte getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Permission flags; each value is a bit in the server's permission field.
     */
    public enum Permission {
        NONE(0x0),
        AGENT(0x1),
        ZENRIBEX_ADMIN_TOOLS(0x10),
        CAN_ACCESS_BROKER_REPORTS(0x20),
        MLS_AGENT(0x100),
        PAID_AGENT(0x200);

        private int mFlagBit;

        Permission(int flagBit) {
            this.mFlagBit = flagBit;
        }

        /**
         * Adds each constant whose bit is set in flagBit. For example, 0x101 yields {AGENT,
         * MLS_AGENT}. NONE has no bits, so it is never added, and 0 yields an empty set. A new set
         * is built on each call.
         */
        public static Set<Permission> getPermissionsFromFlagBit(int flagBit) {
            Permission[] permissionValues = Permission.values();
            Set<Permission> permissions = new HashSet<Permission>();
            for (Permission value : permissionValues) {
                if ((flagBit & value.mFlagBit) != 0) {
                    permissions.add(value);
                }
            }
            return permissions;
        }
    }

    private boolean mShowActionButton;
    private boolean mIsSelectable;
    private boolean mIsSelected;
    private SelectionListener mSelectionListener;
    private HsUserDetails details;
    /**
     * Starts empty, so every section check returns false when the server sent no section list.
     */
    private Set<Integer> UISectionSet = new HashSet<Integer>();
    /**
     * Cache filled by getPermissions. If the decoded set is empty, decoding is simply repeated on
     * the next call.
     */
    private Set<Permission> permissions = new HashSet<Permission>();

    /**
     * The base class receives the same details object, so base-class getters and this class read
     * one shared record.
     */
    protected HsUserDetailsDelegate(HsUserDetails details) {
        super(details);
        this.details=details;
        if(details.getUISections() != null) {
            UISectionSet = convertToSet(details.getUISections());
        }
    }

    /**
     * Returns null for null details, so callers must check the result before use.
     */
    public static final HsUserDetailsDelegate newInstance(HsUserDetails details) {
        if (details == null) {
            return null;
        }
        return new HsUserDetailsDelegate(details);
    }

    public boolean isFavorited() {
        // Tests a single bit of the status field. Other flags in that field do not affect the
        // result.
        return (details.getStatus() & HsUserItem.StatusEnum.IsFavorited.getValue()) != 0;
    }

    public void setShowActionButton(boolean showActionButton) {
        mShowActionButton = showActionButton;
    }

    public boolean isSelectable() {
        return mIsSelectable;
    }

    public void setSelectable(boolean isSelectable) {
        mIsSelectable = isSelectable;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        setSelected(isSelected, true);
    }

    /**
     * The field is written before the listener runs, so a listener that calls isSelected sees the
     * new value.
     */
    public void setSelected(boolean selected, boolean notify) {
        mIsSelected = selected;
        if(notify && mSelectionListener != null) {
            mSelectionListener.onUserDetailSelected(selected, this);
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.mSelectionListener = listener;
    }

    public boolean isLoggedIn()
    {
        return details.isLoggedIn();
    }

    public boolean isLoggedInButNotVerified() { return details.isLoggedInButNotVerified(); }

    /**
     * Updates the relationship state and type stored for this user.
     * @param s the current state of a pending or confirmed relationship
     * @param t the type of relationship that is active
     */
    public void updateRelationStatus(RelationshipState s, RelationshipType t) {
        // s must be non-null because its code is read directly. A null t clears the stored type.
        details.RelationState = s.getStatusCode();
        details.RelationType = (t==null) ? null : t.getStatusCode();
    }

    public RelationshipType getRelationshipType() {
        if (details.RelationType ==null) return null;
        return RelationshipType.fromStatusCode(details.RelationType);
    }

    public RelationshipState getRelationshipState() {
        // A missing state reads as NONE, while a stored code that fromStatusCode does not
        // recognise still yields null.
        if (details.RelationState ==null) return RelationshipState.NONE;
        return RelationshipState.fromStatusCode(details.RelationState);
    }

    public boolean isMe() {
        // Counts as the signed-on user only when some relationship state other than NONE exists
        // and its type is SELF.
        if (getRelationshipState().equals(RelationshipState.NONE)) return false;
        RelationshipType type = getRelationshipType();
        if (type==null) return false;
        return type.equals(RelationshipType.SELF);
    }

    @Override
    public boolean isAgent() {
        if (getPermissions() != null) {
			return getPermissions().contains(Permission.AGENT);
        } else {
            return false;
        }
    }

    public boolean isMLSAgent() {
        final Set<Permission> permissions = getPermissions();
        return permissions != null && permissions.contains(Permission.MLS_AGENT);
    }

    public boolean isPaidAgent() {
        // Relies on getPermissions returning a set: the field starts as an empty set, and decoding
        // always returns a set.
        return this.getPermissions().contains(Permission.PAID_AGENT);
    }

    /** @return HsUserAgentDetails, or null if no agent details exist. */
    @Override
    public HsUserAgentDetails getAgentDetails() {
        return details.AgentDetails;
    }

    public boolean isFriend() {
        return getRelationshipState().equals(RelationshipState.ACTIVE);
    }

    /** @return bit field value; see USER_PREF_* values for values */
    public Integer getPreferences() {
        return details.Preferences;
    }

    /**
     * @return true if the share-to-stream preference is set, false otherwise
     */
    public boolean isShareToStream() {
        Integer preferences = getPreferences();
        return (preferences != null && (preferences & USER_PREF_SHARE_STREAM) != 0);
    }

    public boolean isEmailNotifications() {
        return getPreferences() != null &&
                (getPreferences() & USER_PREF_EMAIL_NOTIF) != 0;
    }

    @Override
    public String getFullName() {
        // Falls back to the wrapped details' full name when the base class has none. It returns
        // null only when both are null.
        String name = super.getFullName();
        if (name == null) { name = details.getFullName(); }
        if (name == null) { return null; }
        return name;
    }

    @Override
    public String getDisplayName() {
        // Tries the base display name, then the full name, UserName and Email, and finally a fixed
        // literal, so the result is never null.
        String name = super.getDisplayName();
        if(name == null) {
            name = details.getFullName();
        }
        if(name == null) {
            name = details.UserName;
        }
        if(name == null) {
            name = details.Email;
        }
        if(name == null) {
            name = "Zenribex User";
        }
        return name;
    }

    public PostalItem getAddress() {
        return details.Address;
    }

    public String getPhoneNumber() {
        return details.Phone;
    }

    public List<Phone> getPhoneNumbers() {
        // Returns null when the record has no phone list. Otherwise it converts each HsPhone in
        // order into a new list on every call.
        if (details.getPhones() == null) return null;
        List<Phone> phones = new ArrayList<Phone>();
        for (HsPhone phone : details.getPhones()){
            phones.add(HsPhoneMapper.toPhone(phone));
        }
        return phones;
    }

    /**
     * @return returns the user's email address
     */
    @Override
    public String getEmail() {
        return details.Email;
    }

    public List<HsEmail> getEmails() {
            return details.getEmails();
    }

    public HsUserDetails.UserDemographics getDemographics() { return details.getDemographicDetails(); }

    public Integer getCountSnaps() {
        // Missing counts give 0. When counts exist, Snaps is returned as stored.
        if(details.getCounts() == null)
            return 0;
        return details.getCounts().Snaps;
    }

    /** @return returns the user hash */
    public String getHash() {
        return details.getHash();
    }

    public Integer getRegistrationStatus() { return details.getRegistrationStatus(); }

    public Set<Permission> getPermissions() {
        // Decodes only while the cache is empty. A later change to the raw field is not picked up
        // once a non-empty set has been cached.
        if(permissions.isEmpty() && details.getPermissions() != null)
            permissions = Permission.getPermissionsFromFlagBit(details.getPermissions());

        return permissions;
    }

    @Override
    public Byte getEntityType() {
        // A positive UserID marks a user entity. For example, UserID 42 yields entity type 2 and
        // entity id 42 (see getEntityID), while a null or 0 UserID falls back to the stored
        // EntityType and EntityID.
        if (details.UserID != null && details.UserID > 0) {
            return 2;
        } else {
            return details.EntityType;
        }
    }

    @Override
    public Integer getEntityID() {
        if (details.UserID != null && details.UserID > 0) {
            return details.UserID;
        } else {
            return details.EntityID;
        }
    }

    public String getEntityGuid() {
        return details.EntityGuid;
    }

    public HsBrand getBrand() { return details.Brand; }

    public boolean hasBrand() { return getBrand() != null; }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof HsUserDetails) {
            return details.equals(object);
        }
        if (object instanceof HsUserDetailsDelegate){
            HsUserDetailsDelegate delegate = (HsUserDetailsDelegate) object;
            return details.equals(delegate.details);
        }

        // Any other type of argument is compared by the base class.
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return details.hashCode();
    }

    public HsUserDetails.HsUserClientDetails getClientDetails(){
        return details.ClientDetails;
    }

    public HsUserCurrentDetails getCurrentDetails() {
        return details.CurrentDetails;
    }


    public CharSequence getBrokerage() {
        // Null-safe when no agent details exist.
        return details.AgentDetails == null ? null : details.AgentDetails.Brokerage;
    }


    public void setWasInvited(boolean wasInvited){
        // Writes through to the shared details object, so every delegate wrapping that record sees
        // the change.
        details.wasInvited=wasInvited;
    }

    public boolean wasInvited() {
        return details.wasInvited;
    }

    public String getDisplayDescription(){
        // Picks the first non-null of Email, Phone and UserName, and returns null when all three
        // are missing.
        if(details.Email != null){
            return details.Email;
        }else if(details.Phone != null){
            return details.Phone;
        }else if(details.UserName != null){
            return details.UserName;
        }else{
            return null;
        }
    }

    public String getUserName(){
        return details.UserName;
    }

    public HsLeadGen getLeadGen() {
        return details.LeadGen;
    }

    public Integer getBackgroundId(){
        return details.BackgroundID;
    }

    @Override
    public boolean isAdmin() {
        // Uses the same bit as Permission.ZENRIBEX_ADMIN_TOOLS. For example, raw Permissions 0x30
        // makes the user an admin, and a null field does not.
        return details != null &&
                details.Permissions != null &&
                ((details.Permissions & PERMISSIONS_ADMIN) != 0 );
    }

    //Check if MLS sections exist

    public enum HsUserDetailsUISectionsEnum {
        /**
         * Section ids come in ranges: header items from 0x01, activity items from 0x64, actions
         * from 0xc8, MLS data from 0x12C and people items from 0x190. Membership is tested against
         * UISectionSet.
         */
        HeaderImage(0x01),
        HeaderMiniImage(0x02),
        HeaderUploadImage(0x03),
        HeaderSettings(0x04),
        HeaderEditProfile(0x05),
        HeaderBrokerName(0x06),
        HeaderContactInfo(0x07),
        HeaderOfficeInfo(0x08),
        HeaderChangeWallpaper(0x09),
        ActivityConversations(0x64),
        ActivitySnapCount(0x65),
        ActivityFavoriteCount(0x66),
        ActivityFriendCount(0x67),
        ActivityClientCount(0x68),
        ActivityRecentFavorites(0x69),
        ActivityRecentSnaps(0x6a),
        ActivityRecentHomes(0x6b),
        ActivityClosedDeals(0x6c),
        ActionInviteClient(0xc8),
        ActionAddClient(0xc9),
        ActionAddFriend(0xca),
        ActionAcceptOrIgnoreAgent(0xcb),
        ActionAcceptOrIgnoreClient(0xcc),
        ActionAcceptOrIgnoreFriend(0xcd),
        ActionRemoveAgent(0xce),
        ActionRemoveClient(0xcf),
        ActionRemoveFriend(0xd0),
        ActionLeadGen(0xd1),
        ActionInviteAgent(0xd2),
        ActionFavoriteAgent(0xd3),
        ActionAddMLSAgent(0xd4),
        ActionEditMLSAgent(0xd5),
        ActionInviteFriends(0xd6),
        ActionMessageUser(0xd7),
        ActionAddAgent(0xd8),
        ActionPromoteListingAds(0xd9),
        MLSDataDealFlow(0x12C),
        MLSDataDealFlowTease(0x12D),
        MLSDataDealFlowEmpty(0x12E),
        MLSDataProduction(0x12F),
        MLSDataProductionTease(0x130),
        MLSDataProductionEmpty(0x131),
        MLSDataConnections(0x132),
        MLSDataConnectionsTease(0x133),
        MLSDataConnectionsEmpty(0x134),
        PeopleCallGetSocialMediaAccounts(0x190),
        PeopleShowContactInfoEnhanced(0x192),
        PeopleShowRelatedHomes(0x193),
        PeopleCallGetDisclaimer(0x194);

        private int value;
        HsUserDetailsUISectionsEnum(int value) {
            this.value = value;
        }
        /**
         * Private, but still readable by the outer class, which uses it for its section lookups.
         */
        private int getValue() {
            return value;
        }

    }

    private Set<Integer> convertToSet(List<Integer> UISections){
        // Duplicate section ids collapse, and only membership is kept, so order is lost.
        Set<Integer>  set = new HashSet<Integer>(UISections);
        return set;
    }

    public boolean isMLSDataConnections(){
        // True only if the server listed the MLSDataConnections id (0x132) among the user's
        // sections.
        return UISectionSet.contains(HsUserDetailsUISectionsEnum.MLSDataConnections.getValue());
    }

    public boolean isMLSDataConnectionsEmpty(){
        return UISectionSet.contains(HsUserDetailsUISectionsEnum.MLSDataConnectionsEmpty.getValue());
    }

    public boolean isRegistered() {
        // Any non-zero registration code counts as registered.
        return getRegistrationStatus() != 0;
    }

    public boolean hasAutogeneratedPassword() {
        return (details.getStatus() & HsUserItem.StatusEnum.HasAutogeneratedPassword.getValue()) != 0;
    }

    @Override
    public boolean hasNotConfirmedAccount(){
        return (details.getStatus() & HsUserItem.StatusEnum.HasNotConfirmedAccount.getValue()) != 0;
    }

    public boolean cannotUpdateName(){
        return (details.getStatus() & HsUserItem.StatusEnum.CannotUpdateName.getValue()) != 0;
    }

    public boolean hasNotRegistered() {
        // Compares for an exact code match, while the next two methods test individual bits of the
        // registration code.
        return details.getRegistrationStatus() == HsUserDetails.RegistrationEnum.NOT_REGISTERED.getRegistrationCode();
    }

    public boolean hasNotVerified() {
        return (details.getRegistrationStatus() & HsUserDetails.RegistrationEnum.NOT_VERIFIED.getRegistrationCode()) != 0;
    }

    public boolean hasRegisteredAndVerified() {
        return (details.getRegistrationStatus() & HsUserDetails.RegistrationEnum.REGISTERED_VERIFIED.getRegistrationCode()) != 0;
    }

    public boolean hasNotBeenAskedForPreferredAreas() {
        return (details.getStatus() & HsUserItem.StatusEnum.HasNotBeenAskedForPreferredAreas.getValue()) != 0;
    }

    public boolean isRegisteredAndNotVerified(){
        // True when the user is not in the exact not-registered state but the not-verified bit is
        // set.
        return !hasNotRegistered() && hasNotVerified();
    }

}
