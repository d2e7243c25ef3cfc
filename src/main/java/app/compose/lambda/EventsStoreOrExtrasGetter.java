/*
 * Lazy supplier for the events activity's view model plumbing: kind 0 returns its ViewModelStore,
 * any other kind its default CreationExtras, both read from the activity each time invoke runs.
 */
package app.compose.lambda;

import amen.blessed.app.explore.internal.event.EventsActivity;
import kotlin.jvm.functions.Function0;

public final class EventsStoreOrExtrasGetter implements Function0 {
    public final int kind;
    public final EventsActivity activity;

    public EventsStoreOrExtrasGetter(EventsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
