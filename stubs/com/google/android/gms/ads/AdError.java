// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not
// serve. Not the real SDK: it serves plain placeholder ads so the app can run.
package com.google.android.gms.ads;

public class AdError {
}
