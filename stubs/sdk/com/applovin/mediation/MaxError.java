/*
 * Stand-in for an AppLovin MAX error (an ad service, not rebuilt here): a failed load, carries
 * nothing.
 */
package com.applovin.mediation;

public class MaxError {
}
