// Stand-in for the Facebook SDK's AccessTokenAppIdPair under the name R8 gave it: the key under which
// app events are collected. The stand-in logger collects none.
package com.facebook.appevents;

public final class u2bc {}
