/*
 * A Function2 taking a Composer and an Integer that draws one of two composables. The constructor
 * fixes kind: the four-argument form sets 0 and draws PlayerComponentsKt.toggleIconButton, and the
 * five-argument form sets 1 and draws UiHelpers.reminderOption.
 */
package app.player.media;

import app.util.UiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BranchAction implements Function2 {
	public final int kind;
	public final int value;
	public final int code;
	public final boolean flag;
	public final Function0 callback;

	public BranchAction(int i, int j, int sendReminder, Function0 removeReminder, boolean isOng) {
		// This form always takes the default branch of invoke.
		this.kind = 1;
        this.value = i;
		this.code = j;
		this.flag = isOng;
		this.callback = removeReminder;
	}

    public BranchAction(int i, int j, Function0 y, boolean isHere) {
        this.kind = 0;
        this.value = i;
        this.flag = isHere;
        this.callback = y;
        this.code = j;
    }

	@Override
	public final Object invoke(Object object, Object object2) {
		switch (this.kind) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
				((Integer) object2).intValue();
                // code | 1 goes through u5d9u2cb.u2bc.ᵔ before it is passed on.
                int j = u5d9u2cb.u2bc.ᵔ(this.code | 1);
				PlayerComponentsKt.toggleIconButton(this.value, this.flag, this.callback, composer, j);
				break;
			default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                int i = u5d9u2cb.u2bc.ᵔ(7);
                // value and code go in as the first two arguments, and the result of
                // u5d9u2cb.u2bc.ᵔ(7) goes in as the third.
                UiHelpers.reminderOption(this.value, this.code, i, this.callback, composer2, this.flag);
                break;
		}
		return Unit.INSTANCE;
	}
}
