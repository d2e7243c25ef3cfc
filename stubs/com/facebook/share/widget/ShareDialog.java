// Stand-in for the Facebook SDK's ShareDialog. There is no Facebook app or web dialog here: showing it
// opens nothing, and the content goes to logcat.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;
import com.facebook.share.model.SharePhotoContent;

public final class ShareDialog {
    public ShareDialog(Activity activity) {}

    public void show(SharePhotoContent content) {
        Log.d("ShareDialog", "not shown, no Facebook app: " + content);
    }
}
