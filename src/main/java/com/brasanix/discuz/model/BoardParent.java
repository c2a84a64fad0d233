/*
 * A group of boards; Gson leaves childList null if the JSON lacks it.
 */
package com.brasanix.discuz.model;

import java.util.List;

public class BoardParent {

    private List<BoardChild> childList;

    public List<BoardChild> getChildList() {
        return childList;
    }
}
