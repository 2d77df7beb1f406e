/*
 * Joins the describable and selectable contracts into one option type.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Describable
import com.zenribex.core.attributes.Selectable

interface SelectableOption : Describable, Selectable
