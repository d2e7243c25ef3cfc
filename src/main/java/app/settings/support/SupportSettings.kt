package app.settings.support

import amen.blessed.app.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.settings.general.settingsSection
import app.settings.ui.subtitledItemRow

/** The support section of the settings page: terms, privacy, the privacy options (when offered) and about. */
fun SupportSettings(composer: Composer, changed: Int) = settingsSection(composer, changed) { state ->
    subtitledItemRow(R.string.terms_of_service_en, null, state.onClickTermsOfService)
    subtitledItemRow(R.string.privacy_policy_en, null, state.onClickPrivacyPolicy)
    r0.u2bc.ˉ(currentComposer, 0)
    subtitledItemRow(R.string.about_blessed, null, state.onClickAbout)
}
