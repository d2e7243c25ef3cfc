// Stand-in for Play Install Referrer's InstallReferrerClient: its response codes and the calls made
// once connected. Nothing here connects to a Play Store, so no client is ever made.
package com.android.installreferrer.api;

import android.os.RemoteException;

public abstract class InstallReferrerClient {
    public interface InstallReferrerResponse {
        int OK = 0;
        int FEATURE_NOT_SUPPORTED = 2;
    }

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    public abstract void endConnection();
}
