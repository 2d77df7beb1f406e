/*
 * Sealed Parcelable base for the deal flow section states, such as ProfileDealFlowGone and
 * ProfileDealFlowVisible.
 */
package com.zenribex.profile.dealflow

import android.os.Parcelable

sealed class ProfileDealFlowViewState : Parcelable
