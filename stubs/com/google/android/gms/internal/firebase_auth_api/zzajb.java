// Stand-in for an internal Firebase Authentication parcelable (name as shipped) nested in the auth
// parcels that merged code reads; its creator reads no fields of its own.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzajb {
    public static final Parcelable.Creator<zzajb> CREATOR = new Parcelable.Creator<zzajb>() {
        @Override
        public zzajb createFromParcel(Parcel parcel) {
            return new zzajb();
        }

        @Override
        public zzajb[] newArray(int size) {
            return new zzajb[size];
        }
    };
}
