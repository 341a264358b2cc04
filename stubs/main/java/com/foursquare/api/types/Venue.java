// Stand-in for com.foursquare.api.types.Venue of Foursquare's Pilgrim SDK (not served by the registry).
package com.foursquare.api.types;

public class Venue {
    private final String name;

    public Venue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
