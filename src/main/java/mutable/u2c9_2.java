/*
 * Forwards to ComposeLambdaFactory.rememberComposableLambda and casts the remembered lambda to
 * u2bd_2.
 */
package mutable;

import androidx.compose.runtime.Composer;

/** R8-renamed rememberComposableLambda(key, true, block): ComposeLambdaFactory's. */
public final class u2c9_2 {
    private u2c9_2() {}

    public static u2bd_2 ʾ(int key, Object block, Composer composer) {
        return (u2bd_2) ComposeLambdaFactory.rememberComposableLambda(key, block, composer);
    }
}
