package app.streak;

import app.api.ApiClient;
import app.api.ApiService2;

public final class SyveTiaWidgetConfig extends WidgetUpdater {
    public static final int $stable;

    static {
        $stable = 0;
        // Reading ApiService2.apiHelper here makes that class finish its static initialization
        // before this one.
        ApiClient apiHelper = ApiService2.apiHelper;
    }

    /** The key of today's random verse: the date (yyyy-MM-dd) under which the widget stores it. */
    public static String randomVerseId() {
        return java.time.LocalDate.now().toString();
    }
}
