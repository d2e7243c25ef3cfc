/*
 * Zero-argument action that forwards a stored event to one of the events view model's two
 * callbacks, chosen by kind, and returns Unit so it fits Kotlin's Function0.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.explore.EventsViewModel;
import app.model.Events;

public final class EventsActionRunner implements Function0 {
    public final int kind;
    public final EventsViewModel viewModel;
    public final Events event;

    public EventsActionRunner(EventsViewModel eventsViewModel, Events events, int i) {
        this.kind = i;
        this.viewModel = eventsViewModel;
        this.event = events;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function1) this.viewModel.primaryAction.callback).invoke(this.event);
                break;
            }
            default: {
                ((Function1) this.viewModel.secondaryAction.callback).invoke(this.event);
            }
        }
        return Unit.INSTANCE;
    }
}
