package co.galvarix.util;

import java.util.UUID;

/**
 * Makes random (version 4) UUIDs.
 */
public class RandomUuidGenerator {
    public UUID generateRandomUUID() {
        return UUID.randomUUID();
    }
}
