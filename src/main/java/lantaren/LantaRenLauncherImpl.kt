package lantaren

/** The live-room launcher (analytics.LantaRenLauncher), under the name the push routes cast to. */
typealias LantaRenLauncherImpl = analytics.LantaRenLauncher
