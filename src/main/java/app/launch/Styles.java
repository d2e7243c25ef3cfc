/*
 * Two KeyValueStore instances, built by StyleFactory with codes 3 and 4, each created only on
 * first access.
 */
package app.launch;

import kotlin.Lazy;
import app.store.KeyValueStore;
import styles.StyleFactory;
import app.util.UiHelpers;

public abstract class Styles {
    public static final Lazy<KeyValueStore> primaryFlow = UiHelpers.createLazy(new StyleFactory(3));

    public static final Lazy<KeyValueStore> secondaryFlow = UiHelpers.createLazy(new StyleFactory(4));
}
