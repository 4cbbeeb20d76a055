/*
 * Keeps the strip's currentPosition and positionOffset fields in step with the pager by writing
 * them directly, then scrolls and redraws the strip. tabsContainer is read on every scroll and
 * viewPager on each idle state, so both must be set before the pager fires events.
 */
package com.peltafen.widget;

import android.support.v4.view.ViewPager;

/**
 * Relays ViewPager page events to the tab strip first, then to the optional pageChangeListener
 * kept on PagerSlidingTabStrip.
 */
class TabViewPageListener implements ViewPager.OnPageChangeListener{
    final PagerSlidingTabStrip tabView;
    TabViewPageListener(PagerSlidingTabStrip tabView){
        this.tabView = tabView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // An index with no tab child returns early, so the pageChangeListener is not told about
        // that scroll either.
        if (tabView.tabsContainer.getChildAt(position) == null) {
            return;
        }  
        tabView.currentPosition = position;  
        tabView.positionOffset = positionOffset;
        // The pixel offset is the fraction times the tab width; 0.5 on a 200 px tab scrolls 100
        // px.
        tabView.scrollToChild(position,  
                (int) (positionOffset * tabView.tabsContainer.getChildAt(position).getWidth()));  
        tabView.invalidate(); 
        if (tabView.pageChangeListener != null) {
            tabView.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Scroll state idle: align the tab strip to the current page
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            tabView.scrollToChild(tabView.viewPager.getCurrentItem(), 0);
        }  
        if (tabView.pageChangeListener != null) {
            tabView.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (tabView.pageChangeListener != null) {
            tabView.pageChangeListener.onPageSelected(position);
        }
    }
    
}
