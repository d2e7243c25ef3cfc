/*
 * Deferred action whose result depends on mode: mode 0 builds a debug line from a ChatViewModel's
 * state and the stored time, and any other mode asks the target to aggregate messages at that
 * time.
 */
package app.chat.conversation;

import conversation.ChatViewModel;
import app.messages.MessageAggregator;
import app.messages.MessageRepository;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class MessageDebugAction implements Function0 {
    public final int mode;
    public final Object target;
    public final long aggregationTime;

    public MessageDebugAction(Object aggregator, long time, int i) {
        this.mode = i;
        this.target = aggregator;
        this.aggregationTime = time;
    }

    /** The mode-0 action: the debug line of a message sent with the given grouping time. */
    public MessageDebugAction(Object viewModel, long time) {
        this(viewModel, time, 0);
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ChatViewModel viewModel = (ChatViewModel) this.target;
                String deactivatedText = "deactivatedState : " + ((MutableState) viewModel.isRefreshing).getValue() + "  ";
                String greetingText = "greetTag : " + ((MutableState) (State) viewModel.relationController.getGreetTag()).getValue() + "  ";
                String timeText = "aggregationTime : " + aggregationTime + "  ";
                // Each part ends in two spaces, so with isRefreshing false, greet tag T and time
                // 1000 the line reads "sendMessage : deactivatedState : false  greetTag : T
                // aggregationTime : 1000" plus two trailing spaces.
                return "sendMessage : " + deactivatedText + greetingText + timeText;
            default:
                MessageRepository repository = (MessageRepository) this.target;
                long currentTime = aggregationTime;
                // The target must be both a MessageRepository and a MessageAggregator, or one of
                // the casts throws ClassCastException.
                return ((MessageAggregator) repository).aggregate(currentTime);
        }
    }
}
