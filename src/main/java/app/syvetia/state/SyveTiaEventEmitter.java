/*
 * Acts as a flow collector for SyveTiaDetailViewModel, where each emitted value either triggers
 * loadDetail or is synced into the view model, depending on index.
 */
package app.syvetia.state;

import amen.blessed.app.base.models.VerseDetail;

import kotlinx.coroutines.flow.FlowCollector;


import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SyveTiaEventEmitter implements FlowCollector {
	public final int index;
	public final SyveTiaDetailViewModel viewModel;
	
	public SyveTiaEventEmitter(SyveTiaDetailViewModel viewModel, int index) {
		this.index = index;
		this.viewModel = viewModel;
	}
	
	@Override
    public final Object emit(Object value, Continuation continuation) {
		// Returns Unit without suspending; index 0 ignores the value, while any other index casts
		// it to VerseDetail and throws ClassCastException on other types.
		switch (index) {
			case 0:
				this.viewModel.loadDetail();
				break;
			default:
				VerseDetail detail = (VerseDetail) value;
				SyveTiaDetailViewModel.syncVerseDetail(this.viewModel, detail);
		}
        return Unit.INSTANCE;
    }
}
