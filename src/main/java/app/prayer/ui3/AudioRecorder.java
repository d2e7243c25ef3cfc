/*
 * Builds a microphone recorder that writes AAC audio in an MPEG-4 container to a given file, and
 * keeps it in recorder only once recording has begun. startRecording picks a constructor by API
 * level, applies fixed encoding settings, and sets the output target either as a File or as a
 * path, again by API level. It then prepares and starts the recorder. A failure in either of those
 * two steps surfaces as IllegalStateException with the original cause attached.
 */
package app.prayer.ui3;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;

public final class AudioRecorder {
    public final Application application;
    /**
     * Left null by the constructor; only startRecording assigns it.
     */
    public MediaRecorder recorder;

    public AudioRecorder(Application application) {
        this.application = application;
    }

    public final void startRecording(File file) {
        MediaRecorder recorderInstance;

        // On API 31 and above the recorder is created with the application through
        // PlatformBuilders; older levels use the no-argument constructor.
        if (Build.VERSION.SDK_INT >= 31) {
            recorderInstance = PlatformBuilders.createMediaRecorder(application);
        } else {
            recorderInstance = new MediaRecorder();
        }

        recorderInstance.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorderInstance.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorderInstance.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // The fixed settings are two channels at 22050 Hz and 64000 bits per second, all applied
        // before setOutputFile and prepare, the order MediaRecorder requires.
        recorderInstance.setAudioChannels(2);
        recorderInstance.setAudioSamplingRate(22050);
        recorderInstance.setAudioEncodingBitRate(64000);

        // The File overload of setOutputFile exists from API 26; below that the absolute path
        // string is passed instead.
        if (Build.VERSION.SDK_INT >= 26) {
            recorderInstance.setOutputFile(file);
        } else {
            recorderInstance.setOutputFile(file.getAbsolutePath());
        }

        // If prepare or start throws, the instance is released, the failure is rethrown, and the
        // instance is not stored in recorder.
        try {
            recorderInstance.prepare();
        } catch (Throwable t) {
            recorderInstance.release();
            throw new IllegalStateException("Could not prepare recorder", t);
        }

        try {
            recorderInstance.start();
        } catch (Throwable t) {
            recorderInstance.release();
            throw new IllegalStateException("Could not start recorder", t);
        }

        this.recorder = recorderInstance;
    }
}
