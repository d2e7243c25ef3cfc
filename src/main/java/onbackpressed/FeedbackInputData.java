package onbackpressed;

import androidx.activity.OnBackPressedCallback;

/** An OnBackPressedCallback, enabled or not from the start (the base of the app's back handlers). */
public abstract class FeedbackInputData extends OnBackPressedCallback {
    public FeedbackInputData(boolean enabled) {
        super(enabled);
    }
}
