package configstore;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/** The parts of a ConfigContainer, set one by one; unset parts are empty, the time is the defaults' time. */
public class ConfigContainerBuilder {
    public JSONObject configs = new JSONObject();
    public Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
    public JSONArray experiments = new JSONArray();
    public JSONObject metadata = new JSONObject();
}
