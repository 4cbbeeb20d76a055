/*
 * A PagerAdapter over a fixed list of PageItem objects, in which each page's key object is the
 * PageItem itself and isViewFromObject compares its view. instantiateItem runs createView
 * (onPrepare, then onShow) every time a page is attached, and destroyItem only detaches the view,
 * so the same inflated view is reused. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page.
 */
package com.peltafen.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PagerViewAdapter extends PagerAdapter
{
    private ArrayList<PageItem> pages;
    
    public PagerViewAdapter(ArrayList<PageItem> pages)
    {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        boolean result = false;

        try{
            // A key object that is not a PageItem prints a stack trace and counts as no match.
            result = (view == ((PageItem)object).getView());

        }
        catch(ClassCastException ex){
            ex.printStackTrace();
        }

        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //Get the page
        PageItem page = pages.get(position);
        page.createView();

        //Add the page to the front of the queue
        container.addView(page.getView(), 0);

        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        try {
            //Remove the page from the adapter
            container.removeView(((PageItem) object).getView());
        }
        catch(ClassCastException ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public Object getPage(int position){
        return pages.get(position);
    }
}
