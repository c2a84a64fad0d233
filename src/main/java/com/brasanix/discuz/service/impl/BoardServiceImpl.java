/*
 * Loads the board tree either from JSON cached in default SharedPreferences or by downloading
 * boards.json from the forum URL stored there. A successful download writes its raw JSON to the
 * same "boards" key that the local read uses. Both methods parse with Gson through one shared
 * generic type.
 */
package com.brasanix.discuz.service.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brasanix.discuz.model.BaseResultModel;
import com.brasanix.discuz.model.BoardModel;
import com.brasanix.discuz.service.BoardService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.Scanner;

public class BoardServiceImpl implements BoardService {

    /**
     * A TypeToken keeps the generic argument; without it Gson would fill data with maps instead of
     * BoardModel.
     */
    private static final Type TYPE = new TypeToken<BaseResultModel<BoardModel>>() { }.getType();
    private final SharedPreferences mPreferences;

    public BoardServiceImpl(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public BaseResultModel<BoardModel> getBoardModelByLocal() {
        // Gson returns null for a null string, so this yields null when nothing has been cached
        // yet.
        return new Gson().fromJson(mPreferences.getString("boards", null), TYPE);
    }

    @Override
    public BaseResultModel<BoardModel> getBoardModelByNet() {
        // The stored URL must end in "/": with "file:stubs/" the request goes to
        // "file:stubs/boards.json".
        String url = mPreferences.getString("forumUrl", "http://localhost:8000/") + "boards.json";
        try (Scanner scanner = new Scanner(new URL(url).openStream())) {
            // The "\A" delimiter makes the whole stream one token; an empty stream makes next()
            // throw, which ends in null.
            String json = scanner.useDelimiter("\\A").next();
            BaseResultModel<BoardModel> result = new Gson().fromJson(json, TYPE);
            // Parsing comes first, so JSON that Gson rejects throws before it can be cached;
            // apply() writes in the background.
            mPreferences.edit().putString("boards", json).apply();
            return result;
        } catch (Exception e) {
            // Every failure, whether I/O, parsing or URL, collapses to null, so callers cannot
            // tell causes apart.
            return null;
        }
    }
}
