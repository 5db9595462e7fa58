// Stand-in for the Firebase Realtime Database repo: reads node values from firebase-database.json on the class path.
package core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads the whole firebase-database.json resource again on every read and walks the path segments
 * through its nested objects, unlike the Firebase Realtime Database, whose repo syncs with a
 * server; a missing key or a non-object step gives null.
 */
public final class Repo {
    public final RepoInfo info;
    public final DatabaseConfig config;

    public Repo(RepoInfo info, DatabaseConfig config) {
        this.info = info;
        this.config = config;
    }

    /**
     * Returns the plain value at path (String, Number, Boolean, Map or List), or null when nothing
     * is stored there.
     */
    public Object read(Path path) throws IOException, org.json.JSONException {
        Object node;
        try (InputStream in = Repo.class.getClassLoader().getResourceAsStream("firebase-database.json")) {
            if (in == null) {
                throw new IOException("firebase-database.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            node = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
        for (String segment : path.segments) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(segment);
        }
        return toPlain(node);
    }

    private static Object toPlain(Object node) {
        if (node instanceof JSONObject) {
            HashMap<String, Object> map = new HashMap<>();
            Iterator<String> keys = ((JSONObject) node).keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toPlain(((JSONObject) node).opt(key)));
            }
            return map;
        }
        if (node instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                list.add(toPlain(((JSONArray) node).opt(i)));
            }
            return list;
        }
        return node == JSONObject.NULL ? null : node;
    }
}
