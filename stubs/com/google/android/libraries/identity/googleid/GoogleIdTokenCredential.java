// Stand-in for the Google ID library's GoogleIdTokenCredential (googleid, not served here): a Google
// account's ID token, read from the data of the credential that Credential Manager returned. No
// Google account signs in here, so none is ever read.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

public final class GoogleIdTokenCredential {
    private final String idToken;

    private GoogleIdTokenCredential(String idToken) {
        this.idToken = idToken;
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) {
        return new GoogleIdTokenCredential(data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"));
    }

    public String getIdToken() {
        return idToken;
    }
}
