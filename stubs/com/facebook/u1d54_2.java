// Stand-in for the Facebook SDK's FacebookSdk object under the name R8 gave it (merged code calls it):
// ʻ is the object itself, ʻ() the application context and ʾ() the Graph API version.
package com.facebook;

import android.content.Context;

public final class u1d54_2 {
    public static final u1d54_2 ʻ = new u1d54_2();

    private u1d54_2() {}

    public static Context ʻ() {
        return FacebookSdk.getApplicationContext();
    }

    public static String ʾ() {
        return "v18.0";
    }
}
