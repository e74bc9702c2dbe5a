/*
 * Finds child views by id, either directly or through a per-view cache kept in the holder's tag.
 */
package com.quarero.tinber.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * @ClassName ViewFindUtils
 * @Description 视图绑定工具类
 */
public class ViewFindUtils {
    public static <T extends View> T find(View holder, int id) {
        return holder.findViewById(id);
    }

    public static <T extends View> T hold(View holder, int id) {
        // The tag serves as a SparseArray keyed by view id; a holder whose tag already holds some
        // other object fails this cast.
        SparseArray<View> viewHolder = (SparseArray<View>) holder.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            holder.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // An id that is not found stores null, so the lookup for that id repeats on every call.
        if (childView == null) {
            childView = holder.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
