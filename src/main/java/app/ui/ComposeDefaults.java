package app.ui;

/** Base of the streak tracker widget's load states (app.streak.WidgetLoadState). */
public abstract class ComposeDefaults {
}
