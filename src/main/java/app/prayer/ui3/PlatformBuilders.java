/*
 * Static factories that wrap constructors of newer platform classes: Font.Builder, the
 * context-taking MediaRecorder and ContentInfo.Builder.
 */
package app.prayer.ui3;

import android.app.Application;
import android.content.ClipData;
import android.graphics.fonts.Font;
import android.media.MediaRecorder;
import android.view.ContentInfo;

public abstract class PlatformBuilders {
    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * This MediaRecorder constructor exists from API 31, and AudioRecorder calls it only behind
     * that check.
     */
    public static MediaRecorder createMediaRecorder(Application app) {
        return new MediaRecorder(app);
    }

  public static ContentInfo.Builder create(
        ClipData clip,
        int source
  ) {
      return new ContentInfo.Builder(clip, source);
  }
}
