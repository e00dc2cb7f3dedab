package subtitle.dvb;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import util.StringDecoder;

/**
 * {@link SimpleSubtitleDecoder} for run-length encoded bitmap subtitles.
 */
public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

    public final ParsableByteArray inputBuffer;

    public final ParsableByteArray decodedBuffer;

    @Nullable public Inflater inflater;

    public final SubtitleState state;

    public DvbSubtitleDecoder() {
        super(StringDecoder.decode(""));
        inputBuffer = new ParsableByteArray();
        decodedBuffer = new ParsableByteArray();
        state = new SubtitleState();
    }
    
    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) throws SubtitleDecoderException {
        inputBuffer.reset(data, size);
        inflateIfCompressed(inputBuffer);
        state.reset();
        ArrayList<Cue> cues = new ArrayList<>();
        // Decode until there isn't enough data for another header.
        while (inputBuffer.bytesLeft() >= SEGMENT_HEADER_LENGTH) {
            @Nullable Cue cue = decodeSegment(inputBuffer, state);
            if (cue != null) {
                cues.add(cue);
            }
        }
        return new SubtitleSet(Collections.unmodifiableList(cues));
    }

    @Nullable
    public static Cue decodeSegment(ParsableByteArray data, SubtitleState state) {
        int dataLimit = data.limit();
        int segmentType = data.readUnsignedByte();
        int segmentLength = data.readUnsignedShort();
        int nextSegmentStartPosition = data.getPosition() + segmentLength;
        @Nullable Cue cue = null;
        // Check that the length of the data being read does not exceed the limit for the data.
        if (nextSegmentStartPosition > dataLimit) {
            data.setPosition(dataLimit);
            return null;
        }
        switch (segmentType) {
            case SEGMENT_TYPE_REGION_COMPOSITION:
                SubtitleState.readRegionCompositionSegment(state, data, segmentLength);
                break;
            case SEGMENT_TYPE_OBJECT_DATA:
                SubtitleState.readObjectDataSegment(state, data, segmentLength);
                break;
            case SEGMENT_TYPE_DISPLAY_DEFINITION:
                SubtitleState.readDisplayDefinitionSegment(state, data, segmentLength);
                break;
            case SEGMENT_TYPE_END_OF_DISPLAY_SET:
                cue = state.buildCue();
                state.reset();
                break;
            default:
                // Do nothing.
                break;
        }
        data.setPosition(nextSegmentStartPosition);
        return cue;
    }
    
    public void inflateIfCompressed(ParsableByteArray buffer) {
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == INFLATE_HEADER) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            if (Util.inflate(buffer, decodedBuffer, inflater)) {
                buffer.reset(decodedBuffer.getData(), decodedBuffer.limit());
            }
        }
    }

    public static final class SubtitleState {

        public final ParsableByteArray regionPixelBuffer;

        public final int[] defaultClutEntries;

        public int planeWidth;
        public int planeHeight;
        public int bitmapWidth;
        public int bitmapHeight;
        public int horizontalOffset;
        public int verticalOffset;
        public boolean isClutPresent;

        public SubtitleState() {
            regionPixelBuffer = new ParsableByteArray();
            defaultClutEntries = new int[256];
        }

        public void readDisplayDefinitionSegment(ParsableByteArray data, int length) {
            if (length < 19) {
                return;
            }
            planeWidth = data.readUnsignedShort();
            planeHeight = data.readUnsignedShort();
            data.skipBytes(11);
            horizontalOffset = data.readUnsignedShort();
            verticalOffset = data.readUnsignedShort();
        }

        public void readObjectDataSegment(ParsableByteArray data, int length) {
            if (length < 4) {
                return;
            }
            data.skipBytes(3);
            boolean nonModifierColorFlag = (data.readUnsignedByte() & 0x80) != 0;
            length -= 4;
            if (nonModifierColorFlag) {
                if (length < 7) {
                    return;
                }
                int bitmapLengthInBytes = data.readUnsignedInt24();
                if (bitmapLengthInBytes < 4) {
                    return;
                }
                bitmapWidth = data.readUnsignedShort();
                bitmapHeight = data.readUnsignedShort();
                regionPixelBuffer.reset(bitmapLengthInBytes - 4);
                length -= 7;
            }
            int currentRegionPixelBufferPosition = regionPixelBuffer.getPosition();
            int regionPixelBufferLimit = regionPixelBuffer.limit();
            if (currentRegionPixelBufferPosition < regionPixelBufferLimit && length > 0) {
                int bitsToRead = Math.min(length, regionPixelBufferLimit - currentRegionPixelBufferPosition);
                data.readBytes(regionPixelBuffer.getData(), currentRegionPixelBufferPosition, bitsToRead);
                regionPixelBuffer.setPosition(currentRegionPixelBufferPosition + bitsToRead);
            }
        }

        @Nullable
        public Cue buildCue() {
            if (planeWidth == 0
                    || planeHeight == 0
                    || bitmapWidth == 0
                    || bitmapHeight == 0
                    || regionPixelBuffer.limit() == 0
                    || regionPixelBuffer.getPosition() != regionPixelBuffer.limit()
                    || !isClutPresent) {
                return null;
            }
            long pixelCount = (long) bitmapWidth * bitmapHeight;
            // A run of 0x3FFF pixels takes at least three bytes of pixel data.
            if (pixelCount > Integer.MAX_VALUE
                    || pixelCount > (long) regionPixelBuffer.limit() * 0x3FFF) {
                return null;
            }
            // Build the bitmapData.
            regionPixelBuffer.setPosition(0);
            int[] bitmapData = new int[(int) pixelCount];
            int bitmapDataIndex = 0;
            while (bitmapDataIndex < bitmapData.length && regionPixelBuffer.bytesLeft() > 0) {
                int entryCount;
                int color;
                int pixelBit = regionPixelBuffer.readUnsignedByte();
                if (pixelBit != 0x00) {
                    entryCount = 1;
                    color = defaultClutEntries[pixelBit];
                } else {
                    int switchBits = regionPixelBuffer.readUnsignedByte();
                    if (switchBits == 0) {
                        continue;
                    }
                    entryCount = (switchBits & 0x40) == 0
                            ? switchBits & 0x3F
                            : (switchBits & 0x3F) << 8 | regionPixelBuffer.readUnsignedByte();
                    color = (switchBits & 0x80) == 0 ? 0 : defaultClutEntries[regionPixelBuffer.readUnsignedByte()];
                }
                entryCount = Math.min(entryCount, bitmapData.length - bitmapDataIndex);
                Arrays.fill(bitmapData, bitmapDataIndex, bitmapDataIndex + entryCount, color);
                bitmapDataIndex += entryCount;
            }

            Bitmap bitmap = Bitmap.createBitmap(bitmapData, bitmapWidth,
                    bitmapHeight, Bitmap.Config.ARGB_8888);
            float position = horizontalOffset / (float) planeWidth;
            float line = verticalOffset / (float) planeHeight;
            return
                    new Cue.Builder()
                            .setBitmap(bitmap)
                            .setPosition(position)
                            .setPositionAnchor(0)
                            .setLine(line, 0)
                            .setLineAnchor(0)
                            .setSize(bitmapWidth / (float) planeWidth)
                            .setBitmapHeight(bitmapHeight / (float) planeHeight)
                            .build();
        }

        public void reset() {
            planeWidth = 0;
            planeHeight = 0;
            horizontalOffset = 0;
            verticalOffset = 0;
            bitmapWidth = 0;
            bitmapHeight = 0;
            regionPixelBuffer.setLimit(0);
            isClutPresent = false;
        }

        public static void readRegionCompositionSegment(
                SubtitleState state, ParsableByteArray data, int length) {
            state.readRegionCompositionSegment(data, length);
        }

        public static void readObjectDataSegment(
                SubtitleState state, ParsableByteArray data, int length) {
            state.readObjectDataSegment(data, length);
        }

        public static void readDisplayDefinitionSegment(
                SubtitleState state, ParsableByteArray data, int length) {
            state.readDisplayDefinitionSegment(data, length);
        }

        public void readRegionCompositionSegment(ParsableByteArray data, int length) {
            if (length % 5 != 2) {
                return;
            }

            data.skipBytes(2);

            Arrays.fill(defaultClutEntries, 0);
            int entryCount = length / 5;

            for (int i = 0; i < entryCount; i++) {
                int clutIndex = data.readUnsignedByte();
                int luminance = data.readUnsignedByte();
                int crianceOffset = data.readUnsignedByte();
                int bianceOffset = data.readUnsignedByte();
                int alpha = (data.readUnsignedByte());

                // Convert YCrCb to RGB.
                double luma = luminance;
                double chiance = (crianceOffset - 128);
                double chianceB = (bianceOffset - 128);
                int r = (int) (luma + 1.402 * chiance);
                int g = (int) (luma - 0.34414 * chianceB - 0.71414 * chiance);
                int b = (int) (luma + 1.772 * chianceB);

                defaultClutEntries[clutIndex] =
                        alpha << 24
                                | Util.constrainValue(r, 0, 255) << 16
                                | Util.constrainValue(g, 0, 255) << 8
                                | Util.constrainValue(b, 0, 255);
            }

            isClutPresent = true;
        }

    }

    private static final int SEGMENT_TYPE_REGION_COMPOSITION = 0x14;
    private static final int SEGMENT_TYPE_OBJECT_DATA = 0x15;
    private static final int SEGMENT_TYPE_DISPLAY_DEFINITION = 0x16;
    private static final int SEGMENT_TYPE_END_OF_DISPLAY_SET = 0x80;

    private static final int SEGMENT_HEADER_LENGTH = 3;

    private static final int INFLATE_HEADER = 0x78;
}
