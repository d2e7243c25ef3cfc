// Stand-in for Play Install Referrer's ReferrerDetails.
package com.android.installreferrer.api;

public abstract class ReferrerDetails {
    public abstract String getInstallReferrer();
}
