/*
 * Starts TopicListActivity from any Context, passing the component model as a serializable intent
 * extra.
 */
package com.brasanix.discuz.helper;

import android.content.Context;
import android.content.Intent;

import com.brasanix.discuz.activity.TopicListActivity;
import com.brasanix.discuz.model.ConfigComponentModel;

public class ActivityDispatchHelper {

    public static void dispatchActivity(Context context, ConfigComponentModel componentModel) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra(TopicListActivity.EXTRA_COMPONENT_MODEL, componentModel);
        // This flag is needed when the context is not an Activity, such as an application context,
        // because Android refuses such a start without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
