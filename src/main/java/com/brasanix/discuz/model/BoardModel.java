/*
 * Root of the board tree: a list of parent groups holding child boards.
 */
package com.brasanix.discuz.model;

import java.util.List;

public class BoardModel {

    private List<BoardParent> parentList;

    public List<BoardParent> getParentList() {
        return parentList;
    }
}
