/*
 * Binder interface for the service; proxy calls send this descriptor first.
 */
package app.ui.customtabs;

import android.os.IInterface;

public interface CustomTabsService extends IInterface {
    static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
