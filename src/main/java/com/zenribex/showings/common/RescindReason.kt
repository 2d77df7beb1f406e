/*
 * Common type for cancel and decline reasons, combining a position with a description resource.
 */
package com.zenribex.showings.common

import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResDescribable

interface RescindReason: Positioned, ResDescribable
