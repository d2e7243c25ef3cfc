/*
 * A WidgetUpdater subclass whose only code reads ApiService2.apiHelper when the class loads.
 */
package app.streak;

import app.api.ApiClient;
import app.api.ApiService2;

public final class WidgetConfigBase extends WidgetUpdater {
    static {
        ApiClient apiHelper = ApiService2.apiHelper;
    }
}
