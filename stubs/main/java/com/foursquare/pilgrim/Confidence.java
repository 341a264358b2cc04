// Stand-in for com.foursquare.pilgrim.Confidence of Foursquare's Pilgrim SDK.
package com.foursquare.pilgrim;

public enum Confidence {
    LOW,
    MEDIUM,
    HIGH
}
