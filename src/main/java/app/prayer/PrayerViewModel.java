/*
 * Exposes a flow of paged data with a page size of 6, whose source factory is a
 * NavigationActionLambda bound to this view model.
 */
package app.prayer;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

import app.api.BaseViewModel;

import androidx.paging.PagingConfig;

import androidx.paging.Pager;
import androidx.paging.CachedPagingDataKt;

import app.compose.textfield.NavigationActionLambda;

public final class PrayerViewModel extends BaseViewModel {
    public final Flow uiState14;

    public PrayerViewModel() {
        PagingConfig alignmentSpec = new PagingConfig(6);
        NavigationActionLambda navigationAction = new NavigationActionLambda(this, 29);
        // cachedIn shares the loaded pages among collectors and stops when viewModelScope is
        // cancelled.
        this.uiState14 = CachedPagingDataKt.cachedIn(new Pager(alignmentSpec, navigationAction).getFlow(), ViewModelKt.getViewModelScope(this));
    }

    public final void handleError(Throwable e) {
        BaseViewModel.showError(e);
    }
}
