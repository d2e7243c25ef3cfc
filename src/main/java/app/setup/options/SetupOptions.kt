package app.setup.options

/** The options of runSetup (ImSdkInitializer.runSetupIfEnabled, a block nothing runs): none are set. */
class SetupOptions
