// Stand-in for com.mapbox.navigator.FixLocation of mapbox-navigation-native (not served by the registry).
package com.mapbox.navigator;

import com.mapbox.geojson.Point;

import java.util.Date;

/**
 * A location fix as MapboxNavigator hands it to the navigator.
 */
public class FixLocation {
    final Point coordinate;
    final Date time;
    final Float bearing;

    public FixLocation(Point coordinate, Date time, Float speed, Float bearing, Float altitude, Float accuracyHorizontal, String provider) {
        this.coordinate = coordinate;
        this.time = time;
        this.bearing = bearing;
    }
}
