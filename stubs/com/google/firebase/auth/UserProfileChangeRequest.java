// Stand-in for Firebase Authentication's UserProfileChangeRequest, with its fields as R8 left them
// (display name, photo URL text, the two "remove" flags, photo Uri); merged parcel code fills them.
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    public String ᐧ;
    public String ᴵ;
    public boolean ᵎ;
    public boolean ᵔ;
    public Uri ᵢ;
}
