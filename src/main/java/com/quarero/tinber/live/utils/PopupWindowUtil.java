/*
 * Computes on-screen coordinates for showing a popup next to an anchor view. It measures the popup
 * at its natural size, chooses above or below the anchor by the room left under it, and in
 * calculatePopWindow also chooses left or right by the room beside it.
 */
package com.quarero.tinber.live.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class PopupWindowUtil {

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 15 dip at density 1.5 is 22.5, plus
     * 0.5 gives 23.
     */
    public static int dip2px(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static int[] getScreenHW(Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};// width heigth
    }

    /**
     * 计算PopupWindow的弹出位置
     *
     * @param context
     * @param anchorView
     * @param popup
     * @return
     */
    public int[] calculatePopWindow(final Context context, final View anchorView,
                                    final View popup) {
        final int[] anchorLoc = new int[2];
        // anchorLoc[0]:x; anchorLoc[1]:y;
        anchorView.getLocationOnScreen(anchorLoc);

        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();
        final int anchorTopGap=anchorView.getPaddingTop();
        final int anchorLeftGap=anchorView.getPaddingLeft();

        final int screenWidth = getScreenHW(context)[0];
        final int screenHeigth = getScreenHW(context)[1];

        // measure(0, 0) passes UNSPECIFIED specs, so the measured size is what the popup asks for
        // with no limit.
        popup.measure(0, 0);
        final int popupHeight = popup.getMeasuredHeight();
        final int popupWidth = popup.getMeasuredWidth();

        boolean isDown;
        // The popup goes up when the space below the anchor is smaller than the popup. On a
        // 1920-high screen, an anchor at y 1700 with height 100 leaves 120, so a 200-high popup
        // opens upward.
        if (screenHeigth - anchorLoc[1] - anchorHeight < popupHeight) {// 判断anchor下方的空间够不够
            isDown = false;
        } else {
            isDown = true;
        }

        final int[] popLoc = new int[2];
        if (isDown) {// 向下
            popLoc[0] = screenHeigth - popupWidth;
            popLoc[1] = anchorLoc[1] + anchorHeight - anchorHeight + anchorTopGap;
        } else {// 向上
            popLoc[0] = screenHeigth - popupWidth;
            popLoc[1] = anchorLoc[1] - popupHeight + anchorHeight - anchorTopGap;
        }


        //再判断搜索条件的PopWindow的弹出位置，左右
        boolean isRight;
        //判断右边的空间够不够
        if (screenWidth - anchorLoc[0] - anchorWidth > popupWidth) {
            isRight = true;
        } else {
            isRight = false;
        }
        int arrowGap = dip2px(context, 20);
        if(isRight){
           popLoc[0] = anchorLoc[0]+anchorWidth+anchorLeftGap+arrowGap;
        }else{
            popLoc[0] = anchorLoc[0]-popupWidth-anchorLeftGap-arrowGap;
        }

        return popLoc;
    }


    public static int[] calculatePopWindowPos(final Context context, final View anchorView,
                                              final View contentView) {
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int  anchorTopGap=anchorView.getPaddingTop();
        // 获取屏幕的高宽
        final int screenWidth = getScreenHW(context)[0];
        final int screenHeight = getScreenHW(context)[1];

        contentView.measure(0, 0);
        // 获取测量后的View的高宽
        final int popupHeight = contentView.getMeasuredHeight();
        final int popupWidth = contentView.getMeasuredWidth();
        // 计算弹出位置
        final int windowPos[] = new int[2];
        boolean isNeedShowUp;
        if (screenHeight - anchorLoc[1] - anchorHeight < popupHeight) {
            isNeedShowUp = true;
        } else {
            isNeedShowUp = false;
        }

        // X always right-aligns the popup to the screen edge. Upward, the popup's bottom lands at
        // the anchor's bottom minus its top padding; downward, its top lands at the anchor's top
        // plus that padding.
        if (isNeedShowUp) {
            windowPos[0] = screenWidth -popupWidth ;
            windowPos[1] = anchorLoc[1] - popupHeight + anchorHeight - anchorTopGap;
        } else {
            windowPos[0] = screenWidth - popupWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight- anchorHeight + anchorTopGap;
        }
        return windowPos;
    }


}
