// Stand-in for the Meta Audience Network SDK (com.facebook.ads), which is not served here. Not the
// real SDK: it lets the app's startup call run.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Nothing to set up in the stand-in.
    }
}
