// Stand-in for com.foursquare.pilgrim.CurrentPlace of Foursquare's Pilgrim SDK: a visit.
package com.foursquare.pilgrim;

import com.foursquare.api.types.Venue;

public class CurrentPlace {
    private final Venue venue;
    private final RegionType type;
    private final long departure;
    private final Confidence confidence;
    private final String pilgrimVisitId;

    public CurrentPlace(Venue venue, RegionType type, long departure, Confidence confidence, String pilgrimVisitId) {
        this.venue = venue;
        this.type = type;
        this.departure = departure;
        this.confidence = confidence;
        this.pilgrimVisitId = pilgrimVisitId;
    }

    public Venue getVenue() {
        return venue;
    }

    public RegionType getType() {
        return type;
    }

    /** Departure time in ms; 0 for an arrival. */
    public long getDeparture() {
        return departure;
    }

    public Confidence getConfidence() {
        return confidence;
    }

    public String getPilgrimVisitId() {
        return pilgrimVisitId;
    }
}
