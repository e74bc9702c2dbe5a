/*
 * Response holding image_list, a list of ImageList entries.
 */
package com.quarero.tinber.bean.live;

import java.util.List;

public class ImageListResp {
    private List<ImageList> image_list;

    public List<ImageList> getImage_list() {
        return image_list;
    }
}
