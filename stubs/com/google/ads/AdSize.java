// Stand-in for the legacy AdMob SDK: no ad network can be reached here.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
