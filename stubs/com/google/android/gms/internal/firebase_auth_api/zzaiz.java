// Stand-in for an internal Firebase Authentication parcelable (name as shipped) nested in the auth
// parcels that merged code reads; its creator reads no fields of its own.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzaiz {
    public static final Parcelable.Creator<zzaiz> CREATOR = new Parcelable.Creator<zzaiz>() {
        @Override
        public zzaiz createFromParcel(Parcel parcel) {
            return new zzaiz();
        }

        @Override
        public zzaiz[] newArray(int size) {
            return new zzaiz[size];
        }
    };
}
