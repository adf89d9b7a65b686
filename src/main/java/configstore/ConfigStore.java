package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;
import java.util.Scanner;

/** Keeps one ConfigContainer in memory and in a file, so it survives a restart. */
public class ConfigStore {
    private final File file;
    private ConfigContainer container;
    private boolean loaded;

    public ConfigStore(File file) {
        this.file = file;
    }

    /** The stored container, read from the file the first time; null when there is none. */
    public synchronized ConfigContainer current() {
        if (!loaded && file.exists()) {
            try (Scanner in = new Scanner(file, "UTF-8")) {
                container = ConfigContainer.parse(in.useDelimiter("\\A").next());
            } catch (IOException | JSONException | NoSuchElementException e) {
                container = null;
            }
        }
        loaded = true;
        return container;
    }

    public Task<ConfigContainer> get() {
        return Tasks.forResult(current());
    }

    /** Writes the container to the file, then keeps it; the task answers the stored container. */
    public synchronized Task<ConfigContainer> put(ConfigContainer value) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        container = value;
        loaded = true;
        return Tasks.forResult(value);
    }

    public synchronized void clear() {
        file.delete();
        container = null;
        loaded = true;
    }
}
