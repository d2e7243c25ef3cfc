/*
 * A Function0 that builds a new VersePlayerViewModelFactory from the stored MediaPlayerAction on
 * each invoke.
 */
package app.player.media;

import amen.blessed.app.player.internal.logic.MediaPlayerAction;
import kotlin.jvm.functions.Function0;

public final class ProgressFactory implements Function0   {
	public final MediaPlayerAction action;

	public ProgressFactory(MediaPlayerAction action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
        return new VersePlayerViewModelFactory(this.action);
	}
}
