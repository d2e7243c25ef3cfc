/*
 * Frame callback that, on its Choreographer frame, runs the stored function with the frame time in
 * nanoseconds and resumes the held continuation with the result. If the function throws, the
 * continuation is resumed with what n1.u2bb_2.ʿʿ returns for the throwable.
 */
package app.view;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

import n1.u2bb_2;

import androidx.compose.ui.platform.AndroidUiFrameClock;

import z9.u5d9_2;

public final class ChoreographerFrameContinuation implements Choreographer.FrameCallback {
    public final u5d9_2 continuation;
    public final Function1 block;

    public ChoreographerFrameContinuation(u5d9_2 cancellableContinuation, AndroidUiFrameClock frameClock, Function1 callback) {
        this.continuation = cancellableContinuation;
        this.block = callback;
    }

    @Override
    public final void doFrame(long j) {
    Function1 callback = block;
    Object obj2;
    try {
        obj2 = callback.invoke(Long.valueOf(j));
    } catch (Throwable e) {
        obj2 = u2bb_2.ʿʿ(e);
    }

        continuation.resumeWith(obj2);
    }
}
