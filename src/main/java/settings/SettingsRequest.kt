package settings

/** What Crashlytics' settings request tells the server about the app and the device. */
class SettingsRequest(
    @JvmField val googleAppId: String?,
    @JvmField val deviceModel: String?,
    @JvmField val osBuildVersion: String?,
    @JvmField val osDisplayVersion: String?,
    @JvmField val installIdProvider: InstallIdProvider,
    @JvmField val buildVersion: String,
    @JvmField val displayVersion: String,
    @JvmField val source: Int,
    @JvmField val instanceId: String,
) {
    fun interface InstallIdProvider {
        fun fetchInstallIds(): InstallIds
    }

    class InstallIds(@JvmField val installationId: String?)
}
