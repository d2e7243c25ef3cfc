// Stand-in for the Facebook SDK's AppEvent under the name R8 gave it. The stand-in logger makes none.
package com.facebook.appevents;

public final class u2bf_2 {}
