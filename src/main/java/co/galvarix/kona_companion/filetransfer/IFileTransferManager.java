/*
 * Declares the file transfer manager as an IKonaElement. It also defines ProgressChangedEvent, a
 * value object holding a file id and the fraction read so far, which the manager posts on the
 * EventBus.
 */
package co.galvarix.kona_companion.filetransfer;

import co.galvarix.kona.IKonaElement;

/**
 * Interface that handles file transfers
 */

public interface IFileTransferManager extends IKonaElement {
    class ProgressChangedEvent {
        public final String fileId;
        public final float progress;

        public ProgressChangedEvent(String fileId, float progress) {
            this.fileId = fileId;
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ProgressChangedEvent that = (ProgressChangedEvent) o;

            // Float.compare treats two NaN values as equal and tells 0.0 apart from -0.0, which
            // matches floatToIntBits in hashCode. A null fileId throws in both methods.
            return Float.compare(that.progress, progress) == 0 && fileId.equals(that.fileId);

        }

        @Override
        public int hashCode() {
            return 31 * fileId.hashCode() + Float.floatToIntBits(progress);
        }

        @Override
        public String toString() {
            return "ProgressChangedEvent{" +
                    "fileId='" + fileId + '\'' +
                    ", progress=" + progress +
                    '}';
        }
    }
}
