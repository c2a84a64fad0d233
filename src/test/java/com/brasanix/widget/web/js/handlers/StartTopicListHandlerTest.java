/*
 * Tests opening a topic list through the JavaScript bridge, pointing the forum URL at local file
 * directories. It expects "" for a board when no data is available, "Market" from two boards
 * loaded from the "stubs" directory, and "Help" for board 3 once the forum is unreachable again.
 */
package com.brasanix.widget.web.js.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brasanix.discuz.activity.TopicListActivity;
import com.brasanix.widget.web.js.Bridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTopicListHandlerTest {

    private final Application mApplication = RuntimeEnvironment.getApplication();
    private final Bridge mBridge = new Bridge(mApplication);

    @Test
    public void startTopicListOpensTheTopicListTitledWithTheBoardName() throws Exception {
        setForum("missing");
        mBridge.call("startTopicList", "1", "{\"boardId\": 3}");
        assertEquals("", nextTitle());
        // Malformed JSON; the final assertNull shows that this started no activity.
        mBridge.call("startTopicList", "1", "{boardId");
        setForum("stubs");
        StartTopicListHandler handler = new StartTopicListHandler();
        handler.run(mBridge, "1", "{\"boardId\": 7}");
        handler.run(mBridge, "1", "{\"boardId\": 9}");
        assertEquals("Market", nextTitle() + nextTitle());
        setForum("missing");
        mBridge.call("startTopicList", "1", "{\"boardId\": 3}");
        assertEquals("Help", nextTitle());
        // Every started activity has been consumed, so no call started an extra one.
        assertNull(shadowOf(mApplication).getNextStartedActivity());
    }

    private void setForum(String forumDir) {
        // commit() writes synchronously, so the next bridge call already reads the new URL.
        PreferenceManager.getDefaultSharedPreferences(mApplication).edit()
            .putString("forumUrl", "file:" + forumDir + "/").commit();
    }

    private String nextTitle() throws Exception {
        Intent intent = null;
        // Polls up to 200 times at 20 ms, about four seconds, idling the main looper so that a
        // start made asynchronously can be seen.
        for (int i = 0; i < 200 && null == intent; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(mApplication).getNextStartedActivity();
        }
        return Robolectric.buildActivity(TopicListActivity.class, intent).create().get().getTitle()
            .toString();
    }
}
