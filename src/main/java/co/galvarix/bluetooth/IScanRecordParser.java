/*
 * Contract for pulling 128-bit service solicitation UUIDs out of raw BLE advertisement bytes.
 */
package co.galvarix.bluetooth;

import java.util.List;
import java.util.UUID;

public interface IScanRecordParser {
    List<UUID> parseSolicitationUuids(byte[] scanRecordBytes);
}
