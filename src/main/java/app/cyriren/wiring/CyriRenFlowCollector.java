/*
 * Stores a BoxScope, a tag and an int so that invoke, given a Composer and a boxed int, can call
 * ComposeHelpers.SectionTitle with them.
 */
package app.cyriren.wiring;

import db.ComposeHelpers;


import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CyriRenFlowCollector implements Function2 {
	public final int index;
	public final BoxScope owner;
	public final String tag;
	public final int requestCode;
	
	public CyriRenFlowCollector(BoxScope owner, String tag, int requestCode, int mode) {
		this.index = mode;
		this.owner = owner;
		this.tag = tag;
		this.requestCode = requestCode;
	}
	
	@Override
	public final Object invoke(Object value, Object value1) {
		int i = index;
		// The second argument is only unboxed and dropped, so a null or non-Integer value throws
		// before SectionTitle runs.
		Composer composer = (Composer) value;
		((Integer) value1).intValue();
		
		switch(i) {
			case 0: {
				// Setting bit 0 first turns an even requestCode such as 6 into 7 and leaves an odd
				// one as it is.
				int changed = u5d9u2cb.u2bc.ᵔ(this.requestCode | 1);
				ComposeHelpers.SectionTitle(owner, tag, composer, changed);
				break;
			}
			default: {
				int changed = u5d9u2cb.u2bc.ᵔ(this.requestCode | 1);
				ComposeHelpers.SectionTitle(owner, tag, composer, changed);
			}
		}
		return Unit.INSTANCE;
	}
}
