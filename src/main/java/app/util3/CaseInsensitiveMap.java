package app.util3;

import java.util.HashMap;

public class CaseInsensitiveMap<k, v> extends HashMap<k, v> {
    public CaseInsensitiveMap() {
        super();
    }


    public v get(Object key) {
        v value;

        if (key == null || containsKey(key) || !(key instanceof String)) {
            value = super.get(key);

            return value;
        }

        k key2 = (k) ((String) key).toLowerCase();
        if (containsKey(key2)) {
            return get(key2);
        } else {
            return null;
        }
    }
}
