/*
 * Checks SemanticVersion ordering and parsing. Nine versions, listed in ascending order, are
 * shuffled with a fixed seed, sorted and compared position by position. Build metadata must not
 * affect order, and null, empty or malformed strings must parse to null.
 */
package co.galvarix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class SemanticVersionTest {
  @Test
  public void ordersNumbersThenPreReleases() {
    // Pre-releases sort before their release. Numeric parts compare as numbers, so beta.2 comes
    // before beta.11 and 1.2.3 before 1.10.0. A numeric identifier sorts before an alphanumeric
    // one, so alpha.1 comes before alpha.beta.
    List<String> ordered = Arrays.asList("1.0.0-alpha", "1.0.0-alpha.1", "1.0.0-alpha.beta", "1.0.0-beta.2",
        "1.0.0-beta.11", "1.0.0", "1.2.3", "1.10.0", "2.0.0");
    List<SemanticVersion> versions = new ArrayList<>();
    for (String version : ordered) {
      versions.add(SemanticVersion.parse(version));
    }
    Collections.shuffle(versions, new java.util.Random(1));
    Collections.sort(versions);
    for (int i = 0; i < ordered.size(); i++) {
      assertEquals(0, versions.get(i).compareTo(SemanticVersion.parse(ordered.get(i))));
    }
    assertEquals(0, SemanticVersion.parse("1.0.0+build.5").compareTo(SemanticVersion.parse("1.0.0")));
  }

  @Test
  public void notAVersionParsesToNull() {
    assertNull(SemanticVersion.parse(null));
    assertNull(SemanticVersion.parse(""));
    // Only two numbers are given, so this is not a version.
    assertNull(SemanticVersion.parse("4.40"));
    assertNull(SemanticVersion.parse("1.2.x"));
  }
}
