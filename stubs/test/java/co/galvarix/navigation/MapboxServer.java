package co.galvarix.navigation;

import co.galvarix.standin.StandInHttps;

import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Stands in for the Mapbox web APIs the app calls on https://api.mapbox.com, answering from the request:
 * Directions v5 gives a route straight from the origin to the destination, with a depart and an arrive
 * step, their voice and banner instructions (in the request's voice units) and the time it takes at the
 * profile's speed; Voice v1 answers the text it is asked to speak as the audio bytes; Geocoding v5 (the places
 * plugin's address search) answers the held addresses whose place name contains every word of the query; the
 * telemetry's events-config lists no revoked keys.
 * The app's host stays as written: start() maps api.mapbox.com to this machine and serves https there
 * (StandInHttps).
 */
public class MapboxServer {
    private static final String HOST = "api.mapbox.com";
    private static final Map<String, Double> SPEEDS = Map.of("driving", 13.9, "driving-traffic", 13.9, "cycling", 4.2, "walking", 1.4);
    /** The addresses the geocoding searches. */
    private static final List<Map<String, Object>> PLACES = List.of(
            place(1, "221B", "Baker Street", "London", "NW1 6XE", "United Kingdom", -0.158555, 51.523767),
            place(2, "12", "Baker Avenue", "Toronto", "M4W 1A1", "Canada", -79.38, 43.65),
            place(3, "10", "Downing Street", "London", "SW1A 2AA", "United Kingdom", -0.127625, 51.503363));

    /** The path and query of every request received, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpsServer mServer;

    public MapboxServer start() throws Exception {
        mServer = StandInHttps.serve(2, exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "application/json", ("{\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
            }
        }, HOST);
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * Unlike the real Mapbox APIs, which reject a request without a valid access_token, this stub
     * ignores the token and every query parameter that it does not read.
     */
    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        requests.add(uri.getRawPath() + "?" + uri.getRawQuery());
        Map<String, String> query = new HashMap<>();
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String[] path = uri.getRawPath().split("/");
        // /directions/v5/{user}/{profile}/{lng,lat;lng,lat}
        if (path.length == 6 && path[1].equals("directions") && path[2].equals("v5")) {
            String body = new Moshi.Builder().build().adapter(Object.class).toJson(directions(path[4], URLDecoder.decode(path[5], "UTF-8"), query));
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } else if (path.length == 5 && path[1].equals("geocoding") && path[2].equals("v5") && path[4].endsWith(".json")) {
            // /geocoding/v5/{mode}/{query}.json
            String body = new Moshi.Builder().build().adapter(Object.class).toJson(geocoding(URLDecoder.decode(path[4].substring(0, path[4].length() - 5), "UTF-8")));
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } else if (uri.getRawPath().equals("/events-config")) {
            // The Mapbox telemetry's list of revoked certificate keys.
            send(exchange, 200, "application/json", "{\"RevokedCertKeys\":[]}".getBytes(StandardCharsets.UTF_8));
        } else if (path.length == 5 && path[1].equals("voice") && path[2].equals("v1") && path[3].equals("speak")) {
            // Real Voice v1 returns synthesized MP3 speech. Here the body is the decoded text
            // itself, sent under audio/mpeg.
            send(exchange, 200, "audio/mpeg", URLDecoder.decode(path[4], "UTF-8").getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "application/json", "{\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Only the first and last coordinates are used, so the route is one straight segment. Any
     * waypoints in between are dropped, whereas real Directions routes along roads through every
     * waypoint.
     */
    private static Map<String, Object> directions(String profile, String coordinates, Map<String, String> query) {
        String[] points = coordinates.split(";");
        Point origin = point(points[0]), destination = point(points[points.length - 1]);
        Double speed = SPEEDS.get(profile);
        if (speed == null) {
            return Map.of("code", "ProfileNotFound", "message", "Profile not found", "routes", List.of());
        }
        double distance = TurfMeasurement.distance(origin, destination, TurfConstants.UNIT_METERS);
        double duration = distance / speed;
        double bearing = (TurfMeasurement.bearing(origin, destination) + 360) % 360;
        String geometry = PolylineUtils.encode(Arrays.asList(origin, destination), 6);
        boolean imperial = "imperial".equals(query.get("voice_units"));
        String length = imperial ? Math.round(distance * 3.28084) + " feet" : Math.round(distance) + " meters";
        Map<String, Object> depart = step(profile, "depart", origin, 0, bearing, distance, duration, geometry,
                List.of(voice(distance, "Head toward your destination and continue for " + length),
                        voice(Math.min(distance, 50), "You will arrive at your destination")));
        Map<String, Object> arrive = step(profile, "arrive", destination, bearing, 0, 0, 0,
                PolylineUtils.encode(Arrays.asList(destination, destination), 6),
                List.of(voice(0, "You have arrived at your destination")));
        Map<String, Object> route = new HashMap<>();
        route.put("distance", distance);
        route.put("duration", duration);
        route.put("weight", duration);
        route.put("weight_name", "routability");
        route.put("geometry", geometry);
        route.put("voiceLocale", query.getOrDefault("language", "en"));
        route.put("legs", List.of(Map.of("distance", distance, "duration", duration, "summary", "", "steps", List.of(depart, arrive))));
        return Map.of("code", "Ok", "uuid", UUID.randomUUID().toString(), "routes", List.of(route),
                "waypoints", List.of(Map.of("name", "", "location", location(origin)), Map.of("name", "", "location", location(destination))));
    }

    /**
     * Searches only the three held addresses, keeping those whose place name contains each query
     * word as a substring. It ignores the mode and options such as limit or proximity, unlike real
     * Geocoding, which searches its worldwide data.
     */
    private static Map<String, Object> geocoding(String query) {
        List<String> words = Arrays.asList(query.trim().toLowerCase(Locale.ROOT).split("\\s+"));
        List<Map<String, Object>> features = PLACES.stream()
                .filter(place -> words.stream().allMatch(((String) place.get("place_name")).toLowerCase(Locale.ROOT)::contains))
                .collect(Collectors.toList());
        return Map.of("type", "FeatureCollection", "query", words, "features", features, "attribution", "Mapbox stand-in");
    }

    private static Map<String, Object> place(int n, String number, String street, String city, String postcode, String country, double lng, double lat) {
        Map<String, Object> place = new HashMap<>();
        place.put("type", "Feature");
        place.put("id", "address." + n);
        place.put("place_type", List.of("address"));
        place.put("relevance", 1.0);
        place.put("properties", Map.of());
        place.put("text", street);
        place.put("address", number);
        place.put("place_name", number + " " + street + ", " + city + " " + postcode + ", " + country);
        place.put("center", List.of(lng, lat));
        place.put("geometry", Map.of("type", "Point", "coordinates", List.of(lng, lat)));
        place.put("context", List.of(Map.of("id", "postcode." + n, "text", postcode), Map.of("id", "place." + n, "text", city),
                Map.of("id", "country." + n, "text", country)));
        return place;
    }

    private static Map<String, Object> step(String profile, String type, Point at, double bearingBefore, double bearingAfter,
                                            double distance, double duration, String geometry, List<Map<String, Object>> voice) {
        String instruction = type.equals("depart") ? "Head toward your destination" : "You have arrived at your destination";
        Map<String, Object> step = new HashMap<>();
        step.put("distance", distance);
        step.put("duration", duration);
        step.put("weight", duration);
        step.put("geometry", geometry);
        step.put("name", "");
        step.put("mode", profile);
        step.put("driving_side", "right");
        step.put("maneuver", Map.of("location", location(at), "bearing_before", bearingBefore, "bearing_after", bearingAfter,
                "type", type, "instruction", instruction));
        step.put("voiceInstructions", voice);
        step.put("bannerInstructions", List.of(Map.of("distanceAlongGeometry", distance,
                "primary", Map.of("text", instruction, "type", type, "components", List.of(Map.of("text", instruction, "type", "text"))))));
        step.put("intersections", List.of(Map.of("location", location(at), "bearings", List.of(Math.round(bearingAfter)),
                "entry", List.of(true), type.equals("depart") ? "out" : "in", 0)));
        return step;
    }

    private static Map<String, Object> voice(double distanceAlongGeometry, String announcement) {
        return Map.of("distanceAlongGeometry", distanceAlongGeometry, "announcement", announcement,
                "ssmlAnnouncement", "<speak><amazon:effect name=\"drc\"><prosody rate=\"1.08\">" + announcement + "</prosody></amazon:effect></speak>");
    }

    private static Point point(String lngLat) {
        String[] parts = lngLat.split(",");
        return Point.fromLngLat(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }

    private static List<Double> location(Point point) {
        return List.of(point.longitude(), point.latitude());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
