// Stand-in for Meta Audience Network's MediaView. No Audience Network SDK runs here.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
