/*
 * Walks a BLE advertisement record as a run of length-prefixed fields and collects, in record
 * order, every UUID in fields of the 128-bit service solicitation type, skipping all other types.
 * Parsing stops at a zero length or at a field that would run past the array.
 */
package co.galvarix.bluetooth;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class ScanRecordParser implements IScanRecordParser {

    private static final int DATA_TYPE_LIST_OF_128_BIT_SERVICE_SOLICITATION_UUIDS = 0x15; // 21

    public List<UUID> parseSolicitationUuids(byte[] scanRecordBytes) {
        List<UUID> serviceSolicitationUuids = new ArrayList<>();

        int index = 0;
        while (index < scanRecordBytes.length) {
            // Masking keeps lengths 128 to 255 positive. The length counts the type byte plus the
            // data, so each field takes length + 1 bytes.
            int length = scanRecordBytes[index++] & 0xFF;
            // Zero value indicates that we are done with the record now
            if (length == 0)
                break;

            // Stop if the field does not fit in the remaining record
            if (length > scanRecordBytes.length - index)
                break;

            int type = scanRecordBytes[index++] & 0xFF;

            switch (type) {
                case DATA_TYPE_LIST_OF_128_BIT_SERVICE_SOLICITATION_UUIDS:
                    parseUuids(scanRecordBytes, index, length - 1, serviceSolicitationUuids);
                    break;
            }

            // Skips the data whatever its type. Example: bytes 17, 0x15, sixteen UUID bytes, 0
            // yield one UUID and leave index on the trailing 0, which ends the loop.
            index += length - 1;
        }
        return serviceSolicitationUuids;
    }

    private static void parseUuids(byte[] scanRecord, int currentPos, int dataLength, List<UUID> serviceSolicitationUuids) {
        ByteBuffer buf = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);

        // Leftover bytes under 16 are not read, so 20 data bytes give one UUID.
        while (dataLength >= 16) {
            // Reading both halves little-endian reverses the byte order, so bytes 8 to 15 become
            // the high half and bytes 0 to 7 the low half.
            long mostSignificantBit = buf.getLong(currentPos + 8);
            long leastSignificantBit = buf.getLong(currentPos);
            serviceSolicitationUuids.add(new UUID(mostSignificantBit, leastSignificantBit));
            dataLength -= 16;
            currentPos += 16;
        }
    }
}
