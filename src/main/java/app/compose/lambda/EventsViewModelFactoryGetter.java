package app.compose.lambda;

import amen.blessed.app.explore.internal.event.EventsActivity;
import app.callbacks.ActionCallback;

public final class EventsViewModelFactoryGetter implements ActionCallback {
    public final EventsActivity activity;

    public EventsViewModelFactoryGetter(EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Asks the activity only when invoked, so the factory is read at call time.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
