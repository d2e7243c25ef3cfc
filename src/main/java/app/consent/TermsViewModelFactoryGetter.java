/*
 * Supplier that returns the terms-of-service activity's default ViewModelProvider factory, read
 * from the activity each time invoke is called.
 */
package app.consent;

import amen.blessed.app.main.internal.terms.TermsOfServiceActivity;
import kotlin.jvm.functions.Function0;

public final class TermsViewModelFactoryGetter implements Function0<Object> {
    public final TermsOfServiceActivity activity;

    public TermsViewModelFactoryGetter(TermsOfServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
