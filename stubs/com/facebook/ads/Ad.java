// Stand-in for the Meta Audience Network SDK's Ad (type only).
package com.facebook.ads;

public interface Ad {}
