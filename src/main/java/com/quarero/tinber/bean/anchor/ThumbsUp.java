/*
 * Holds a single int like count, which reads 0 until set.
 */
package com.quarero.tinber.bean.anchor;

public class ThumbsUp {
    private int thumbs_up_number;

    public int getThumbs_up_number() {
        return thumbs_up_number;
    }

    public void setThumbs_up_number(int thumbs_up_number) {
        this.thumbs_up_number = thumbs_up_number;
    }
}
