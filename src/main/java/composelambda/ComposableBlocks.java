/*
 * Creates, inside composition, a tracked composable lambda that is remembered under its key.
 */
package composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda(key, true, block): a composable lambda created inside composition. */
public final class ComposableBlocks {
    /**
     * No instances; the one method is static.
     */
    private ComposableBlocks() {}

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
