// Stand-in for the Aliyun player's AliPlayer. There is no video decoder here, so nothing is drawn:
// started playback ends at once (the listeners hear "completion"), and pause and stop only change
// the state the state listener is told.
package com.aliyun.player;

import android.view.Surface;

public class AliPlayer implements IPlayer {
    private OnCompletionListener onCompletionListener;
    private OnStateChangedListener onStateChangedListener;
    private int state;

    AliPlayer() {}

    public void setAlphaRenderMode(AlphaRenderMode mode) {}

    public void setScaleMode(ScaleMode mode) {}

    public void setSurface(Surface surface) {}

    public void surfaceChanged() {}

    public void setOnPreparedListener(OnPreparedListener listener) {}

    public void setOnErrorListener(OnErrorListener listener) {}

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void start() {
        setState(completion);
        if (onCompletionListener != null) onCompletionListener.onCompletion();
    }

    public void pause() {
        if (state != completion && state != stopped) setState(paused);
    }

    public void stop() {
        setState(stopped);
    }

    public void releaseAsync() {
        onCompletionListener = null;
        onStateChangedListener = null;
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(newState);
    }
}
