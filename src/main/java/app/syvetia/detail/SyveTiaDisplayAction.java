/*
 * Captures a Modifier, two longs, a label and an int so that invoke, given a Composer and a boxed
 * int, can pass them to the static ˉ on u2cb_2.
 */
package app.syvetia.detail;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SyveTiaDisplayAction implements Function2 {
	public final Modifier placement;
	public final long startMillis;
	public final long endMillis;
	public final String label;
	public final int flags;
	
	public SyveTiaDisplayAction(Modifier p, long start, long end, String l, int f) {
		this.placement = p;
		this.startMillis = start;
		this.endMillis = end;
		this.label = l;
		this.flags = f;
	}
	
	@Override
	public final Object invoke(Object value, Object value1) {
		Composer composer = (Composer) value;
		((Integer) value1).getClass();
		// flags with bit 0 set, e.g. 2 becomes 3, goes to ᵔ, and that result is the last argument
		// to ˉ.
		int i = u5d9u2cb.u2bc.ᵔ(flags | 1);
		com.facebook.appevents.u2cb_2.ˉ(placement, startMillis, endMillis, label, composer, i);
		return Unit.INSTANCE;
	}
}
