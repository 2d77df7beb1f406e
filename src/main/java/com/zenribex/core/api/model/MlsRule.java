/*
 * Holds an MLS's disclaimers, name, ID, counts and bit fields, and picks a text disclaimer for VOW
 * or IDX use.
 */
package com.zenribex.core.api.model;

import java.util.Date;

public class MlsRule {
    protected String DisclaimerIdxHtml;
    protected String DisclaimerIdxText;
    protected String DisclaimerVowHtml;
    protected String DisclaimerVowText;
    protected Date DataStartDate;
    protected String MLSName;
    protected Integer MLSID;
    protected Integer MaxVOWCount;
    protected Integer IDXBits;
    protected Integer VOWBits;
    protected Integer MaxIDXCount;

    public String getDisclaimer(boolean fIsVow) {
        // Only the text variants are returned; the HTML fields are not read here, and an unset
        // field yields null.
        return fIsVow ? this.DisclaimerVowText : this.DisclaimerIdxText;
    }
}
