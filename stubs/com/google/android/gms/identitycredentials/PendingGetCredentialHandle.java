// Stand-in for Play services' PendingGetCredentialHandle (play-services-identity-credentials), which
// merged androidx.credentials code reads. No credential provider runs here, so none is created.
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;

public abstract class PendingGetCredentialHandle {
    public abstract PendingIntent getPendingIntent();
}
