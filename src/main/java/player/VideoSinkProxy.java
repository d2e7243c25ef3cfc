/*
 * Routes video frame callbacks. Frame-rendered events go to the listener set by message 7, and
 * start and stop go down a chain of VideoSinkProxy objects set by message 8. Each forwarding
 * method does nothing when its target is null.
 */
package player;

import android.media.MediaFormat;

import video.FrameMetadataListener;

/**
 * Forwards frame metadata to the listener set by message 7 and
 * start/stop calls to the proxy set by message 8.
 */
public final class VideoSinkProxy implements FrameMetadataListener, MessageTarget {
    public FrameMetadataListener listener;
    public VideoSinkProxy nextListener;

    @Override
    public void handleMessage(int messageType, Object value) {
        switch (messageType) {
            case 7:
                listener = (FrameMetadataListener) value;
                break;
            case 8:
                nextListener = (VideoSinkProxy) value;
                break;
            // Message 10000 accepts only null, and a non-null value throws ClassCastException;
            // message types not listed are ignored.
            case 10000:
                if (value != null) throw new ClassCastException();
                break;
        }
    }

    public void forwardStart() {
        // Reading the field into a local first keeps the null check and the call on the same
        // reference.
        VideoSinkProxy nl = nextListener;
        if (nl != null) nl.forwardStart();
    }

    @Override
    public void forwardFrameRendered(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.u2bc format, MediaFormat mediaFormat) {
        FrameMetadataListener ll = listener;
        if (ll != null) ll.forwardFrameRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }

    public void forwardStop() {
        VideoSinkProxy nl = nextListener;
        if (nl != null) nl.forwardStop();
    }
}
