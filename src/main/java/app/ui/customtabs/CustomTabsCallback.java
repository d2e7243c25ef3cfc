/*
 * Binder interface type whose descriptor replaces each '$' in the literal with '.'.
 */
package app.ui.customtabs;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
