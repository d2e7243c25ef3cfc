package sdk.version;

import android.os.ext.SdkExtensions;

/**
 * Reads the SDK extension version for API level 31.
 */
public final class Extension31Version {
    public static final Extension31Version INSTANCE = new Extension31Version();

    public final int getVersion() {
        // SdkExtensions is available only from API level 30 onward.
        return SdkExtensions.getExtensionVersion(31);
    }
}
