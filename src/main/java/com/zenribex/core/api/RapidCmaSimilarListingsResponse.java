/*
 * Declares an empty type with no fields or methods.
 */
package com.zenribex.core.api;

public class RapidCmaSimilarListingsResponse {
}
