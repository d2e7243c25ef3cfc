/*
 * Supplier that returns the events activity's default ViewModelProvider factory, reading it from
 * the activity on every invoke call.
 */
package app.compose.lambda;

import amen.blessed.app.explore.internal.event.EventsActivity;
import kotlin.jvm.functions.Function0;

public final class EventsViewModelFactoryGetter implements Function0 {
    public final EventsActivity activity;

    public EventsViewModelFactoryGetter(EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
