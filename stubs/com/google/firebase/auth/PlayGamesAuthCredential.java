// Stand-in for Firebase Authentication's PlayGamesAuthCredential (see AuthCredential). Its parcel creator in merged code
// builds it with this constructor.
package com.google.firebase.auth;

public class PlayGamesAuthCredential extends AuthCredential {
    public PlayGamesAuthCredential(String serverAuthCode) {}
}
