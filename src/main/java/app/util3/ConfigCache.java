package app.util3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.AppLog;

import util.StringDecoder;

public class ConfigCache {
    public static ConfigCache instance;

    public ConcurrentMap<String, CacheEntry> entries;

    public ExecutorService executor;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static ConfigCache getInstance() {
        if (instance == null) {
            synchronized ( ConfigCache.class ) {
                if (instance == null) {
                    instance = new ConfigCache();
                }
            }
        }

        return instance;
    }

    public String getOrFetch(String key) {
        CacheEntry e = entries.get(key);

        if (e == null || e.isExpired()) {
            AppLog.debug(StringDecoder.decode("") + key);

            executor.submit(new FetchTask(key));
        }

        return e != null && e.isFresh() ? e.getValue() : null;
    }

    public ConfigCache()  {
        entries = new ConcurrentHashMap<String, CacheEntry>();
        executor = Executors.newFixedThreadPool(5);
    }

    public class FetchTask implements Callable<String> {
        public String url;
        public boolean retried = false;

        public FetchTask(String url)  {
            this.url = url;
        }

        public String call() {
            String base = StringDecoder.decode("");

            String urlString = StringDecoder.decode("") + base + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + url;

            AppLog.debug(StringDecoder.decode("") + urlString);

            InputStream in = null;

            try {
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);

                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    AppLog.trace(StringDecoder.decode("") + conn.getResponseCode());
                } else {
                    in = conn.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decode("")));
                    String line;
                    StringBuilder builder = new StringBuilder();

                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }

                    JSONObject json = new JSONObject(builder.toString());

                    String name = json.getString(StringDecoder.decode(""));

                    long ttl = json.getLong(StringDecoder.decode(""));

                    JSONArray value = json.getJSONArray(StringDecoder.decode(""));

                    AppLog.debug(StringDecoder.decode("") + value.toString());

                    String val = null;

                    if (name != null && value.length()>0) {

                        if (ttl == 0) ttl = 30;

                        CacheEntry ent = new CacheEntry();

                        val = value.getString(0);

                        ent.setName( name );

                        ent.setTtl( ttl );

                        ent.setValue( val );

                        ent.setFetchedAt(System.currentTimeMillis() / 1000);

                        AppLog.debug(StringDecoder.decode("") + ent.toString());

                        if (entries.size() < 100) {
                            entries.put(this.url, ent);
                        }


                        return val;
                    }
                }
            } catch (Exception e) {
                if (AppLog.isEnabled()) {
                    e.printStackTrace();

                    AppLog.saveThrowable(e);
                }
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Retry once when the fetch produced no value.
            if (!retried) {
                retried = true;

                return call();

            }

            return null;
        }
    }

    public class CacheEntry  {
        public String name;


        public String value;

        public long fetchedAt;

        public long ttl;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public long getFetchedAt() {
            return fetchedAt;
        }

        public long getTtl() {
            return ttl;
        }


        public boolean isExpired() {
            return this.getFetchedAt() + ttl < System.currentTimeMillis() / 1000;
        }

        // Stays usable for 600 seconds past its TTL.
        public boolean isFresh() {
            return this.getFetchedAt() + ttl + 600 > System.currentTimeMillis() / 1000;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setFetchedAt(long fetchedAt) {
            this.fetchedAt = fetchedAt;
        }

        public void setTtl(long ttl) {
            this.ttl = ttl;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + getName() +
                    StringDecoder.decode("") + value +
                    StringDecoder.decode("") + getTtl() +
                    StringDecoder.decode("") + fetchedAt +
                    StringDecoder.decode("");
        }
    }
}
