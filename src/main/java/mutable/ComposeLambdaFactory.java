/*
 * Keeps one composable lambda per call site in the composer's remembered slot and refreshes its
 * block on every call. The four public methods take the same key, block and composer and all
 * forward to remember, so they behave identically.
 */
package mutable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * rememberComposableLambda(key, true, block): the composable lambda kept in the slot table, its block updated.
 * It is made as u5d9u1d4e.u2bd_2, so the R8-named holders (mutable.u2c9_2, u5d9u1d4e.u2c9_2) forward here.
 */
public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {}

    public static ComposeLambda composableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposeLambda create(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposeLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposeLambda rememberedLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    private static ComposeLambda remember(int key, Object block, Composer composer) {
        // On first composition the slot holds no ComposeLambda, so the instanceof check fails and
        // a new instance is built with tracking on and stored through updateRememberedValue.
        Object value = composer.rememberedValue();
        ComposeLambda lambda;
        if (value instanceof ComposeLambda) {
            lambda = (ComposeLambda) value;
        } else {
            lambda = new u5d9u1d4e.u2bd_2(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambdaImpl) lambda.getImpl()).update(block);
        return lambda;
    }
}
