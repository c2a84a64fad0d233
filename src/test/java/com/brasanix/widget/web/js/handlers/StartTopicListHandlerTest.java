package com.brasanix.widget.web.js.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brasanix.discuz.activity.TopicListActivity;
import com.brasanix.discuz.model.ConfigComponentModel;
import com.brasanix.widget.web.js.Bridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTopicListHandlerTest {

    private final Application mApplication = RuntimeEnvironment.getApplication();
    private final Bridge mBridge = new Bridge(mApplication);

    @Test
    public void startTopicListOpensTheTopicListTitledWithTheBoardName() throws Exception {
        assertEquals("", callAndGetTitle("missing", "{\"boardId\": 3}"));
        mBridge.call("startTopicList", "1", "{boardId");
        assertEquals("Market", callAndGetTitle("stubs", "{\"boardId\": 7}"));
        assertEquals("Help", callAndGetTitle("missing", "{\"boardId\": 3}"));
        assertNull(shadowOf(mApplication).getNextStartedActivity());
    }

    private String callAndGetTitle(String forumDir, String jsonString) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(mApplication).edit()
            .putString("forumUrl", new File(forumDir).toURI() + "/").commit();
        mBridge.call("startTopicList", "1", jsonString);
        for (int i = 0; i < 200; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(mApplication).getNextStartedActivity();
            if (null != intent) {
                return ((ConfigComponentModel) intent.getSerializableExtra(
                    TopicListActivity.EXTRA_COMPONENT_MODEL)).getTitle();
            }
        }
        return null;
    }
}
