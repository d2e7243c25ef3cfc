/*
 * Four WidgetLoadState constants extend ComposeDefaults; this class adds no fields, so they differ
 * only as separate instances.
 */
package app.streak;

import app.ui.ComposeDefaults;

public final class WidgetLoadState extends ComposeDefaults {
    public static final WidgetLoadState FIRST = new WidgetLoadState();
    public static final WidgetLoadState SECOND = new WidgetLoadState();
    public static final WidgetLoadState THIRD = new WidgetLoadState();
    public static final WidgetLoadState FOURTH = new WidgetLoadState();
}
