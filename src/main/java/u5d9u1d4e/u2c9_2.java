package u5d9u1d4e;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** R8-renamed rememberComposableLambda(key, true, block): the lambda kept in the slot table, its block updated. */
public final class u2c9_2 {
    private u2c9_2() {}

    public static u2bd_2 ʾ(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        u2bd_2 lambda;
        if (value instanceof u2bd_2) {
            lambda = (u2bd_2) value;
        } else {
            lambda = new u2bd_2(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambdaImpl) lambda.getImpl()).update(block);
        return lambda;
    }
}
