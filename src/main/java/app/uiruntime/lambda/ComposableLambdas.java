package app.uiruntime.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** rememberComposableLambda(key, true, block) under the name the compiled pages call. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return app.composables.ComposableLambdas.remember(key, block, composer);
    }
}
