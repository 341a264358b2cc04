/*
 * Fills a ListPreference's choices from an enum array, using each constant's toString() as both
 * the shown entry and the stored value.
 */
package co.galvarix.preference;

import android.support.v7.preference.ListPreference;

public class PreferenceUtil {
    public static <T extends Enum<T>> void setListPrefFromEnum(ListPreference listPref, T[] enums) {
        String[] values = new String[enums.length];

        for (int i = 0; i < values.length; i++) {
            values[i] = enums[i].toString();
        }

        listPref.setEntries(values);
        listPref.setEntryValues(values);
    }
}
