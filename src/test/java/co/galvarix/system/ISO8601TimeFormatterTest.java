package co.galvarix.system;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;

public class ISO8601TimeFormatterTest {
  @Test
  public void formatsUtcWithMillisecondsAndReadsBackWithTheTaskListPattern() throws ParseException {
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
    try {
      String text = new ISO8601TimeFormatter().format(1551459909042L);
      assertEquals("2019-03-01T17:05:09.042Z", text);

      SimpleDateFormat taskListFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      taskListFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      assertEquals(1551459909042L, taskListFormat.parse(text).getTime());
    } finally {
      TimeZone.setDefault(zone);
    }
  }
}
