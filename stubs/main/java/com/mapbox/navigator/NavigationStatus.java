// Stand-in for com.mapbox.navigator.NavigationStatus of mapbox-navigation-native (not served by the registry).
package com.mapbox.navigator;

import com.mapbox.geojson.Point;

import java.util.Date;

/**
 * Where the last fix lies on the route: leg, step, what remains of both, and the voice instruction
 * due there, if any.
 */
public class NavigationStatus {
    /**
     * The getInTunnel method of this stub always returns false, whereas the native navigator's
     * status reports whether the fix is in a tunnel.
     */
    private final RouteState routeState;
    private final int legIndex;
    private final int stepIndex;
    private final float remainingLegDistance;
    private final long remainingLegDuration;
    private final float remainingStepDistance;
    private final Point location;
    private final float bearing;
    private final Date time;
    private final VoiceInstruction voiceInstruction;

    NavigationStatus(RouteState routeState, int legIndex, int stepIndex, float remainingLegDistance, long remainingLegDuration,
                     float remainingStepDistance, Point location, float bearing, Date time, VoiceInstruction voiceInstruction) {
        this.routeState = routeState;
        this.legIndex = legIndex;
        this.stepIndex = stepIndex;
        this.remainingLegDistance = remainingLegDistance;
        this.remainingLegDuration = remainingLegDuration;
        this.remainingStepDistance = remainingStepDistance;
        this.location = location;
        this.bearing = bearing;
        this.time = time;
        this.voiceInstruction = voiceInstruction;
    }

    public RouteState getRouteState() {
        return routeState;
    }

    public int getLegIndex() {
        return legIndex;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public float getRemainingLegDistance() {
        return remainingLegDistance;
    }

    /**
     * In milliseconds.
     */
    public long getRemainingLegDuration() {
        return remainingLegDuration;
    }

    public float getRemainingStepDistance() {
        return remainingStepDistance;
    }

    public Point getLocation() {
        return location;
    }

    public float getBearing() {
        return bearing;
    }

    public Date getTime() {
        return time;
    }

    public boolean getInTunnel() {
        return false;
    }

    public VoiceInstruction getVoiceInstruction() {
        return voiceInstruction;
    }
}
