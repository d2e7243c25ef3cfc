package app.chat.conversation;

import app.messages.MessageAggregator;
import app.messages.MessageRepository;
import kotlin.jvm.functions.Function0;
import u5d9u2cb.u2bcu1d54_2;
import u5d9u2cb.u2bcu5d9_2;

public final class MessageDebugAction implements Function0 {
    public final int mode;
    public final Object target;
    public final long aggregationTime;

    /**
     * Mode 0 needs a ChatViewModel target; any other mode needs a MessageRepository that is also a
     * MessageAggregator, or the cast throws.
     */
    public MessageDebugAction(Object aggregator, long time, int i) {
        this.mode = i;
        this.target = aggregator;
        this.aggregationTime = time;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ChatViewModel viewModel = (ChatViewModel) this.target;
                String deactivatedText = "deactivatedState : " + ((u2bcu5d9_2) viewModel.isRefreshing).getValue() + "  ";
                String greetingText = "greetTag : " + ((u2bcu5d9_2) (u2bcu1d54_2) viewModel.relationController.greetTag).getValue() + "  ";
                String timeText = "aggregationTime : " + aggregationTime + "  ";
                // Every part ends in two spaces, e.g. "sendMessage : deactivatedState : <value>
                // greetTag : <value>  aggregationTime : 5  ".
                return "sendMessage : " + deactivatedText + greetingText + timeText;
            default:
                MessageRepository repository = (MessageRepository) this.target;
                long currentTime = aggregationTime;
                return ((MessageAggregator) repository).aggregate(currentTime);
        }
    }
}
