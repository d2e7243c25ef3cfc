// Stand-in for Firebase's FirebaseApp (firebase-common): named app instances. No Firebase project is
// configured here; the stand-in Firebase services ignore which app they belong to.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    private FirebaseApp() {}

    public static synchronized FirebaseApp getInstance(String name) {
        return apps.computeIfAbsent(name, n -> new FirebaseApp());
    }
}
