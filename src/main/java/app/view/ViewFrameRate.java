/*
 * Static helper that passes a requested frame rate to View.setRequestedFrameRate.
 */
package app.view;

import android.view.View;

public abstract class ViewFrameRate {
    public static final void setRequestedFrameRate(View view, float f) {
        view.setRequestedFrameRate(f);
    }
}
