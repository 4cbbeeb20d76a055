/*
 * Shows an order report as two swipeable tabs, the information page first and the perform page
 * second, both built from the order and tracking records given to newInstance. bindViews creates
 * the pages, hands them to the pager and links the tab strip, which passes page changes back here
 * so the selected tab is remembered. The menu opens the map route screen with the same data, or,
 * for the home button, rebuilds the report screen from the order's remark.
 */
package com.peltafen.bapmlibs.home.report.detail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import com.peltafen.base.AbstractFragment;
import com.peltafen.base.PageItem;
import com.peltafen.base.PagerViewAdapter;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.MenuIds;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.OrderDto;
import unnamed.TrackingRecord;

public class ReportOrderViewPager extends AbstractFragment implements ViewPager.OnPageChangeListener {

    private static final int PAGE_DETAIL = 0;
    private static final int PAGE_PERFORM = 1;
    private MainActivity activity;
    private OrderDto order;
    private List<TrackingRecord> reportGroups;
    protected ViewPager pager;
    protected ArrayList<PageItem> pages;
    /**
     * Last selected tab; bindViews restores it, so rebinding the same instance keeps the user's
     * tab.
     */
    private int currentPage = PAGE_DETAIL;
    private PagerSlidingTabStrip tabStrip;

    @FragmentFactory(name = "newInstance")
    public static ReportOrderViewPager newInstance(OrderDto order, List<TrackingRecord> groups) {
        ReportOrderViewPager viewPager = new ReportOrderViewPager();
        int pageTitle = StringResourceIds.working_title;
        Bundle args = createArguments(PageType.REPORT_FRAGMENT, pageTitle, LayoutRes.viewpager_sliding_tab_layout, MenuIds.tracking_menu);
        // The order and records are kept in fields rather than in the arguments bundle.
        viewPager.setOrder(order);
        viewPager.setReportGroups(groups);
        viewPager.setArguments(args);
        return viewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitViews(View rootView) {
        activity = (MainActivity) getActivity();
        activity.setBackNavigation();
    }

    @Override
    public void bindViews(View rootView) {
        pages = new ArrayList<>();
        OrderDetailInfoPage detailPage = new OrderDetailInfoPage(activity, order);
        // Pages are added in PAGE_DETAIL then PAGE_PERFORM order, so the constants match pager
        // positions.
        pages.add(detailPage);

        OrderPerformPage performPage = new OrderPerformPage(activity, order, reportGroups);
        pages.add(performPage);

        this.pager = (ViewPager) rootView.findViewById(ViewIds.pager);
        pager.setAdapter(new PagerViewAdapter(pages));
        this.tabStrip = (PagerSlidingTabStrip) rootView.findViewById(ViewIds.tabs);
        tabStrip.setViewPager(this.pager);
        // Page changes reach this fragment through the tab strip's listener.
        tabStrip.setOnPageChangeListener(this);
        pager.setCurrentItem(currentPage);
    }

    private void setReportGroups(List<TrackingRecord> reportGroups) {
        this.reportGroups = reportGroups;
    }

    private void setOrder(OrderDto order) {
        this.order = order;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onReload();
        } else if(item.getItemId() == ViewIds.tracking_menu){
            activity.showFragment(ReportMapRouteFragment.newInstance(order, reportGroups));
        }
        // Both handled items still fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        PageItem page = pages.get(currentPage);
        // Records the newly selected position for the next bindViews.
        currentPage = position;
        page = pages.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onReload() {
        // Builds a fresh report screen keyed by the order's remark and shows it.
        activity.showFragment(FragmentScreen.REPORT_FRAGMENT.createFragment(order.remark));
    }
}
