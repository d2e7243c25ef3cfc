/*
 * Supplies pieces of the quiz home activity's view model setup on demand. Kind 0 returns its
 * ViewModelStore and any other kind returns its default CreationExtras, so one class can act as
 * either supplier.
 */
package app.quiz.home;

import amen.blessed.app.quiz.internal.home.QuizHomeActivity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewStoreProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final QuizHomeActivity activity;

    public ViewStoreProvider(
            QuizHomeActivity activity,
            int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ViewModelStore store = activity.getViewModelStore();
                return store;
            default:
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                return extras;
        }
    }
}
