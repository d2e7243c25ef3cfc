/*
 * Base for agreement view models. The constructor resolves AgreementSettings once. getAgreement
 * reads StartupGuideProperties from AppPreferences, or creates, persists and returns a default
 * instance built with true.
 */
package app.terms;

import app.api.BaseViewModel;

import app.config.AgreementSettings;

import app.di.DependencyResolver;

import app.launch.AppPreferences;

import app.model.StartupGuideProperties;

import app.session.UserStore;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class AgreementBaseViewModel extends BaseViewModel {

    public final AgreementSettings settings;

    public AgreementBaseViewModel() {
        this.settings = (AgreementSettings) new DependencyResolver(AgreementSettings.class).resolve();
    }

    public final StartupGuideProperties getAgreement() {
        this.settings.getClass();
        MutableSharedFlow roomInfo = UserStore.roomInfo;
        // A stored value is reused only while UserStore is not ready. Once it is ready, every call
        // ignores the stored value and overwrites it with fresh defaults.
        if (!UserStore.isReady()) {
            AppPreferences prefs = AppPreferences.INSTANCE;
            prefs.getClass();
            StartupGuideProperties props = prefs.getStartupGuideProperties();
            if (props != null) {
                return props;
            }
        }
        // No stored value to reuse: create defaults and persist them
        StartupGuideProperties props = new StartupGuideProperties(true);
        AppPreferences prefs = AppPreferences.INSTANCE;
        prefs.getClass();
        prefs.setStartupGuideProperties(props);
        return props;
    }
}
