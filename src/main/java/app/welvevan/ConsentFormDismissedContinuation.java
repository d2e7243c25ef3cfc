/*
 * Bridges the consent form's dismissal callback to a suspended coroutine, resuming it with Unit
 * whatever the form error.
 */
package app.welvevan;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class ConsentFormDismissedContinuation implements ConsentForm.OnConsentFormDismissedListener {
    public final CancellableContinuation continuation;

    public ConsentFormDismissedContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        CancellableContinuation cont = this.continuation;
        // Skips a continuation that has already finished or been cancelled, because resuming a
        // CancellableContinuation twice throws IllegalStateException.
        if (!cont.isCompleted()) {
            cont.resumeWith(Unit.INSTANCE);
        }
    }
}
