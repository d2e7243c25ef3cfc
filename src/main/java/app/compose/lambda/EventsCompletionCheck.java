/*
 * Callback that, for kinds 0 to 3, asks the paging source to refresh and returns Unit. For any
 * other kind it instead returns a Boolean telling whether the source's items contain no visible
 * entry. The check reads the current value of the items state and of each entry's visible state
 * when invoke runs, so the answer reflects the state at the moment of the call.
 */
package app.compose.lambda;

import java.util.Iterator;

import app.booking.BookingListLambda;
import app.callbacks.ActionCallback;
import app.compose.state.PagingSource;
import app.analytics2.state.BooleanState;
import kotlin.Unit;
import app.lantaren.LantaRenPickedBarrageAnimated;

public final class EventsCompletionCheck implements ActionCallback {
    public final int kind;
    public final PagingSource source;

    public EventsCompletionCheck(PagingSource pagingSource, int i) {
        this.kind = i;
        this.source = pagingSource;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.source.refresh();
                break;
            }
            case 1: {
                this.source.refresh();
                break;
            }
            case 2: {
                this.source.refresh();
                break;
            }
            case 3: {
                this.source.refresh();
                break;
            }
            default: {
                // true unless some non-null item is visible
                Iterator iterator = ((BookingListLambda) ((BooleanState) this.source.items).getValue()).iterator();
                boolean z;
                while (true) {
                    if (!iterator.hasNext()) {
                        z = true;
                        break;
                    }
                    LantaRenPickedBarrageAnimated lantaRenPickedBarrageAnimated = (LantaRenPickedBarrageAnimated) iterator.next();
                    if (lantaRenPickedBarrageAnimated != null && ((Boolean) ((BooleanState) lantaRenPickedBarrageAnimated.visible).getValue()).booleanValue()) {
                        z = false;
                        break;
                    }
                }
                return Boolean.valueOf(z);
            }
        }
        return Unit.INSTANCE;
    }
}
