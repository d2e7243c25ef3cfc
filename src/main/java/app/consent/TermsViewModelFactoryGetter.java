package app.consent;

import amen.blessed.app.main.internal.terms.TermsOfServiceActivity;
import app.callbacks.ActionCallback;

public final class TermsViewModelFactoryGetter implements ActionCallback {
    public final TermsOfServiceActivity activity;

    public TermsViewModelFactoryGetter(TermsOfServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Asks the activity only when invoked, so the factory is read at call time.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
