/*
 * When invoked, returns one of two lookups on the held activity, chosen by the index fixed at
 * construction.
 */
package app.syvetia.detail;

import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity;

import kotlin.jvm.functions.Function0;

public final class SyveTiaViewModelStoreProvider implements Function0 {
	public final int index;
	public final SyveTiaDetailActivity activity;
	
	public SyveTiaViewModelStoreProvider(SyveTiaDetailActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}
	
	@Override
    public final Object invoke() {
        // Only 0 selects the ViewModelStore; 1, -1 or any other value yields the default creation
        // extras.
        switch (index) {
			case 0:
				return activity.getViewModelStore();
			default:
				return activity.getDefaultViewModelCreationExtras();
			}
    }
}
