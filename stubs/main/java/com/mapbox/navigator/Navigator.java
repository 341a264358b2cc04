// Stand-in for com.mapbox.navigator.Navigator of mapbox-navigation-native 3.4.11, the native navigator
// that Mapbox navigation 0.26.0 loads at run time (the registry refuses it). It does the navigator's
// work in Java: it follows the last fix along the leg of the route set, and tells which step the fix
// is on, what remains, whether it left the route or arrived, and which voice instruction is due.
package com.mapbox.navigator;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.LegStep;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.api.directions.v5.models.VoiceInstructions;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Navigator {
    private static final double OFF_ROUTE_METERS = 50;
    private static final double ARRIVAL_METERS = 5;

    private DirectionsRoute route;
    private int legIndex;
    private FixLocation fix;
    // The leg as one line: its points, each point's distance from the leg's start, each step's end.
    private final List<Point> points = new ArrayList<>();
    private final List<Double> along = new ArrayList<>();
    private final List<Double> stepEnds = new ArrayList<>();
    private final Set<String> spoken = new HashSet<>();

    public synchronized NavigationStatus setRoute(String routeJson, int routeIndex, int legIndex) {
        route = DirectionsRoute.fromJson(routeJson);
        return changeRouteLeg(routeIndex, legIndex);
    }

    public synchronized NavigationStatus changeRouteLeg(int routeIndex, int legIndex) {
        this.legIndex = legIndex;
        points.clear();
        along.clear();
        stepEnds.clear();
        spoken.clear();
        int precision = route.routeOptions() != null && "polyline".equals(route.routeOptions().geometries()) ? 5 : 6;
        double distance = 0;
        for (LegStep step : route.legs().get(legIndex).steps()) {
            for (Point point : PolylineUtils.decode(step.geometry(), precision)) {
                if (!points.isEmpty()) {
                    distance += TurfMeasurement.distance(points.get(points.size() - 1), point, TurfConstants.UNIT_METERS);
                }
                points.add(point);
                along.add(distance);
            }
            stepEnds.add(distance);
        }
        return getStatus(new Date());
    }

    public synchronized boolean updateLocation(FixLocation fix) {
        this.fix = fix;
        return true;
    }

    public synchronized NavigationStatus getStatus(Date date) {
        if (route == null) {
            return new NavigationStatus(RouteState.INVALID, 0, 0, 0, 0, 0, null, 0, date, null);
        }
        RouteLeg leg = route.legs().get(legIndex);
        double legLength = along.get(along.size() - 1);
        if (fix == null) {
            return new NavigationStatus(RouteState.INITIALIZED, legIndex, 0, (float) legLength, (long) (leg.duration() * 1000),
                    stepEnds.get(0).floatValue(), points.get(0), 0, date, null);
        }
        // The nearest point of the leg to the fix, projected on a local flat plane.
        Point at = fix.coordinate;
        double scale = Math.cos(Math.toRadians(at.latitude()));
        double offRoute = TurfMeasurement.distance(at, points.get(0), TurfConstants.UNIT_METERS);
        double done = 0;
        Point snapped = points.get(0);
        for (int i = 1; i < points.size(); i++) {
            Point a = points.get(i - 1), b = points.get(i);
            double dx = (b.longitude() - a.longitude()) * scale, dy = b.latitude() - a.latitude();
            double px = (at.longitude() - a.longitude()) * scale, py = at.latitude() - a.latitude();
            double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / (dx * dx + dy * dy)));
            Point p = Point.fromLngLat(a.longitude() + t * (b.longitude() - a.longitude()), a.latitude() + t * (b.latitude() - a.latitude()));
            double d = TurfMeasurement.distance(at, p, TurfConstants.UNIT_METERS);
            if (d < offRoute) {
                offRoute = d;
                snapped = p;
                done = along.get(i - 1) + t * (along.get(i) - along.get(i - 1));
            }
        }
        boolean arrived = legLength - done <= ARRIVAL_METERS;
        if (arrived) {
            done = legLength;
        }
        int step = 0;
        while (step < stepEnds.size() - 1 && done >= stepEnds.get(step)) {
            step++;
        }
        double stepRemaining = stepEnds.get(step) - done;
        RouteState state = offRoute > OFF_ROUTE_METERS ? RouteState.OFFROUTE : arrived ? RouteState.COMPLETE : RouteState.TRACKING;
        // The step's instructions are due once no more than their distance before the step's end
        // remains; each is given once, and of several due together the nearest is given.
        VoiceInstruction voice = null;
        List<VoiceInstructions> instructions = leg.steps().get(step).voiceInstructions();
        for (int i = 0; state != RouteState.OFFROUTE && instructions != null && i < instructions.size(); i++) {
            VoiceInstructions instruction = instructions.get(i);
            if (instruction.distanceAlongGeometry() >= stepRemaining && spoken.add(step + "/" + i)) {
                voice = new VoiceInstruction(instruction.announcement(), instruction.ssmlAnnouncement());
            }
        }
        long duration = legLength == 0 ? 0 : (long) (leg.duration() * (legLength - done) / legLength * 1000);
        return new NavigationStatus(state, legIndex, step, (float) (legLength - done), duration, (float) stepRemaining,
                snapped, fix.bearing != null ? fix.bearing : 0, date, voice);
    }
}
