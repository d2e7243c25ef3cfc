/*
 * Holds a BoxScope, a Function0 and an int so that invoke, given a Composer and a boxed int, can
 * call one of two statics on u2cb_2, picked by mode.
 */
package app.syvetia.detail;


import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SyveTiaFlowCollector implements Function2 {
	public final int mode;
	public final BoxScope owner;
	public final Function0 callback;
	public final int requestCode;
	
	public SyveTiaFlowCollector(BoxScope owner, Function0 callback, int requestCode, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.callback = callback;
		this.requestCode = requestCode;
	}
	
	@Override
	public final Object invoke(Object value, Object value1) {
		int i = mode;
		Composer composer = (Composer) value;
		((Integer) value1).intValue();
		// Mode 0 calls ـ; every other value, negative ones included, calls ٴ with the same
		// arguments.
		switch(i) {
			case 0: {
				// requestCode | 1 makes an even code odd, e.g. 8 becomes 9, before ᵔ receives it.
				int changed = u5d9u2cb.u2bc.ᵔ(requestCode | 1);
				com.facebook.appevents.u2cb_2.ـ(owner, callback, composer, changed);
				break;
			}
			default: {
				int changed = u5d9u2cb.u2bc.ᵔ(requestCode | 1);
				com.facebook.appevents.u2cb_2.ٴ(owner, callback, composer, changed);
			}
		}
		return Unit.INSTANCE;
	}
}
