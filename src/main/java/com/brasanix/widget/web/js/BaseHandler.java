/*
 * Contract for one bridge command, receiving the bridge, a call id and JSON arguments.
 */
package com.brasanix.widget.web.js;

public interface BaseHandler {

    void run(Bridge bridge, String methodID, String jsonString);
}
