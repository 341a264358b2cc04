package co.galvarix.json;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Map;

import org.json.JSONObject;

/**
 * Moshi type adapter for JSONObject
 */
public class MoshiJSONObjectAdapter {

    /**
     * Moshi decodes the value into a Map first. Nested objects and arrays arrive as Map and List
     * values, and numbers as Double, before JSONObject wraps them.
     */
    @FromJson
    JSONObject fromJSON(Map<String, Object> map) {
        return new JSONObject(map);
    }

    @ToJson
    String toJSON(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
