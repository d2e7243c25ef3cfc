/*
 * Abstract Binder base for service implementations; TRANSACTION_BASE is zero.
 */
package app.ui.customtabs;

import android.os.Binder;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
    public static final int TRANSACTION_BASE = 0;
}
