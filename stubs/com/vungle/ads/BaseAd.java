// Stand-in for the Vungle (Liftoff) SDK's BaseAd. No Vungle SDK runs here, so no ad exists.
package com.vungle.ads;

public abstract class BaseAd {}
