/*
 * Scales and fades pager pages in proportion to their distance from the centre, clamped at one
 * page away.
 */
package com.syvitra.myinfotel.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink and fade as they move away from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page and -1 or 1 one page away.
        float away = Math.min(Math.abs(position), 1);
        // At position 0.5, away is 0.5, so scale is 1 - 0.15*0.5 = 0.925 and alpha is 1 - 0.5*0.5
        // = 0.75. At a distance of 1 or more they hold at 0.85 and 0.5.
        float scale = 1 - (1 - MIN_SCALE) * away;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - (1 - MIN_ALPHA) * away);
    }
}
