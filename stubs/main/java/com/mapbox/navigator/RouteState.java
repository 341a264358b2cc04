// Stand-in for com.mapbox.navigator.RouteState of mapbox-navigation-native (not served by the registry).
package com.mapbox.navigator;

public enum RouteState {
    INVALID, INITIALIZED, TRACKING, COMPLETE, OFFROUTE, STALE
}
