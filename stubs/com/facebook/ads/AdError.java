// Stand-in for the Meta Audience Network SDK's AdError.
package com.facebook.ads;

public interface AdError {
    String getErrorMessage();
}
