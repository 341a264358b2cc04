/*
 * Feeds an InputStream into the given Checksum in 32 KiB reads until read returns 0 or -1. It
 * returns getValue() without resetting the checksum or closing the stream.
 */
package co.galvarix.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Checksum;

class ChecksumCalculator implements IChecksumCalculator {

    @Override
    public long calculateChecksum(InputStream input, Checksum checksum) throws IOException {

        byte[] buffer = new byte[32768];

        int read = input.read(buffer, 0, buffer.length);
        while (read > 0) {

            checksum.update(buffer, 0, read);

            read = input.read(buffer, 0, buffer.length);
        }

        return checksum.getValue();
    }

}
