/*
 * Immutable, Gson-mapped wrapper around one boolean, shouldShowGuide, exposed through a getter and
 * compared by value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class StartupGuideProperties {
    @SerializedName("shouldShowGuide")
    private final boolean shouldShowGuide;

    /**
     * The class has no no-arg constructor, so Gson bypasses this constructor and a missing key
     * reads as false.
     */
    public StartupGuideProperties(boolean shouldShowGuide) {
        this.shouldShowGuide = shouldShowGuide;
    }

    public final boolean getShouldShowGuide() {
        return this.shouldShowGuide;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StartupGuideProperties) && this.shouldShowGuide == ((StartupGuideProperties) obj).shouldShowGuide;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowGuide);
    }

    public final String toString() {
        return "StartupGuideProperties(shouldShowGuide=" + this.shouldShowGuide + ')';
    }
}
