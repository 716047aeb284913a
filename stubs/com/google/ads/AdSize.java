/*
 * Stand-in for the ad SDK's AdSize, which no registry serves: names the banner size only.
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
