package ads;

import org.json.JSONObject;

/** Stand-in for the (not served) callback that wraps a JSON object; Mp4Util implements it. */
public interface JsonWrapper {
    Object wrapJson(JSONObject json);
}
