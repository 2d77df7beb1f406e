/*
 * Holds a snap create or update outcome in boxed, getter-only fields that read null until filled.
 * The empty subclasses exist only to give create and update results distinct types for bus
 * posting.
 */
package com.zenribex.cycle.api.model;

public class BaseSnapResult {

    private Integer SnapID;
    private String EasterEggURL;
    private Integer SnapInstanceID;
    private Boolean Success;

    public Integer getSnapID() {
        return SnapID;
    }

    public String getEasterEggURL() {
        return EasterEggURL;
    }

    public Integer getSnapInstanceID() {
        return SnapInstanceID;
    }

    public Boolean getSuccess() {
        return Success;
    }

    public static class UpdateSnapResult extends BaseSnapResult {
    }

    public static class CreateSnapResult extends BaseSnapResult {
    }
}
