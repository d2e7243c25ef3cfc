package app.flags

/**
 * Start-up switches read by ImSdkInitializer.runSetupIfEnabled, a block nothing runs. No setting
 * of this app turns the setup off.
 */
object StartupFlags {
    fun isDisabled(): Boolean = false
}
