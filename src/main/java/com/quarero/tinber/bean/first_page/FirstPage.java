/*
 * Data holder for one first-page entry: id, title, icon, type and entry url. Only title and type
 * can be changed after it is filled.
 */
package com.quarero.tinber.bean.first_page;

/**
 * 快捷入口
 */
public class FirstPage {
    private String entry_id;
    private String title;
    private String icon;
    private String type;
    private String entry_url;

    public String getEntry_id() {
        return entry_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntry_url() {
        return entry_url;
    }
}
