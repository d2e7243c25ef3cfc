// Stand-in for the Facebook SDK's Utility.buildUri under the name R8 gave it: an https Uri of the
// authority and path, with the bundle's values as query parameters.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class u1d4eu1d4e_2 {
    private u1d4eu1d4e_2() {}

    public static Uri ʼ(Bundle parameters, String authority, String path) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value instanceof String) builder.appendQueryParameter(key, (String) value);
            }
        }
        return builder.build();
    }
}
