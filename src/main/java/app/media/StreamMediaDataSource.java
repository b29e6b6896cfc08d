/*
 * Adapts a MediaStreams.StreamHandle to Android's MediaDataSource so a media player can read it by
 * absolute offset. readAt tracks the handle's current offset in position, seeks only when a
 * request starts somewhere else, and clamps each read to what the handle reports as available. A
 * failed or ended read sets position to -1, so the next request always seeks.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final MediaStreams.StreamHandle stream;
    public long position;

    public StreamMediaDataSource(MediaStreams.StreamHandle stream) {
        this.stream = stream;
    }

    @Override
    public final long getSize() {
        // -1 tells the player the total size is unknown.
        return -1;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) return 0;
        if (position < 0) return -1;

        try {
            if (this.position != position) {
                // A request at or past the current offset plus the available bytes counts as end
                // of data and returns -1 without seeking. For example, at offset 100 with 50
                // available, a read at 150 returns -1.
                if (this.position >= 0 && position >= this.position + stream.available()) {
                    return -1;
                }
                stream.seek(position);
                this.position = position;
            }
            if (size > stream.available()) {
                size = stream.available();
            }
            int bytesRead = stream.read(buffer, offset, size);
            if (bytesRead >= 0) {
                this.position += bytesRead;
                return bytesRead;
            }
        } catch (IOException e) {
            this.position = -1;
            throw new IllegalStateException(e);
        }

        // A negative read count means the stream has ended; resetting position forces a seek on
        // the next call.
        this.position = -1;
        return -1;
    }

} // end final class StreamMediaDataSource
