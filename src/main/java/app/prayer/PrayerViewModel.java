package app.prayer;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

import app.api.ApiService2;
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
        // viewModelScope is cancelled when this view model is cleared, so anything launched in it
        // through this state ends then.
        this.uiState14 = CachedPagingDataKt.cachedIn(new Pager(alignmentSpec, navigationAction).getFlow(), ViewModelKt.getViewModelScope(this));
    }

    /** The liked verses, page by page. */
    public final Flow getVerses() {
        return uiState14;
    }

    /** The request runner the liked verses' pages are loaded with. */
    public final ApiService2 getVersePager() {
        return getScope();
    }

    /** The request runner single requests are sent through (loadVerseDetail). */
    public final ApiService2 getRepository() {
        return getScope();
    }

    public final void showLoading() {
        BaseViewModel.resetLoadingFlags(this);
    }

    public final void hideLoading() {
        cancelJobs();
    }

    public final void handleError(Throwable e) {
        BaseViewModel.showError(e);
    }
}
