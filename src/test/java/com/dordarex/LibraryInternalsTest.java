package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import app.util3.Crc64;
import subtitle.dvb.DvbSubtitleDecoder;
import zxing.qr.QrCodeWriter;

/** The library copies that the app holds and nothing calls, through their public entries. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    @Test
    public void qrWriterDrawsTheCodeWithItsFinderPatternsInsideTheQuietZone() throws WriterException {
        BitMatrix matrix = new QrCodeWriter().encode("https://example.com", BarcodeFormat.QR_CODE, 100, 100);
        assertEquals(100, matrix.getWidth());
        int[] box = matrix.getEnclosingRectangle();
        assertTrue(box[0] > 0 && box[1] > 0);
        // the finder pattern's dark corner, at the top left of the code
        assertTrue(matrix.get(box[0], box[1]));
        assertFalse(matrix.get(0, 0));
        try {
            new QrCodeWriter().encode("x", BarcodeFormat.EAN_13, 10, 10);
            throw new AssertionError("a format other than QR was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void crc64IsTheXzChecksumOverTheSlicedAndTheTailBytes() {
        Crc64 crc = new Crc64();
        byte[] data = "123456789".getBytes(StandardCharsets.US_ASCII);
        crc.update(data, 0, data.length);
        assertEquals(0x995DC9BBDF1939FAL, crc.getValue());
        crc.reset();
        for (byte b : data) {
            crc.update(b);
        }
        assertEquals(0x995DC9BBDF1939FAL, crc.getValue());
    }

    @Test
    public void subtitleDecoderBuildsTheCueOfADisplaySet() throws Exception {
        ByteArrayOutputStream set = new ByteArrayOutputStream();
        // palette: entry 1 is opaque white
        segment(set, 0x14, new byte[] {0, 0, 1, (byte) 235, (byte) 128, (byte) 128, (byte) 255});
        // object: 2 x 1 pixels of entry 1; the data length (24 bits) counts the size fields
        segment(set, 0x15, new byte[] {0, 0, 0, (byte) 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1});
        // display: a 100 x 50 plane, the picture at 25, 10
        byte[] display = new byte[19];
        display[1] = 100;
        display[3] = 50;
        display[16] = 25;
        display[18] = 10;
        segment(set, 0x16, display);
        segment(set, 0x80, new byte[0]);

        DvbSubtitleDecoder decoder = new DvbSubtitleDecoder();
        Subtitle subtitle = decoder.decode(set.toByteArray(), set.size(), true);
        Cue cue = subtitle.getCues(0).get(0);
        Bitmap bitmap = cue.bitmap;
        assertEquals(2, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
        assertEquals(0xFF, bitmap.getPixel(1, 0) >>> 24);
        assertEquals(0.25f, cue.position, 0.001f);
        assertEquals(0.2f, cue.line, 0.001f);
    }

    private static void segment(ByteArrayOutputStream out, int type, byte[] body) {
        out.write(type);
        out.write(body.length >> 8);
        out.write(body.length & 0xFF);
        out.write(body, 0, body.length);
    }
}
