/*
 * Defines the shared shape of selectable creative templates: a type, an id and a status word whose
 * bits give the disabled and selected flags, plus selection changes that return new instances.
 */
package com.zenribex.ads.listingads3.model.creative

import android.os.Parcelable

sealed class HsCreativeTemplateBase : Parcelable {
    abstract val creativeType: HsAdCreativeType
    abstract val id: Int
    abstract val status: Int

    // status is a bit set of HsCreativeTemplateStatus values
    val disabled: Boolean
        get() = status and HsCreativeTemplateStatus.Disabled.value != 0

    val isSelected: Boolean
        get() = status and HsCreativeTemplateStatus.IsSelected.value != 0

    /**
     * Both implementations return a copy and leave this instance unchanged, so callers must keep
     * the returned value.
     */
    abstract fun markSelected(): HsCreativeTemplateBase
    abstract fun markUnselected(): HsCreativeTemplateBase
}
