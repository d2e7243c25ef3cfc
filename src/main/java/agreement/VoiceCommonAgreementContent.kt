package agreement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.startup.flow.TermsAgreementSection

/** The voice chat's terms agreement panel: the terms section with its agree and disagree-and-quit buttons. */
@Composable
fun VoiceCommonAgreementContent(modifier: Modifier, commentOnClick: () -> Unit, disagreeAndQuitOnClick: () -> Unit) =
    TermsAgreementSection(modifier = modifier, onAgree = commentOnClick, onDisagree = disagreeAndQuitOnClick)
