/*
 * Resumes a waiting coroutine with true once the consent information update succeeds.
 */
package app.welvevan;

import com.google.android.ump.ConsentInformation;

import kotlinx.coroutines.CancellableContinuation;

public final class ConsentInfoUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final CancellableContinuation continuation;

    public ConsentInfoUpdateSuccessListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        CancellableContinuation cont = this.continuation;
        // Checked first because a continuation that was already resumed, for instance by a failure
        // callback, or was cancelled must not be resumed again.
        if (!cont.isCompleted()) {
            cont.resumeWith(Boolean.TRUE);
        }
    }
}
