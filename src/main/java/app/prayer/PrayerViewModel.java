package app.prayer;

import amen.blessed.app.prayer.internal.blessing.main.logic.PrayerCoroutine;

import androidx.lifecycle.ViewModelKt;

import app.startup.u2bbu2ce_2;

import app.api.BaseViewModel;

import u1d62u2071.u2c8_2;

import u2071u1d62.u2bbu2bb_2;
import u2071u1d62.u2cf_2;

import app.compose.textfield.NavigationActionLambda;

public final class PrayerViewModel extends BaseViewModel {
    public final u2bbu2ce_2 uiState14;

    public PrayerViewModel() {
        u2c8_2 alignmentSpec = new u2c8_2(6, 0, 62);
        NavigationActionLambda navigationAction = new NavigationActionLambda(this, 29);
        // viewModelScope is cancelled when this view model is cleared, so anything launched in it
        // through this state ends then.
        this.uiState14 = u2cf_2.ʻ(new u2bbu2bb_2(new PrayerCoroutine(navigationAction, null, 10), alignmentSpec).ʿ, ViewModelKt.getViewModelScope(this));
    }
}
