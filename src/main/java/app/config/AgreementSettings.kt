package app.config

import app.launch.AppPreferences

/** The terms-of-service settings: whether the user must still agree before using the app. */
interface AgreementSettings {
    fun isRequired(): Boolean
}

/** Agreement is required while the stored terms configuration says it was not given. */
class AgreementSettingsImpl : AgreementSettings {
    override fun isRequired() = AppPreferences.termsOfServiceAgreeConfig?.agreed == false
}
