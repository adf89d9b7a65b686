package configstore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** A set of config values with the time they were fetched; its JSON form is what the stores write. */
public class ConfigContainer {
    /** The fetch time of the in-app defaults. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date timestamp;
    public final JSONArray experiments;
    public final JSONObject metadata;
    private final JSONObject json = new JSONObject();

    public ConfigContainer(JSONObject configs, Date timestamp, JSONArray experiments, JSONObject metadata)
            throws JSONException {
        this.configs = configs;
        this.timestamp = timestamp;
        this.experiments = experiments;
        this.metadata = metadata;
        json.put("configs", configs).put("fetch_time", timestamp.getTime())
                .put("experiments", experiments).put("metadata", metadata);
    }

    public static ConfigContainer parse(String text) throws JSONException {
        JSONObject o = new JSONObject(text);
        return new ConfigContainer(o.getJSONObject("configs"), new Date(o.getLong("fetch_time")),
                o.getJSONArray("experiments"), o.getJSONObject("metadata"));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
