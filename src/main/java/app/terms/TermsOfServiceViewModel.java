/*
 * Base for terms-of-service screens. agreementState holds the dialog's view state. Its agree and
 * disagree callbacks are bound references to this view model's onClickAgreeTermsOfService and
 * onClickDisagreeAndQuit. The constructor also works out from Build.BRAND whether the device is of
 * one fixed brand.
 */
package app.terms;

import android.os.Build;

import app.bible.query.StringUtils;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

import app.donation2.BoundReference;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.u2be_2;

public abstract class TermsOfServiceViewModel extends AgreementBaseViewModel {

    public final MutableState agreementState;
    public CancellableContinuation pendingRequest;
    public Job consentFlow;
    public final boolean isTclDevice;

    public TermsOfServiceViewModel() {
        String brand = Build.BRAND;
        String trimmed;
        if (brand != null) {
            trimmed = StringUtils.trim(brand).toString();
        } else {
            trimmed = null;
        }
        // The brand is trimmed and compared ignoring case, so a padded or lower-case brand still
        // matches. A null or blank brand gives false.
        this.isTclDevice = trimmed != null && !StringUtils.isBlank(trimmed) ? trimmed.equalsIgnoreCase("TCL") : false;
        // The dialog state starts with visible set to false.
        this.agreementState = u2be_2.ˎ(new TermsOfServiceDialogViewState((Function0) new BoundReference(0, this, TermsOfServiceViewModel.class, "onClickAgreeTermsOfService", "onClickAgreeTermsOfService()V", 0, 21), (Function0) new BoundReference(0, this, TermsOfServiceViewModel.class, "onClickDisagreeAndQuit", "onClickDisagreeAndQuit()V", 0, 22), false));
    }

    public final void setAgreed(boolean agreed) {
        MutableState state;
        MutableState stateRef = state = this.agreementState;
        TermsOfServiceDialogViewState value = (TermsOfServiceDialogViewState) state.getValue();
        // The argument becomes the dialog's visible flag. The state is replaced only when the flag
        // changes, and the new state keeps both callbacks, so repeated calls with the same value
        // write nothing.
        if (value.getVisible() != agreed) {
            Function0 onAgree = value.getOnClickAgreeTermsOfService();
            Function0 onDisagree = value.getOnClickDisagreeAndQuit();
            TermsOfServiceDialogViewState newValue = new TermsOfServiceDialogViewState(onAgree, onDisagree, agreed);
            stateRef.setValue(newValue);
        }
    }
}
