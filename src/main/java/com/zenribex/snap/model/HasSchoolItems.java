/*
 * Exposes the schools linked to a property.
 */
package com.zenribex.snap.model;

import com.zenribex.snap.api.model.HsSchoolItem;

import java.util.List;

public interface HasSchoolItems {
    public List<HsSchoolItem> getSchools();
}
