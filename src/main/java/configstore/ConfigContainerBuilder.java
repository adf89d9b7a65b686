package configstore;

import org.json.JSONArray;
import org.json.JSONObject;

/** The parts of a ConfigContainer, set one by one; unset parts are empty, the time is the defaults' time. */
public class ConfigContainerBuilder {
    public Object configs = new JSONObject();
    public Object fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
    public Object experiments = new JSONArray();
    public Object metadata = new JSONObject();
}
