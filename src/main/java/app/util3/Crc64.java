package app.util3;

import java.util.zip.Checksum;

public class Crc64 implements Checksum {
    public static final long[][] tables = new long[8][256];
    static {

        // single-byte lookup table
        for (int b = 0; b < 256; b++) {
            long crc = b;
            for (int i = 0; i < 8; i++) {

                if ((crc & 1) == 1) {
                    crc = (crc >>> 1) ^ 0xc96c5795d7870f42L;
                } else {
                    crc >>>= 1;
                }
            }

            tables[0][b] = crc;
        }

        // multi-byte lookup tables
        for (int b = 0; b < 256; b++) {
            long crc = tables[0][b];
            for (int s = 1; s < 8; s++) {
                crc = (crc >>> 8) ^ tables[0][(int) (crc & 0xff)];
                tables[s][b] = crc;
            }
        }
    }

    public void updateBytes(byte[] b, int i) {
        update(b, 0, i);
    }

    @Override
    public long getValue() {
        return crc;
    }

    @Override
    public void reset() {
        crc = 0;
    }


    public long crc = 0;

    @Override
    public void update(int b) {
        byte[] arr = new byte[1];

        arr[0] = (byte) (b & 0xff);

        updateBytes(arr, 1);
    }

    @Override
    public void update(byte[] buf, int s, int len) {
        crc ^= 0xffffffffffffffffL;

        while (len >= 8) {
            crc = tables[7][(int) (crc&0xff   ^  (buf[s])     &0xff)] ^
                  tables[6][(int) ((crc>>>8)  &0xff  ^  (buf[s+1]) &0xff)] ^
                  tables[5][(int) ((crc>>>16) &0xff ^ (buf[s+2]) &0xff)] ^
                  tables[4][(int) ((crc>>>24) &0xff ^ (buf[s+3]) &0xff)] ^
                  tables[3][(int) ((crc>>>32) &0xff ^ (buf[s+4]) &0xff)] ^
                  tables[2][(int) ((crc>>>40) &0xff ^ (buf[s+5]) &0xff)] ^
                  tables[1][(int) ((crc>>>48) &0xff  ^ (buf[s+6]) &0xff)] ^
                  tables[0][(int) ((crc>>>56) ^ (buf[s+7]) &0xff)];
            s += 8;
            len -= 8;
        }

        while (len > 0) {
            crc = (crc >>> 8) ^ tables[0][(int) ((crc ^ buf[s]) & 0xff)];
            s ++;
            len--;
        }

        crc ^= 0xffffffffffffffffL;
    }
}
