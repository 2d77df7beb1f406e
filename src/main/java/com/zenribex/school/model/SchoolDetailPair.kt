/*
 * Pairs a text description with its text value; neither field can be null.
 */
package com.zenribex.school.model

data class SchoolDetailPair(val description: String, val value: String)
