/*
 * Stand-in for an AppLovin MAX ad (an ad service, not rebuilt here): a loaded ad, carries nothing.
 */
package com.applovin.mediation;

public class MaxAd {
}
