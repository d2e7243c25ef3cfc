/*
 * Bridges two callback interfaces to a value held in a Compose state holder, reading the holder at
 * call time so whatever value is stored then gets used.
 */
package app.donation2;

import com.aliyun.player.IPlayer;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;
import app.lantaren.LantaRenVideoAnimateGiftViewState;

public final class PlayerStateListener implements IPlayer.OnStateChangedListener, ActivityResultCallback {
    public final MutableState stateHolder;

    public PlayerStateListener(MutableState mutableState) {
        stateHolder = mutableState;
    }

    /**
     * For activity results the held value must be a Function1, which receives the result object as
     * is.
     */
    @Override
    public void onActivityResult(Object obj) {
        ((kotlin.jvm.functions.Function1) stateHolder.getValue()).invoke(obj);
    }

    /**
     * For player events the held value must be the video gift view state; its listener gets the
     * new state boxed as an Integer, and a holder storing the other type throws
     * ClassCastException.
     */
    @Override
    public void onStateChanged(int i) {
        ((LantaRenVideoAnimateGiftViewState) stateHolder.getValue()).getOnPlayerStateChangedListener().invoke(Integer.valueOf(i));
    }
}
