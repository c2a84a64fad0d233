/*
 * Serializable settings for one topic list screen, built through setters and sent inside an intent
 * to TopicListActivity, which reads only the title.
 */
package com.brasanix.discuz.model;

import java.io.Serializable;

/**
 * Serializable is required because ActivityDispatchHelper passes instances through
 * Intent.putExtra, which copies them into the intent's extras.
 */
public class ConfigComponentModel implements Serializable {

    private long forumId;
    private String orderby;
    private String type;
    private String style;
    private String subDetailViewStyle;
    private int listImagePosition;
    private int listTitleLength;
    private int listSummaryLength;
    /**
     * Becomes the window title of TopicListActivity, so a board's display name belongs here.
     */
    private String title;

    public void setForumId(long forumId) {
        this.forumId = forumId;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSubDetailViewStyle(String subDetailViewStyle) {
        this.subDetailViewStyle = subDetailViewStyle;
    }

    public void setListImagePosition(int listImagePosition) {
        this.listImagePosition = listImagePosition;
    }

    public void setListTitleLength(int listTitleLength) {
        this.listTitleLength = listTitleLength;
    }

    public void setListSummaryLength(int listSummaryLength) {
        this.listSummaryLength = listSummaryLength;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
