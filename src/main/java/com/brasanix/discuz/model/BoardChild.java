/*
 * A single board's id and name, filled by Gson from the board JSON.
 */
package com.brasanix.discuz.model;

public class BoardChild {

    private long boardId;
    private String boardName;

    public long getBoardId() {
        return boardId;
    }

    public String getBoardName() {
        return boardName;
    }
}
