/*
 * Adds a Flow-valued stateHolder to the permission dialog view model. A PrayerCoroutine wraps a
 * NavigationThunk bound to this view model and is placed in a LazyStateSource together with an
 * AlignmentSpec. That source's lazyState, along with the view model scope, is passed to
 * ColorStop.create. Anything ColorStop.create starts in that scope is cancelled when the view
 * model is cleared.
 */
package app.quizhistory;

import amen.blessed.app.prayer.internal.blessing.main.logic.PrayerCoroutine;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

import alignment.AlignmentSpec;

import app.messagerequests.ui.NavigationThunk;

import styling.LazyStateSource;
import styling.ColorStop;

public final class ScopedPermissionViewModel extends PermissionDialogViewModel {

    public final Flow stateHolder;

    public ScopedPermissionViewModel() {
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
}
