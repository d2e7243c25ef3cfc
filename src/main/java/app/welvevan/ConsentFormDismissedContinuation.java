package app.welvevan;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.coroutine.CancellableContinuation;

import app.core.Unit;

public final class ConsentFormDismissedContinuation implements ConsentForm.OnConsentFormDismissedListener {
    public final CancellableContinuation continuation;

    public ConsentFormDismissedContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        CancellableContinuation cont = this.continuation;
        if (!cont.isCompleted()) {
            cont.resumeWith(Unit.INSTANCE);
        }
    }
}
