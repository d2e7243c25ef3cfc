/*
 * A Function2 that, called with a Composer, draws plan or verse content on a PlayerPageContent
 * with the stored modifier and id | 1 passed through u5d9u2cb.u2bc.ᵔ.
 */
package app.player.pipeline;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionInvoker implements Function2 {
	public final int mode;

	public final PlayerPageContent handler;

	public final androidx.compose.ui.Modifier target;

	public final int id;

	public ActionInvoker(PlayerPageContent verseProgressBar, androidx.compose.ui.Modifier modifier2, int i, int id) {
		this.handler = verseProgressBar;
		this.target = modifier2;
		// The third argument is stored as id and the fourth, which is named id, as mode; mode
		// picks the branch in invoke.
		this.id = i;
		this.mode = id;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		int id = this.mode;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
		((Integer) object2).intValue();
		// Mode 0 draws plan content, and any other mode draws verse content.
		switch (id) {
			case 0:
                int j = u5d9u2cb.u2bc.ᵔ(this.id | 1);
				this.handler.drawPlanContent(this.target, composer, j);
				break;
			default:
                int i = u5d9u2cb.u2bc.ᵔ(this.id | 1);
				this.handler.drawVerseContent(this.target, composer, i);
				break;
		}
		return Unit.INSTANCE;
	}
}
