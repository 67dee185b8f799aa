/*
 * Holds fixed integer id arrays grouped as badge, tag, item and footer; the values run
 * consecutively upward from the first badge entry to the last footer entry, one group after
 * another.
 */
package com.jd.lib.mystreet;

public final class StreetIds {

	public static final class Ids {
		public static final int badgeIds[] = { 1962999808, };
		public static final int tagIds[] = { 1962999809 };
		public static final int itemIds[] = { 1962999810,
				1962999811, 1962999812,
				1962999813,
				1962999814,
				1962999815,
				1962999816,
				1962999817,
				1962999818,
				1962999819,
				1962999820,
				1962999821,
				1962999822,
				1962999823,
				1962999824,
				1962999825,
				1962999826,
				1962999827,
				1962999828 };
		public static final int footerIds[] = { 1962999829,
				1962999830, 1962999831, };
	}

}
