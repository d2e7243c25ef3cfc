package androidx.compose.animation;

/** ContentTransform's size-transform setter (Kotlin-internal to the library, so set here under its JVM name). */
final class ContentTransformAccess {
    private ContentTransformAccess() {}

    static void setSizeTransform(ContentTransform transform, SizeTransform sizeTransform) {
        transform.setSizeTransform$animation(sizeTransform);
    }
}
