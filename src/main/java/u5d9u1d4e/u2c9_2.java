/*
 * Passes key, block and composer to ComposeLambdaFactory and narrows its result to u2bd_2.
 */
package u5d9u1d4e;

import androidx.compose.runtime.Composer;

/** R8-renamed rememberComposableLambda(key, true, block): mutable.ComposeLambdaFactory's. */
public final class u2c9_2 {
    private u2c9_2() {}

    public static u2bd_2 ʾ(int key, Object block, Composer composer) {
        // Any other result type throws ClassCastException at this cast.
        return (u2bd_2) mutable.ComposeLambdaFactory.rememberComposableLambda(key, block, composer);
    }
}
