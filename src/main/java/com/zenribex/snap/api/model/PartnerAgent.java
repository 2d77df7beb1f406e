/*
 * Describes a partner agent who may be one person or a two-person team, with deal counts, rating,
 * reviews, start year, broker and contact details. A team is recognized by a non-empty secondary
 * first name, and the name getters use that test to build combined first names, initials and a
 * display name. Setters let names, counts, year and URL name be filled in after construction.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.Locale;

public class PartnerAgent implements Serializable {
    private Integer PartnerAgentID;
    private String URLName;

    private String FirstNamePrimary;
    private String FirstNameSecondary;
    private String LastNamePrimary;
    private String LastNameSecondary;
    private Integer LifetimeDealsCount;
    private Integer RecentDealsCount;
    private Double AverageRating;
    private Integer ReviewsCount;
    private Integer AgentSinceYear;
    private String BrokerName;
    private String PrimaryPhone;
    private String Email;

    /**
     * Unboxes the Integer field, so a null PartnerAgentID throws NullPointerException here; the
     * other int getters over Integer fields behave the same way.
     */
    public int getPartnerAgentID() { return PartnerAgentID; }

    public String getURLName() { return URLName; }

    /**
     * For a team, joins both first names, so "Ann" and "Bob" give "Ann & Bob"; otherwise it
     * returns the primary first name alone.
     */
    public String getFirstName() {
        if (!isTeam()) {
            return FirstNamePrimary;
        }

        return String.format("%s & %s", FirstNamePrimary, FirstNameSecondary);
    }

    /**
     * A team sharing the surname Smith gives "S", a team of Smith and Jones gives "SJ", and a
     * single agent Ann Smith gives "AS". Each branch needs the names it reads to be non-empty, or
     * charAt throws.
     */
    public String getInitialSet() {
        if (isTeam()) {
            if (isLastNameTheSame()) {
                return String.format("%s", LastNamePrimary.charAt(0)).toUpperCase(Locale.US);
            } else {
                return String.format("%s%s", LastNamePrimary.charAt(0), LastNameSecondary.charAt(0)).toUpperCase(Locale.US);
            }
        } else {
            return String.format("%s%s", getFirstName().charAt(0), LastNamePrimary.charAt(0)).toUpperCase(Locale.US);
        }
    }

    /**
     * A shared-surname team reads "Ann & Bob Smith", differing surnames read "Ann Smith & Bob
     * Jones", and a single agent reads "Ann Smith". String.format prints any null name as "null".
     */
    public String getTeamName() {
        if (isTeam()) {
            if (isLastNameTheSame()) {
                return String.format("%s %s", getFirstName(), LastNamePrimary);
            } else {
                return String.format("%s %s & %s %s", FirstNamePrimary, LastNamePrimary, FirstNameSecondary, LastNameSecondary);
            }
        } else {
            return String.format("%s %s", getFirstName(), LastNamePrimary);
        }
    }

    /**
     * A null primary last name counts as different, so such a team takes the two-surname branches.
     */
    private boolean isLastNameTheSame() {
        if (LastNamePrimary == null) {
            return false;
        }

        return LastNamePrimary.equals(LastNameSecondary);
    }

    /**
     * An empty secondary first name counts the same as null, so that agent is treated as a single
     * person.
     */
    private boolean isTeam() {
        return FirstNameSecondary != null && FirstNameSecondary.length() > 0;
    }

    public int getLifetimeDealsCount() {
        return LifetimeDealsCount;
    }

    public void setLifetimeDealsCount(int count) { LifetimeDealsCount = count; }

    public int getRecentDealsCount() { return RecentDealsCount; }

    public Double getAverageRating() { return AverageRating; }

    public int getReviewsCount() { return ReviewsCount; }

    public int getAgentSinceYear() { return AgentSinceYear; }

    public String getBrokerName() { return BrokerName; }

    public String getPrimaryPhone() { return PrimaryPhone; }

    public String getEmail() { return Email; }

    public void setFirstNamePrimary(String firstNamePrimary) { this.FirstNamePrimary = firstNamePrimary; }

    public void setFirstNameSecondary(String firstNameSecondary) { this.FirstNameSecondary = firstNameSecondary; }

    public void setLastNamePrimary(String lastNamePrimary) { this.LastNamePrimary = lastNamePrimary; }

    public void setLastNameSecondary(String lastNameSecondary) { this.LastNameSecondary = lastNameSecondary; }

    public void setAgentSinceYear(int agentSinceYear) { this.AgentSinceYear = agentSinceYear; }

    public void setReviewsCount(int reviewsCount) { this.ReviewsCount = reviewsCount; }

    public void setUrlName(String urlName) { this.URLName= urlName; }

}
