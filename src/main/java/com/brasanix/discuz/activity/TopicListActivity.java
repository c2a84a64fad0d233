/*
 * Shows a topic list screen whose window title comes from the ConfigComponentModel passed in its
 * launching intent under EXTRA_COMPONENT_MODEL.
 */
package com.brasanix.discuz.activity;

import android.app.Activity;
import android.os.Bundle;

import com.brasanix.discuz.model.ConfigComponentModel;

public class TopicListActivity extends Activity {

    public static final String EXTRA_COMPONENT_MODEL = "componentModel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent has no such extra, the cast yields null and getTitle throws.
        setTitle(((ConfigComponentModel) getIntent().getSerializableExtra(EXTRA_COMPONENT_MODEL))
            .getTitle());
    }
}
