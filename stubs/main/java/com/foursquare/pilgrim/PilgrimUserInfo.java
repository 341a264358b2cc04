// Stand-in for com.foursquare.pilgrim.PilgrimUserInfo of Foursquare's Pilgrim SDK: key-value pairs
// about the user.
package com.foursquare.pilgrim;

import java.util.HashMap;

public class PilgrimUserInfo extends HashMap<String, String> {
}
