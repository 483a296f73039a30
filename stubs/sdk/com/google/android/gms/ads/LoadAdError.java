/*
 * Stand-in for a Google Mobile Ads load error (an ad service, not rebuilt here): carries nothing.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
