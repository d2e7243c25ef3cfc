/*
 * Resumes a waiting coroutine with false when the consent information update fails. Paired with
 * the success listener, which resumes with true, it gives a continuation a Boolean outcome.
 */
package app.welvevan;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlinx.coroutines.CancellableContinuation;

public final class ConsentInfoUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final CancellableContinuation continuation;

    public ConsentInfoUpdateFailureListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        CancellableContinuation cont = this.continuation;
        // Prevents a second resume once the continuation has finished or been cancelled.
        if (!cont.isCompleted()) {
            cont.resumeWith(Boolean.FALSE);
        }
    }
}
