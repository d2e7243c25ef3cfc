/*
 * Lazy supplier for the terms activity's view model plumbing: kind 0 returns the activity's
 * ViewModelStore and any other kind its default CreationExtras, both read fresh on each invoke
 * call.
 */
package app.consent;

import amen.blessed.app.main.internal.terms.TermsOfServiceActivity;
import kotlin.jvm.functions.Function0;

public final class TermsStoreOrExtrasGetter implements Function0<Object> {
    public final int kind;
    public final TermsOfServiceActivity activity;

    public TermsStoreOrExtrasGetter(TermsOfServiceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
