package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Base of the prayer list's load-more states (LoadingState, IdleState, LoadFinishedState), and
 * the string lookup that compiled composables call with their composer.
 */
public abstract class StringResources {
    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id), as the compiled paywall rows call it */
    public static String getString(Composer composer, int id) {
        return stringResource(composer, id);
    }
}
