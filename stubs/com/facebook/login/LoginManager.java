// Stand-in for the Facebook SDK's LoginManager: the stand-in login keeps no Facebook session (see
// u2071_2), so logging out has nothing to clear.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private LoginManager() {}

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {}
}
