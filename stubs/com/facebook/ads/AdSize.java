// Stand-in for the Meta Audience Network SDK's AdSize (the one size used).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
