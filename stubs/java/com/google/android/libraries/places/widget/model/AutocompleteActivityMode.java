// Stand-in for Google Places (com.google.android.libraries.places:places), whose served versions lack these classes and members.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
