/*
 * Asks a list of image header parsers, in list order, for an orientation value or an image type,
 * and returns the first answer that is not -1 or UNKNOWN. Each public method wraps its source in a
 * one-method callback (OrientationParser or TypeParser) that runs a single parser. A shared
 * private loop then calls that callback once per parser. The callback restores the source after
 * every attempt so the next parser reads the same bytes: a marked stream is reset, and a file
 * descriptor is rewound and reopened.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import pool.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class ImageHeaderParserUtils {

    /**
     * Each parser gets a fresh buffered stream opened after rewindAndGet, so it never starts where
     * a previous parser stopped reading.
     */
    public static int getOrientationFromFileDescriptor(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return getOrientationFromParsers(parsers, new OrientationParser() {
            @Override
            public int parseOrientation(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                }
                finally {
                    if (is != null) {
                        // A failure while closing is ignored, so it cannot replace the parser's
                        // result or exception.
                        try {
                            is.close();
                        }
                        catch (IOException e) {

                        }
                    }
                    // Rewinding again after the close leaves the descriptor at its start for the
                    // next parser, and after the last one.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream yields -1 without consulting any parser. A stream without mark support is
     * wrapped in a pooled RecyclableBufferedInputStream so that mark and reset work. A stream that
     * already supports marks is marked and used directly.
     */
    public static int getOrientationFromStream(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        final InputStream markedStream;

        if (is.markSupported()) {
            markedStream = is;
        }
        else {
            markedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 MB read limit so every parser can rewind to the start
        markedStream.mark(5242880);

        return getOrientationFromParsers(parsers, new OrientationParser() {
            @Override
            public int parseOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                }
                finally {
                    // Reset runs in finally, so it happens even when the parser throws; that
                    // exception still propagates and later parsers are not tried.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Example: with parsers [A, B, C], where A returns -1 and B returns 6, the loop returns 6 and
     * never calls C. An empty list, or -1 from every parser, gives -1.
     */
    private static int getOrientationFromParsers(List<ImageHeaderParser> parsers, OrientationParser parser) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int orientation = parser.parseOrientation(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Uses the same reopen, close and rewind cycle per parser as the orientation lookup, but
     * getType receives only the stream.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromFileDescriptor(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return getImageTypeFromParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                }
                finally {
                    if (is != null) {
                        try {
                            is.close();
                        }
                        catch (IOException e) {

                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Null input gives UNKNOWN; otherwise mark and reset frame each parser exactly as in the
     * orientation stream lookup.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromStream(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        final InputStream markedStream;

        if (is.markSupported()) {
            markedStream = is;
        }
        else {
            markedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 MB read limit so every parser can rewind to the start
        markedStream.mark(5242880);

        return getImageTypeFromParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                }
                finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Every parser receives the same ByteBuffer object with no reset between attempts, unlike the
     * stream and descriptor variants.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return getImageTypeFromParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    /**
     * Stops at the first type that is not UNKNOWN; an empty list, or UNKNOWN from every parser,
     * gives UNKNOWN.
     */
    private static ImageHeaderParser.ImageType getImageTypeFromParsers(List<ImageHeaderParser> parsers, TypeParser parser) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = parser.parseImageType(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    private interface TypeParser {
        ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException;
    }

    private interface OrientationParser {
        int parseOrientation(ImageHeaderParser parser) throws IOException;
    }
}
