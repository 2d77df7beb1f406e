/*
 * Marker class with no members; an instance carries no data.
 */
package com.zenribex.safetytimer

class ShowAlertDialogEvent
