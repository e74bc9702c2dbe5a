// Stand-in for the card gallery helpers (com.view.jameson.library, names as the app writes them): small working card sizing, snapping and scaling.
package com.view.jameson.library;

import android.view.View;
import android.view.ViewGroup;

/** Card sizing for a horizontal card list: each card is narrower than the list, so its neighbours peek in. */
public class a_2 {
    private static final int PAGE_PADDING_DP = 15;
    private static final int SHOW_LEFT_DP = 15;

    /** Sizes a new card to the list width less the peeking edges (once the list has a width). */
    public void a(ViewGroup parent, View itemView) {
        int width = parent.getWidth() - dp(itemView, 2 * (PAGE_PADDING_DP + SHOW_LEFT_DP));
        if (width > 0) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = width;
            itemView.setLayoutParams(lp);
        }
    }

    /** Extra outer margin on the first and last card, so they can be centred. */
    public void a(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING_DP);
        int left = position == 0 ? padding + dp(itemView, SHOW_LEFT_DP) : 0;
        int right = position == itemCount - 1 ? padding + dp(itemView, SHOW_LEFT_DP) : 0;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (lp.leftMargin != left || lp.rightMargin != right) {
            lp.setMargins(left, lp.topMargin, right, lp.bottomMargin);
            itemView.setLayoutParams(lp);
        }
    }

    private static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
