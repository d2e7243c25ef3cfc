package sdk.version;

import android.os.ext.SdkExtensions;

/**
 * Reads the SDK extension version for extension id 1000000.
 */
public final class MainlineExtensionVersion {
    public static final MainlineExtensionVersion INSTANCE = new MainlineExtensionVersion();

    public final int getVersion() {
        // The id is passed as written and needs API level 30, like Extension31Version.
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
