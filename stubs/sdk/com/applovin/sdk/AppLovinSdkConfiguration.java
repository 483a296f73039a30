/*
 * Stand-in for the AppLovin SDK's configuration (an ad service, not rebuilt here): handed to
 * SdkInitializationListener, carries nothing.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
