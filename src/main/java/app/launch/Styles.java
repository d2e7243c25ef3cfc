package app.launch;

import lazy.LazyValue;
import styles.StyleFactory;
import app.util.UiHelpers;

/**
 * Two lazily created values from StyleFactory variants 3 and 4.
 */
public abstract class Styles {
    public static final LazyValue primaryFlow = UiHelpers.createLazy(new StyleFactory(3));

    public static final LazyValue secondaryFlow = UiHelpers.createLazy(new StyleFactory(4));
}
