/*
 * Checks every pairing of navigation filter and mode on the validator that the navigation module
 * provides. A pairing must be flagged only when the filter avoids toll roads, freeways or ferries
 * and the mode is not driving, so FERRIES with any non-driving mode gives true. A null filter is
 * never flagged.
 */
package co.galvarix.navigation;

import static org.junit.Assert.assertEquals;

import co.galvarix.blackcoral.NavigationInfo.NavigationFilter;
import co.galvarix.blackcoral.NavigationInfo.NavigationMode;

import java.util.EnumSet;

import org.junit.Test;

public class NavigationRequestValidatorTest {
    private final INavigationRequestValidator validator = new NavigationModule().provideNavigationRequestValidator();

    @Test
    public void tollRoadsFreewaysAndFerriesCanOnlyBeAvoidedByCar() {
        EnumSet<NavigationFilter> carOnly = EnumSet.of(NavigationFilter.TOLL_ROADS, NavigationFilter.FREEWAYS, NavigationFilter.FERRIES);
        for (NavigationMode mode : NavigationMode.values()) {
            assertEquals(false, validator.checkInvalidNavigationFilterNavigationModeCombination(null, mode));
            for (NavigationFilter filter : NavigationFilter.values()) {
                assertEquals(filter + " " + mode, mode != NavigationMode.DRIVING && carOnly.contains(filter),
                        validator.checkInvalidNavigationFilterNavigationModeCombination(filter, mode));
            }
        }
    }
}
