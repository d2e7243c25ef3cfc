/*
 * Reads a navigation Parcelable out of an activity's launch intent under the stored key, and kind
 * chooses the activity type and target class. Kind 0 is the media-player ending page, kind 1 the
 * finished-read page, and any other value the web-view page. Each branch casts the stored
 * BaseActivity to its expected subtype before the try block, so the kind must match the activity
 * passed in, or a ClassCastException escapes.
 */
package app.ui.navigation;

import amen.blessed.app.base.arch.activity.BaseActivity;
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation;
import amen.blessed.app.base.router.SyveTiaMediaPlayerEndingNavigation;
import amen.blessed.app.base.router.WebViewPageNavigation;
import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity;
import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity;
import amen.blessed.app.web.internal.WebViewActivity;

import android.content.Intent;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import intents.IntentExtraReader;

public final class NavigationIntentLoader implements Function0 {
    public final int kind;
    public final BaseActivity activity;
    public final String key;

    /**
     * str is the extra's key and is handed to the reader unchanged.
     */
    public NavigationIntentLoader(BaseActivity baseActivity, String str, int kind) {
        this.kind = kind;
        activity = baseActivity;
        key = str;
    }

    // Reads the navigation extra of the activity's intent; any read failure yields null.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SyveTiaMediaPlayerEndingActivity activity2 = (SyveTiaMediaPlayerEndingActivity) activity;
                String str = key;
                Intent mediaIntent = activity2.getIntent();
                // A missing intent also gives null, without calling the reader.
                if (mediaIntent != null) {
                    try {
                        // The target class tells the reader which type to unpack. A null result
                        // passes the Parcelable cast unchanged.
                        return (Parcelable) IntentExtraReader.getParcelableExtra(mediaIntent, str, SyveTiaMediaPlayerEndingNavigation.class);
                    } catch (Throwable th) {
                        return null;
                    }
                } else {
                    return null;
                }
            case 1:
                SyveTiaFinishedReadActivity activity3 = (SyveTiaFinishedReadActivity) activity;
                String str2 = key;
                Intent readIntent = activity3.getIntent();
                if (readIntent != null) {
                    try {
                        return (Parcelable) IntentExtraReader.getParcelableExtra(readIntent, str2, SyveTiaFinishedReadPageNavigation.class);
                    } catch (Throwable th) {
                        return null;
                    }
                } else {
                    return null;
                }
            default:
                // Covers every kind other than 0 and 1, so an unexpected kind is treated as the
                // web-view page.
                WebViewActivity activity4 = (WebViewActivity) activity;
                String str3 = key;
                Intent webIntent = activity4.getIntent();
                if (webIntent != null) {
                    try {
                        return (Parcelable) IntentExtraReader.getParcelableExtra(webIntent, str3, WebViewPageNavigation.class);
                    } catch (Throwable th2) {
                        return null;
                    }
                } else {
                    return null;
                }
        }
    }
}
