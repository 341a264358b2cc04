/*
 * Lets Moshi read a JSON object into an org.json JSONObject by first decoding it as a Map. It
 * writes a JSONObject back by passing its toString text through an okio Buffer as a raw JSON
 * value, so the text is not quoted.
 */
package co.galvarix.json;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.util.Map;

import okio.Buffer;

import org.json.JSONObject;

/**
 * Moshi type adapter for JSONObject
 */
public class MoshiJSONObjectAdapter {

    @FromJson
    JSONObject fromJSON(Map<String, Object> map) {
        return new JSONObject(map);
    }

    @ToJson
    void toJSON(JsonWriter writer, JSONObject jsonObject) throws IOException {
        writer.value(new Buffer().writeUtf8(jsonObject.toString()));
    }
}
