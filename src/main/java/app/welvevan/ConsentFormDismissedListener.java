/*
 * Resumes a waiting coroutine when the consent form is dismissed, passing the form error's code,
 * or null when no error was reported.
 */
package app.welvevan;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlinx.coroutines.CancellableContinuation;

public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    public final CancellableContinuation continuation;

    public ConsentFormDismissedListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        CancellableContinuation cont = this.continuation;
        // The guard keeps a second callback from resuming a continuation that has already finished
        // or been cancelled.
        if (!cont.isCompleted()) {
            cont.resumeWith(formError != null ? Integer.valueOf(formError.getErrorCode()) : null);
        }
    }
}
