package app.terms;

import android.os.Build;

import app.bible.query.StringUtils;

import app.compose.runtime.MutableValueHolder;
import app.compose.runtime.ValueHolder;

import app.coroutines.CancellableContinuation;
import app.coroutines.LaunchedJob;

import app.donation2.ActionDispatcher;

import app.functions.ActionCallback;

import androidx.compose.runtime.u2be_2;

public abstract class TermsOfServiceViewModel extends AgreementBaseViewModel {

    public final ValueHolder agreementState;
    public CancellableContinuation pendingRequest;
    public LaunchedJob consentFlow;
    public final boolean isTclDevice;

    public TermsOfServiceViewModel() {
        // Build.BRAND may be null; null or blank brands count as non-TCL.
        String brand = Build.BRAND;
        String trimmed;
        if (brand != null) {
            trimmed = StringUtils.trim(brand).toString();
        } else {
            trimmed = null;
        }
        // Surrounding whitespace is trimmed and case ignored, so " tcl " matches.
        this.isTclDevice = trimmed != null && !StringUtils.isBlank(trimmed) ? trimmed.equalsIgnoreCase("TCL") : false;
        // The dialog starts hidden. The handler method names are passed as strings, so renaming
        // those methods means updating them here.
        this.agreementState = u2be_2.ˎ(new TermsOfServiceDialogViewState(new ActionDispatcher(0, this, TermsOfServiceViewModel.class, "onClickAgreeTermsOfService", "onClickAgreeTermsOfService()V", 0, 21), new ActionDispatcher(0, this, TermsOfServiceViewModel.class, "onClickDisagreeAndQuit", "onClickDisagreeAndQuit()V", 0, 22), false));
    }

    public final void setAgreed(boolean agreed) {
        ValueHolder state;
        ValueHolder stateRef = state = this.agreementState;
        TermsOfServiceDialogViewState value = (TermsOfServiceDialogViewState) ((MutableValueHolder) state).getValue();
        // Writes nothing when visibility already matches; otherwise both callbacks carry over
        // unchanged into the new state.
        if (value.visible != agreed) {
            ActionCallback onAgree = value.onClickAgreeTermsOfService;
            ActionCallback onDisagree = value.onClickDisagreeAndQuit;
            TermsOfServiceDialogViewState newValue = new TermsOfServiceDialogViewState(onAgree, onDisagree, agreed);
            ((MutableValueHolder) stateRef).setValue(newValue);
        }
    }
}
