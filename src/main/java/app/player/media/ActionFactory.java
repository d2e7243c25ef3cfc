/*
 * A Function0 that builds a new PlanPlayerViewModelFactory from the stored MediaPlayerAction on
 * each invoke.
 */
package app.player.media;

import amen.blessed.app.player.internal.logic.MediaPlayerAction;
import kotlin.jvm.functions.Function0;

public final class ActionFactory implements Function0   {
	public final MediaPlayerAction action;

	public ActionFactory(MediaPlayerAction action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
        return new PlanPlayerViewModelFactory(this.action);
	}
}
