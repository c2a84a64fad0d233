/*
 * Receives calls from page JavaScript and dispatches them by method name to handler objects,
 * giving those handlers its Context and a JSON parsing helper.
 */
package com.brasanix.widget.web.js;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.brasanix.widget.web.js.handlers.StartTopicListHandler;
import com.google.gson.Gson;

public class Bridge {

    private final Context mContext;

    public Bridge(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Only methods with this annotation are reachable from JavaScript; names that match no handler
     * are ignored silently.
     */
    @JavascriptInterface
    public void call(String methodName, String methodID, String jsonString) {
        if (StartTopicListHandler.METHOD_NAME.equals(methodName)) {
            new StartTopicListHandler().run(this, methodID, jsonString);
        }
    }

    /**
     * Malformed JSON makes Gson throw a RuntimeException, which becomes null here, so callers must
     * check for null.
     */
    public <T> T convertParameter(String methodName, String methodID, String jsonString,
            Class<T> clazz) {
        try {
            return new Gson().fromJson(jsonString, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
