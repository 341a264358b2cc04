/*
 * Computes a checksum over an input stream using a caller-supplied Checksum.
 */
package co.galvarix.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Checksum;

public interface IChecksumCalculator {
    long calculateChecksum(InputStream input, Checksum checksum) throws IOException;
}
