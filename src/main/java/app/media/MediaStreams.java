package app.media;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Streams that media readers can move around in.
 */
public final class MediaStreams {

    /**
     * Reads a stream and can seek to any position in it: the start stays marked, so a seek
     * backwards rewinds to it and skips forward again.
     */
    public static final class StreamHandle extends FilterInputStream {
        public long position;

        public StreamHandle(InputStream in) {
            super(in.markSupported() ? in : new BufferedInputStream(in));
            this.in.mark(Integer.MAX_VALUE);
        }

        @Override
        public int read() throws IOException {
            int b = in.read();
            if (b >= 0) position++;
            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            int count = in.read(buffer, offset, length);
            if (count > 0) position += count;
            return count;
        }

        @Override
        public long skip(long n) throws IOException {
            long skipped = in.skip(n);
            position += skipped;
            return skipped;
        }

        /**
         * Moves to target bytes from the start; a target past the end stops at the end.
         */
        public void seek(long target) throws IOException {
            if (target < position) {
                in.reset();
                position = 0;
            }
            while (position < target && skip(target - position) > 0) {
            }
        }
    }
}
