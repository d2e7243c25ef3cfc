package premium

/** The service that opens the premium pages; PremiumPageLauncher is the app's implementation. */
interface PremiumNavigator
