package app.player.control;

import app.model.User;
import u2071u1d4e.u2bbu2bb_2;

public final class PausePlayerEmitter implements ca.u2ce_2 {
	public static final PausePlayerEmitter INSTANCE = new PausePlayerEmitter();

	// 每收到一个用户值就暂停当前播放
	@Override
	public final Object emit(Object object, w8.u2bf_2 continuation) {
		// The value is only cast, so a non-User throws. With no player, nothing is paused.
		User teacher = (User) object;
		u2bbu2bb_2 playbackPlayer = PlayerStateHolder.player;
		if (playbackPlayer != null) {
			playbackPlayer.pause();
		}
		return s8.u2bbu2bb_2.ʻ;
	}
}
