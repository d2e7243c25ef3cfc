/*
 * Holds one shared ComposeLambda, DEFAULT_CONFIG, built once at class load around a
 * SettingsContentRouter.
 */
package app.ui.compose2;

import app.settings.screens.SettingsContentRouter;

import mutable.ComposeLambda;

public abstract class WidgetConstants {

    public static final ComposeLambda DEFAULT_CONFIG;

    static {
        SettingsContentRouter router = new SettingsContentRouter(11);
        DEFAULT_CONFIG = new ComposeLambda(297012024, router, false);
    }
}
