/*
 * Sets up Facebook login for an activity. The constructor creates a u2ca_2 instance and stores a
 * u1d54_2 in its ʻ map under a request code; that u1d54_2 wraps the ufe76_2 manager and a
 * FacebookResultCallback bound to this handler. The same manager and u2ca_2 instance then go into
 * the contract registered with registerForActivityResult. signIn resets the shared LoginCallback
 * and launches that launcher with the email and public_profile permissions. AndroidX only allows
 * registerForActivityResult before the activity reaches STARTED, so this handler has to be built
 * early in the activity's life.
 */
package app.login;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.internal.u2ca_2;
import com.facebook.login.u1d54_2;
import com.facebook.login.u2071_2;
import com.facebook.login.ufe76_2;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;


import app.api.ApiService2;

import app.community.ui.CommunityScreensKt;

import auth.LoginCallback;

import motion.Easing;

public final class FacebookLoginHandler extends LoginHandler {

    public final u2ca_2 callbackManager;
    public final ufe76_2 loginManager;
    public final LoginCallback loginCallback;
    public final ActivityResultLauncher loginLauncher;

    public FacebookLoginHandler(
            AppCompatActivity activity,
            ApiService2 apiService,
            LoginCallback loginCallback
    ) {
        super(activity, AppHelpers.Facebook, apiService, loginCallback);
        this.loginCallback = loginCallback;
        callbackManager = new u2ca_2();
        FacebookResultCallback loginResultCallback = new FacebookResultCallback(this);
        ufe76_2 loginManager = ufe76_2.ʼ.ʻ();
        // requestCode returns an Object that is cast here, so any non-Integer value fails
        // immediately with ClassCastException.
        Integer requestCode = (Integer) FacebookRequestCodes.requestCode(1);
        u1d54_2 callback = new u1d54_2(loginManager, loginResultCallback);
        // The callback is keyed by the request code inside the same callbackManager that is later
        // handed to the u2071_2 contract.
        callbackManager.ʻ.put(requestCode, callback);
        this.loginManager = loginManager;
        this.loginLauncher = activity.registerForActivityResult(
                new u2071_2(loginManager, callbackManager),
                new Easing(10));
    }

    public final void signIn() {
        loginCallback.reset();
        List<String> permissions = CommunityScreensKt.listOf("email", "public_profile");
        // The permission list is the launcher's input, so each signIn call starts a new request
        // for exactly these two permissions.
        loginLauncher.launch(permissions);
    }
}
