/*
 * Carries a user's profile as public fields and turns raw codes into yes/no answers. Product and
 * subscription queries forward to the CurrentDetails object and answer false when it is absent,
 * except hasComingSoonFilter, which also answers true for the Citysnap target. RegistrationStatus
 * codes 0 to 2 drive the login and verification checks, where a missing code means not logged in.
 * The delegate is built lazily from this object on first request. Nested types hold counts,
 * demographics, migration state and the client's agent, and enums map fixed numeric codes to
 * names.
 */
package com.zenribex.user.api.model;

import com.zenribex.common.DivergentTargetLogic;
import com.zenribex.core.api.Exclude;
import com.zenribex.snap.api.model.HsLeadGen;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class HsUserDetails extends HsUserItem implements Serializable {

    /**
     * Registration codes stored in RegistrationStatus; RegistrationEnum uses the same numbers.
     */
    public static final int REGISTRATION_STATE_NOT_REGISTERED = 0;
    public static final int REGISTRATION_STATE_NOT_VERIFIED = 1;
    public static final int REGISTRATION_STATE_VERIFIED = 2;

    public Counts Counts;
    public String Hash;
    public Integer RegistrationStatus;
    public Integer Preferences;
    public Integer Permissions;
    public List< Integer > UISections;
    public HsLeadGen LeadGen;
    public UserDemographics DemographicDetails;

    //URLLink related to Alternative photo url from client
    public String AlternatePhotoUrl;

    /**
     * Starts false for every new object until it is set from outside.
     */
    public boolean wasInvited = false;

    public HomesMigration HomesRedirectDetails;

    /**
     * This class represents a client as if they are seeing themselves from their agent's view
     */

    public HsUserClientDetails ClientDetails;

    /**
     * Source for the product and status queries below; it may be null, in which case most of those
     * queries answer false and the setter does nothing.
     */
    public HsUserCurrentDetails CurrentDetails;

    public String UserName;

    public Boolean EmailVerified;

    /**
     * Cache for delegate(); stays null until the first call.
     */
    @Exclude
    private HsUserDetailsDelegate delegate;

    @Override
    public Integer getRelationType() {
        return RelationType;
    }

    public Counts getCounts() {
        return Counts;
    }

    public String getHash() {
        return Hash;
    }

    public Integer getRegistrationStatus() {
        // A missing code reads as NOT_REGISTERED, matching isLoggedIn, which also treats null as
        // not logged in.
        return RegistrationStatus == null ? REGISTRATION_STATE_NOT_REGISTERED : RegistrationStatus;
    }

    public Integer getPreferences() {
        return Preferences;
    }

    public Integer getPermissions() {
        return Permissions;
    }

    public List< Integer > getUISections() {
        return UISections;
    }

    public HsLeadGen getLeadGen() {
        return LeadGen;
    }

    public UserDemographics getDemographicDetails() {
        return DemographicDetails;
    }

    @Override
    public HsBrand getBrand() {
        return Brand;
    }

    @Override
    public void setBrand(HsBrand Brand) {
        this.Brand = Brand;
    }

    @Override
    public HsUserDetailsDelegate delegate() {
        // Creates the delegate from this object on the first call and stores it, so later calls
        // return the same instance.
        return delegate == null ? delegate = HsUserDetailsDelegate.newInstance( this ) : delegate;
    }

    public HsUserClientDetails getClientDetails() {
        return ClientDetails;
    }

    public HsUserDetails getClientAgentDetails() {
        // Null when there are no client details; otherwise the stored agent, which may itself be
        // null.
        return ClientDetails == null ? null : ClientDetails.Agent;
    }

    public HsUserCurrentDetails getCurrentDetails() {
        return CurrentDetails;
    }

    public boolean adsCanOrder() {
        return CurrentDetails == null ? false : CurrentDetails.adsCanOrder();
    }

    public boolean hasRunningSubscriptionAd() {
        // The nested check unboxes Status, so a present CurrentDetails still needs that field set.
        return CurrentDetails == null ? false : CurrentDetails.hasRunningSubcriptionAd();
    }

    public boolean hasConciergeAvailable() {
        return CurrentDetails == null ? false : CurrentDetails.hasConciergeAvailable();
    }

    public boolean hasShowingsAvailable() {
        return CurrentDetails != null &&  CurrentDetails.hasShowingsAvailable();
    }

    public boolean hasProPlusAvailable() {
        return CurrentDetails == null ? false : CurrentDetails.hasProPlusAvailable();
    }

    public boolean hasProPromoted() {
        return CurrentDetails == null ? false : CurrentDetails.hasProPromoted();
    }

    public boolean hasProPlusPromoted() {
        return CurrentDetails == null ? false : CurrentDetails.hasProPlusPromoted();
    }

    public boolean isProPlusEligible() {
        // True if any one of the three checks holds, tested in order with short-circuiting: a Pro
        // Plus value with the PROMOTE bit returns true before availability or the subscription bit
        // is read. The first two read Products and the last unboxes Status, so those fields need
        // to be set once CurrentDetails exists.
        return CurrentDetails == null ? false :
                CurrentDetails.hasProPlusPromoted() ||
                        CurrentDetails.hasProPlusAvailable() ||
                        CurrentDetails.hasRunningProPlusSubscription();
    }

    public boolean hasProAvailable() {
        return CurrentDetails == null ? false : CurrentDetails.hasProAvailable();
    }

    public boolean hasListingAdsAvailable() {
        return CurrentDetails != null && CurrentDetails.hasListingAdsAvailable();
    }

    public boolean hasLegacyAdsAvailable() {
        return CurrentDetails != null && CurrentDetails.hasLegacyAdsAvailable();
    }

    public boolean hasMLSContacts() {return CurrentDetails != null && CurrentDetails.hasMlsContacts();}

    public boolean hasBlackKnightSavedSearchesAndListingCarts() {return CurrentDetails != null && CurrentDetails.hasBlackKnightSavedSearchesAndListingCarts();}

    public boolean hasComingSoonFilter() {
        // Short-circuits to true for the Citysnap target without touching CurrentDetails;
        // otherwise it needs CurrentDetails and its coming-soon bit.
        return DivergentTargetLogic.isCitysnap()
                || (CurrentDetails != null && CurrentDetails.hasComingSoonFilter());
    }

    public boolean hasRunningProPlusSubscription() {
        return CurrentDetails != null && CurrentDetails.hasRunningProPlusSubscription();
    }

    public void setHasRunningProPlusSubscription(boolean hasRunningProPlusSubscription) {
        // With no CurrentDetails the flag is dropped rather than stored anywhere.
        if (CurrentDetails != null) {
            CurrentDetails.setHasRunningProPlusSubscription(hasRunningProPlusSubscription);
        }
    }

    public HsUserAgentDetails getDetailsAsAnAgent() {
        return AgentDetails;
    }

    public boolean isLoggedIn() {
        if (RegistrationStatus == null) {
            return false;
        } else {
            // Any code other than 0 counts as logged in, including codes outside 0 to 2; for
            // example 1 (not verified) and 2 both return true.
            return !RegistrationStatus.equals(REGISTRATION_STATE_NOT_REGISTERED);
        }
    }

    public boolean isVerified() {
        return RegistrationStatus == null ?
                false :
                    RegistrationStatus.equals( REGISTRATION_STATE_VERIFIED );
    }

    public boolean isLoggedInButNotVerified() {
        return RegistrationStatus == null ?
                false :
                RegistrationStatus.equals( REGISTRATION_STATE_NOT_VERIFIED );
    }

    public boolean isEmailVerified() {
        // A missing flag is treated as verified.
        return EmailVerified == null ? true : EmailVerified;
    }

    @Override
    public String toString() {
        // Uses the inherited display name as the string form.
        return getDisplayName();
    }

    // helper method to see if this is the agent for the client
    public boolean isMyAgent(){
        // The relation state must equal the ACTIVE code and the relation type must equal the
        // CLIENT code from HsUserDetailsDelegate.
        return RelationState == HsUserDetailsDelegate.RelationshipState.ACTIVE.getStatusCode() && RelationType == HsUserDetailsDelegate.RelationshipType.CLIENT.getStatusCode();
    }

    /**
     * Each event carries an explicit number, grouped by tens per area, so its code does not depend
     * on declaration order; getValue returns that number.
     */
    public enum HSAnalyticTrackUserEventTypeEnum
    {
        CmaStarted(1),

        PaywallHit(10),
        PaywallHitRapidCMA(11),
        PaywallHitExpandedAgentProfile(12),
        PaywallHitAgentOnlyData(13),
        PaywallHitProtectedListings(14),
        PaywallHitBrandedEmail(15),
        PaywallHitBuyerExposure(16),

        PropertyShared(20),

        ContactLinkAgent(30),
        ContactLinkAgentEmail(31),
        ContactLinkAgentPhoneCall(32),
        ContactLinkAgentPhoneSMS(33),
        ContactLinkUser(34),
        ContactLinkUserEmail(35),
        ContactLinkUserPhoneCall(36),
        ContactLinkUserPhoneSMS(37),

        InviteWizardStarted(40),
        InviteWizardFinished(41),

        AgentLinkShared(50),
        AgentLinkSharedFacebook(51),
        AgentLinkSharedTwitter(52),

        AddressBookAccessDenied(60),
        AddressBookAccessGranted(61), // enabled all on contacts page
        AddressBookInvitedAll(62), // invited all on the contacts page

        ListingShowingUrlStarted(70),
        ListingShowingUrlFinished(71),

        SearchAutoComplete(90);

        private final int value;

        HSAnalyticTrackUserEventTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Boxed counters with no defaults, so each may be null.
     */
    public static class Counts implements Serializable {
        public Integer Clients;
        public Integer Friends;
        public Integer Favorites;
        public Integer Snaps;
    }

    /**
     * Plain holder of demographic values; all are boxed or references and may be null, and the
     * date of birth is read through getDOB.
     */
    public static class UserDemographics implements Serializable {
        private Integer Age;
        private String Gender;
        private Date DateOfBirth;
        private String EstimatedIncome;
        private String Education;
        private Boolean isVeteran;
        private String MaritalStatus;
        private String Children;
        private String ChildrenAge;

        public Integer getAge() {
            return Age;
        }

        public String getGender() {
            return Gender;
        }

        public Date getDOB() {
            return DateOfBirth;
        }

        public String getEstimatedIncome() {
            return EstimatedIncome;
        }

        public String getEducation() {
            return Education;
        }

        /**
         * Returns the boxed flag, so it can return null, not just true or false.
         */
        public Boolean isVeteran() {
            return isVeteran;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public String getChildren() {
            return Children;
        }

        public String getChildrenAge() {
            return ChildrenAge;
        }

        public void setAge(Integer age) {
            this.Age = age;
        }

        public void setGender(String gender) {
            this.Gender = gender;
        }

        public void setDateOfBirth(Date dateOfBirth) {
            this.DateOfBirth = dateOfBirth;
        }

        public void setEstimatedIncome(String estimatedIncome) {
            this.EstimatedIncome = estimatedIncome;
        }

        public void setEducation(String education) {
            this.Education = education;
        }

        public void setVeteran(Boolean veteran) {
            isVeteran = veteran;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.MaritalStatus = maritalStatus;
        }

        public void setChildren(String children) {
            this.Children = children;
        }

        public void setChildrenAge(String childrenAge) {
            this.ChildrenAge = childrenAge;
        }
    }

    /**
     * Holds a redirect date kept as text and a raw Integer status code; nothing here converts the
     * code.
     */
    public static class HomesMigration implements Serializable {
        private String RedirectDate;
        private Integer Status;

        public String getRedirectDate() {
            return RedirectDate;
        }

        public Integer getStatus() {
            return Status;
        }

        public void setRedirectDate(String redirectDate) {
            this.RedirectDate = redirectDate;
        }

        public void setStatus(Integer status) {
            this.Status = status;
        }
    }

    public enum RegistrationEnum {
        NOT_REGISTERED(0),
        NOT_VERIFIED(1),
        REGISTERED_VERIFIED(2);

        private final int registrationCode;

        RegistrationEnum(int registrationCode) {
            this.registrationCode = registrationCode;
        }

        public static RegistrationEnum fromRegistrationCode(Integer registrationCode) {
            // Switching on the boxed argument unboxes it, so it must not be null; codes outside 0
            // to 2 return null rather than throwing.
            switch (registrationCode) {
                case 0:
                    return NOT_REGISTERED;
                case 1:
                    return NOT_VERIFIED;
                case 2:
                    return REGISTERED_VERIFIED;
                default:
                    return null;
            }

        }

        public int getRegistrationCode() {
            return registrationCode;
        }
    }

    public enum HSUserMigrationStatus {
        NONE(0),
        MANDATORY(1),
        OPTIONAL(2);

        private final int value;

        HSUserMigrationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static HSUserMigrationStatus fromInteger(int status) {
            // Unlike RegistrationEnum.fromRegistrationCode, an unknown code such as 3 throws
            // IllegalArgumentException instead of returning null.
            switch (status) {
                case 0:
                    return NONE;
                case 1:
                    return MANDATORY;
                case 2:
                    return OPTIONAL;
                default:
                    throw new IllegalArgumentException("Unknown status code: " + status);
            }
        }
    }

    /**
     * Holds the agent seen from the client's side; getClientAgentDetails reads the Agent field
     * directly.
     */
    public static class HsUserClientDetails implements Serializable {
        protected HsUserDetails Agent;

        public HsUserDetails getAgent() {
            return Agent;
        }

        public void setAgent( HsUserDetails agent ) {
            Agent = agent;
        }
    }
}
