package belverix;

import android.view.ViewGroup;

/**
 * One shared instance, where -2 means WRAP_CONTENT; changing its width or height changes it for
 * every user.
 */
public abstract class LayoutConstants {

    /**
     * LayoutParams of WRAP_CONTENT x WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams wrapContentParams =
            new ViewGroup.LayoutParams(-2, -2);
}
