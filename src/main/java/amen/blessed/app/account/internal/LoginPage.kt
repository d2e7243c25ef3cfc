package amen.blessed.app.account.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.composables.ContentLambda
import viewmodel.LoginViewModel

/**
 * The login screen of [LoginActivity]: the logo and the panel with the Facebook and Google
 * buttons (ContentLambda case 1). Opened as a modal, to follow someone, the panel also says why
 * to sign in. The spinner covers it while a sign-in is turned into the app's session.
 */
@Composable
fun LoginPage(activity: LoginActivity, isModal: Boolean) {
    val viewModel: LoginViewModel = viewModel(activity)
    val loading by viewModel.loading.collectAsState()
    Scaffold { padding ->
        ContentLambda(
            isModal,
            { activity.loginManager.signInWithFacebook() },
            { activity.loginManager.signInWithGoogle() },
            1
        ).invoke(padding, currentComposer, 0)
    }
    if (loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
