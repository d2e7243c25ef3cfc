package widget.guide;

import app.dispatch2.BlessingController;

public final class AppWidgetGuideContinuation extends y8.u2bd_2 {

  /** The event that closes the widget guide (R8 merged its class into this one). */
  public static final widget.guide.DismissEvent CLOSE = widget.guide.DismissEvent.INSTANCE;

  public Object result;

  /**
   * invokeSuspend sets the sign bit on each resume; OR-ing keeps whatever lower bits are already
   * set.
   */
  public int stateBits;
  public long delayMillis;
  public final BlessingController owner;

  public AppWidgetGuideContinuation(BlessingController owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Flag the continuation as resumed before re-entering the suspend call
    this.stateBits |= Integer.MIN_VALUE;
    // The owner receives this object with result and the flagged stateBits already set just above.
    return this.owner.runDelayed(0L, this);
  }
}
