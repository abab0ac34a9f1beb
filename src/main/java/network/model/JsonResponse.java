package network.model;

import org.json.JSONObject;

/** One record from the hosted table service; missing keys read as 0 or "". */
public class JsonResponse {
    public final JSONObject json;

    public JsonResponse(JSONObject json) {
        this.json = json;
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public String getString(String key) {
        return json.optString(key);
    }
}
