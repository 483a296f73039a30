/*
 * Stand-in for Google Mobile Ads' initialization status (an ad service, not rebuilt here):
 * carries nothing.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
