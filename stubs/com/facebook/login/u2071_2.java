// Stand-in for the Facebook SDK's login ActivityResultContract under the name R8 gave it. There is no
// Facebook app here: the login opens the stand-in login page (FacebookActivity), and its result goes,
// as the SDK's callback manager hands it on, to the login callbacks that this manager registered: an
// access token signs in, no token is a cancel.
package com.facebook.login;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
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
        return new Intent(context, FacebookActivity.class).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        String token = intent == null ? null : intent.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN);
        LoginResult result = token == null ? null : new LoginResult(new AccessToken(token, null, null, null, null, null,
                null, null, null, null, null));
        for (Object callback : new ArrayList<>(callbackManager.ʻ.values())) {
            if (callback instanceof u1d54_2 && ((u1d54_2) callback).loginManager == loginManager) {
                ((u1d54_2) callback).deliver(result);
            }
        }
        return result;
    }
}
