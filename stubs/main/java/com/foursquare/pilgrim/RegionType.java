// Stand-in for com.foursquare.pilgrim.RegionType of Foursquare's Pilgrim SDK.
package com.foursquare.pilgrim;

public enum RegionType {
    HOME,
    WORK,
    VENUE
}
