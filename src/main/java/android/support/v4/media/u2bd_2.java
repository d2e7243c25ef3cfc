package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Static helpers for the media URI of a {@link MediaDescription}.
 */
public abstract class u2bd_2 {

    /**
     * Builder.setMediaUri and getMediaUri exist only from API 23. Callers must guard for that
     * level, not API 21.
     */
    public static void ʼ(MediaDescription.Builder builder, @Nullable Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    @Nullable
    public static Uri ʻ(MediaDescription metadataObj) {
        return metadataObj.getMediaUri();
    }
}
