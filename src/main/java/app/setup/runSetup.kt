package app.setup

import android.content.Context
import app.setup.options.SetupOptions

/**
 * The setup step of ImSdkInitializer.runSetupIfEnabled, a block nothing runs; what it set up is
 * not in the tree, so it does nothing here.
 */
fun runSetup(options: SetupOptions, context: Context) {
}
