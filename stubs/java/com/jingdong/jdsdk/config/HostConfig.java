package com.jingdong.jdsdk.config;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host app's server table. The hosts for a key come from the Java system
 * property of the same name ("personal_host", "api_host"), which may hold several
 * comma-separated entries; default "localhost:8080". Each key has a HostModel whose list holds
 * the entries and whose selectIndex picks the current one (MainActivity cycles it). When the
 * property changes, the list is rebuilt and selectIndex goes back to 0.
 */
public class HostConfig {

    private static final String DEFAULT_HOST = "localhost:8080";
    private static HostConfig instance;

    private final ArrayMap<String, HostModel> models = new ArrayMap<>();
    private final ArrayMap<String, String> sources = new ArrayMap<>();

    public static synchronized HostConfig getInstance() {
        if (instance == null) {
            instance = new HostConfig();
        }
        return instance;
    }

    public synchronized String getHost(String key) {
        HostModel model = model(key);
        int index = model.selectIndex;
        if (index < 0 || index >= model.list.size()) {
            index = 0;
        }
        return String.valueOf(model.list.get(index));
    }

    public synchronized ArrayMap<String, HostModel> getHostModelArrayMap() {
        model("personal_host");
        model("api_host");
        return models;
    }

    private HostModel model(String key) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            value = DEFAULT_HOST;
        }
        HostModel model = models.get(key);
        if (model == null || !value.equals(sources.get(key))) {
            if (model == null) {
                model = new HostModel();
                models.put(key, model);
            }
            List<String> hosts = new ArrayList<>();
            for (String host : value.split(",")) {
                if (!host.trim().isEmpty()) {
                    hosts.add(host.trim());
                }
            }
            if (hosts.isEmpty()) {
                hosts.add(DEFAULT_HOST);
            }
            model.list = hosts;
            model.selectIndex = 0;
            sources.put(key, value);
        }
        return model;
    }

    public static class HostModel {
        public int selectIndex;
        public List<?> list;
    }
}
