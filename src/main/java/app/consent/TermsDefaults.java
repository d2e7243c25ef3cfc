/*
 * Holds one shared ComposeLambda, built once in the static initializer from a LambdaKeyHolder with
 * key 9.
 */
package app.consent;

import mutable.ComposeLambda;
import app.holder.LambdaKeyHolder;

public abstract class TermsDefaults {
    public static final ComposeLambda defaultInstance;

    static {
        LambdaKeyHolder key = new LambdaKeyHolder(9);
        defaultInstance = new ComposeLambda(-1657032269, key, false);
    }
}
