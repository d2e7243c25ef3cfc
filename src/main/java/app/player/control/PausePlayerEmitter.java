/*
 * A singleton flow collector that casts each emitted value to User and then pauses the player held
 * in PlayerStateHolder.
 */
package app.player.control;

import app.model.User;
import androidx.media3.session.MediaController;
import kotlin.Unit;

public final class PausePlayerEmitter implements kotlinx.coroutines.flow.FlowCollector {
	public static final PausePlayerEmitter INSTANCE = new PausePlayerEmitter();

	// 每收到一个用户值就暂停当前播放
	@Override
	public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
		User teacher = (User) object;
		MediaController playbackPlayer = PlayerStateHolder.player;
		// With no player there is nothing to pause, yet the emission still completes and returns
		// Unit.
		if (playbackPlayer != null) {
			playbackPlayer.pause();
		}
		return Unit.INSTANCE;
	}
}
