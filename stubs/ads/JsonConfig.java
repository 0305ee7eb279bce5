package ads;

import org.json.JSONObject;

/** Stand-in for the (not served) settings object that Mp4Util.wrapJson builds from a JSON object. */
public final class JsonConfig {
    public final JSONObject json;

    public JsonConfig(JSONObject json) {
        this.json = json;
    }
}
