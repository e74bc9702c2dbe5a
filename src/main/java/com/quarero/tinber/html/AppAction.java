package com.quarero.tinber.html;

import java.util.HashMap;
import java.util.Map;

public class AppAction {

    private String action;
    private Map<String, String> params;
    private String Interactionurl;
    private boolean isAppAction;

    public AppAction(String action) {
        if (action.startsWith("app://")) {
            setAppAction(true);
            action = action.replace("app://", "");
            String[] uris = action.split("[?]");
            Map<String, String> params = new HashMap<String, String>();
            if (uris.length > 1) {
                String[] kvs = uris[1].split("&");
                for (String kv : kvs) {
                    String[] params_arr = kv.split("=");
                    // "a=b" stores a→b. A bare key such as "x", or "a=" (split drops the trailing
                    // empty part), maps to "". "a=b=c" splits into three parts and is dropped. A
                    // repeated key keeps its last value.
                    if (params_arr.length == 2) {
                        params.put(params_arr[0], params_arr[1]);
                    } else if (params_arr.length == 1) {
                        params.put(params_arr[0], "");
                    }
                }

            }
            setParams(params);
            setAction(uris[0]);
            // Holds the whole stripped string with its query, e.g. "login?eventID=7&x".
            setInteractionurl(action);
        }
    }

    public String getAction() {
        return action;
    }

    public int getIntParam(String key) {
        // Throws NumberFormatException when the key is absent or its value is not a decimal int,
        // including the "" stored for a bare key.
        return Integer.parseInt(params.get(key));
    }

    public String getInteractionurl() {
        return Interactionurl;
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public boolean isAppAction() {
        return isAppAction;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAppAction(boolean isAppAction) {
        this.isAppAction = isAppAction;
    }

    public void setInteractionurl(String interactionurl) {
        Interactionurl = interactionurl;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

}
