// Stand-in for the Facebook SDK's login ActivityResultContract under the name R8 gave it. There is no
// Facebook app or login page here: launching it opens nothing, and every login callback registered
// with the callback manager hears at once that the login failed.
package com.facebook.login;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import com.facebook.FacebookException;
import com.facebook.internal.u2ca_2;
import java.util.ArrayList;
import java.util.Collection;

public final class u2071_2 extends ActivityResultContract<Collection<String>, Object> {
    private final ufe76_2 loginManager;
    private final u2ca_2 callbackManager;

    public u2071_2(ufe76_2 loginManager, u2ca_2 callbackManager) {
        this.loginManager = loginManager;
        this.callbackManager = callbackManager;
    }

    @Override
    public Intent createIntent(Context context, Collection<String> permissions) {
        return new Intent();
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Collection<String> permissions) {
        FacebookException error = new FacebookException("Facebook login is not available");
        for (Object callback : new ArrayList<>(callbackManager.ʻ.values())) {
            if (callback instanceof u1d54_2 && ((u1d54_2) callback).loginManager == loginManager) {
                ((u1d54_2) callback).fail(error);
            }
        }
        return new SynchronousResult<>(error);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return null;
    }
}
