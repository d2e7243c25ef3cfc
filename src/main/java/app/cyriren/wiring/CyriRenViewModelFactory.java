/*
 * Supplies, as a no-argument function, a CyriRenDetailViewModelFactory built from the held
 * activity, creating a new one on every invoke.
 */
package app.cyriren.wiring;

import amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity;

import kotlin.jvm.functions.Function0;

public final class CyriRenViewModelFactory implements Function0 {
	public final CyriRenDetailActivity activity;
	
	public CyriRenViewModelFactory(CyriRenDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final Object invoke() {
        return new CyriRenDetailViewModelFactory(this.activity);
    }
}
