package app.ui.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource as the compiled code calls it. */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    /** stringResource(id) inside a replace group with [key]. */
    public static String stringResource(Composer composer, int key, int id, Composer inner, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, inner, 0);
        composer.endReplaceGroup();
        return text;
    }
}
