/*
 * When invoked, returns one of two lookups on the held activity, chosen by the index fixed at
 * construction.
 */
package app.cyriren.wiring;

import amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity;

import kotlin.jvm.functions.Function0;

public final class CyriRenViewModelStoreProvider implements Function0 {
	public final int index;
	public final CyriRenDetailActivity activity;
	
	public CyriRenViewModelStoreProvider(CyriRenDetailActivity activity, int index) {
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
