// Stand-in for the Aliyun player's IPlayer: the listener types, render modes and player states.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

public interface IPlayer {
    int paused = 4;
    int stopped = 5;
    int completion = 6;

    enum AlphaRenderMode { RENDER_MODE_ALPHA_AT_RIGHT }

    enum ScaleMode { SCALE_ASPECT_FILL }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }
}
