package com.fenvarix.lilliansnails.constants;

/**
 * Preference keys whose values the salon's settings supply.
 */
public class Constants {
	/** Holds the text of the location-permission dialog. */
	public static final String location_permission = "location_permission";
}
