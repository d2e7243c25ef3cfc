package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Static helpers for building and reading a {@link MediaDescription}.
 */
public abstract class u2bc {

    /**
     * MediaDescription exists from API 21, so callers must check the SDK level before using any
     * helper here. Each call returns a new, empty builder.
     */
    public static MediaDescription.Builder ʼ() {
        return new MediaDescription.Builder();
    }

    /**
     * Fields that were never set are allowed. They read back as null from the getters below.
     */
    public static MediaDescription ʻ(MediaDescription.Builder builder) {
        return builder.build();
    }

    /**
     * Passing null leaves the media id empty in the built description.
     */
    public static void י(MediaDescription.Builder builder, @Nullable String mediaId) {
        builder.setMediaId(mediaId);
    }

    public static void ٴ(MediaDescription.Builder builder, @Nullable CharSequence title) {
        builder.setTitle(title);
    }

    public static void ـ(MediaDescription.Builder builder, @Nullable CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void ˋ(MediaDescription.Builder builder, @Nullable CharSequence description) {
        builder.setDescription(description);
    }

    /**
     * The bitmap icon and the URI icon are separate fields. Setting one does not clear the other.
     */
    public static void ˏ(MediaDescription.Builder builder, @Nullable Bitmap iconBitmap) {
        builder.setIconBitmap(iconBitmap);
    }

    public static void ˑ(MediaDescription.Builder builder, @Nullable Uri iconUri) {
        builder.setIconUri(iconUri);
    }

    public static void ˎ(MediaDescription.Builder builder, @Nullable Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * Each getter returns null when the matching field was not set on the builder.
     */
    @Nullable
    public static String ˈ(MediaDescription metadataObj) {
        return metadataObj.getMediaId();
    }

    @Nullable
    public static CharSequence ˊ(MediaDescription metadataObj) {
        return metadataObj.getTitle();
    }

    @Nullable
    public static CharSequence ˉ(MediaDescription metadataObj) {
        return metadataObj.getSubtitle();
    }

    @Nullable
    public static CharSequence ʽ(MediaDescription metadataObj) {
        return metadataObj.getDescription();
    }

    @Nullable
    public static Bitmap ʿ(MediaDescription metadataObj) {
        return metadataObj.getIconBitmap();
    }

    @Nullable
    public static Uri ˆ(MediaDescription metadataObj) {
        return metadataObj.getIconUri();
    }

    @Nullable
    public static Bundle ʾ(MediaDescription metadataObj) {
        return metadataObj.getExtras();
    }
}
