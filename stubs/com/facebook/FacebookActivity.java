// Stand-in for the Facebook SDK's FacebookActivity, the page that its login opens. There is no Facebook
// app or server here: the page offers the device's local account (the setting facebook.account, else
// "local") or a cancel, and hands the choice back to the page that started the login (see
// login.u2071_2): the local account's access token, or nothing.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class FacebookActivity extends Activity {
    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("facebook.account", "local");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Button accept = new Button(this);
        accept.setText("Continue as " + account);
        accept.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCESS_TOKEN, "facebook-" + account));
            finish();
        });
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        page.addView(accept);
        page.addView(cancel);
        setContentView(page);
    }
}
