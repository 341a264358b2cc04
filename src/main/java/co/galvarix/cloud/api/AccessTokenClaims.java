/*
 * Immutable holder for a list of tag strings, stored exactly as passed (null allowed) and printed
 * by toString.
 */
package co.galvarix.cloud.api;

import java.util.List;

public class AccessTokenClaims {

    public final List<String> tags;

    public AccessTokenClaims(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "AccessTokenClaims{" +
                "tags=" + tags +
                '}';
    }
}
