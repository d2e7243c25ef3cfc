/*
 * Supplies, as a no-argument function, a SyveTiaDetailViewModelFactory built from the held
 * activity, creating a new one on every invoke.
 */
package app.syvetia.detail;

import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity;

import kotlin.jvm.functions.Function0;

public final class SyveTiaViewModelFactory implements Function0 {
	public final SyveTiaDetailActivity activity;
	
	public SyveTiaViewModelFactory(SyveTiaDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final Object invoke() {
        return new SyveTiaDetailViewModelFactory(activity);
    }
}
