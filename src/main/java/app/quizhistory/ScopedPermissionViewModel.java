package app.quizhistory;

import amen.blessed.app.prayer.internal.blessing.main.logic.PrayerCoroutine;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

import alignment.AlignmentSpec;

import app.messagerequests.ui.NavigationThunk;
import app.dialog2.LoadingDialogViewState;

import styling.LazyStateSource;
import styling.ColorStop;

/**
 * Adds a state holder bound to viewModelScope. Work it keeps running is cancelled when this
 * ViewModel is cleared.
 */
public final class ScopedPermissionViewModel extends PermissionDialogViewModel {

    public final Flow stateHolder;

    public ScopedPermissionViewModel() {
        // Built once per ViewModel instance; the handle is not recreated later.
        Flow handle = ColorStop.create(
                new LazyStateSource(
                        new PrayerCoroutine(
                                new NavigationThunk(this, 26),
                                null,
                                10),
                        new AlignmentSpec(
                                6,
                                0,
                                62)
                ).lazyState,
                ViewModelKt.getViewModelScope(this));
        this.stateHolder = handle;
    }

    /** The page's loading state (its loading dialog), as the compiled status-bar case reads it. */
    public final LoadingDialogViewState state() {
        return getLoadingDialogState();
    }
}
