/*
 * Serializable container grouping a list of LiveAlbum items, a full list of Classify entries and
 * one separate Classify, each replaced wholesale by its setter.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the list implementations and the LiveAlbum
 * and Classify objects they hold are serializable too.
 */
public class MyLiveAlbum implements Serializable {
    private List<LiveAlbum> albums;
    private List<Classify> category_all;
    private Classify last_category;

    public MyLiveAlbum() {
    }

    public List<LiveAlbum> getAlbums() {
        return this.albums;
    }

    public List<Classify> getCategory_all() {
        return this.category_all;
    }

    public Classify getLast_category() {
        return this.last_category;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getAlbums.
     */
    public void setAlbums(List<LiveAlbum> albums) {
        this.albums = albums;
    }

    public void setCategory_all(List<Classify> category_all) {
        this.category_all = category_all;
    }

    public void setLast_category(Classify last_category) {
        this.last_category = last_category;
    }
}
