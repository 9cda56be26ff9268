// Stand-in for the AppLovin MAX SDK: the app-open ad; the app only holds a field of this type.
package com.applovin.mediation.ads;

public class MaxAppOpenAd {
}
