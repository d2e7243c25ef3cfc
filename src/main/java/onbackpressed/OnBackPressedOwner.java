/*
 * LifecycleOwner that also exposes its OnBackPressedDispatcher for registering back callbacks.
 */
package onbackpressed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
