/*
 * Shows a two-row help menu and, when a row is tapped, an overlay with a pager of illustrated help
 * steps. The first row opens the job topic, which has five pages. The second row opens the process
 * topic, which has four pages. bindViews hides the overlay and wires the pager, the next and exit
 * buttons and the list. onItemClick picks the topic, fills the pager with the image set for the
 * current language and resets to page 0. onClick and onPageSelected share isJobHelp and
 * currentPage to step through pages and swap the small step image. Back first closes the overlay,
 * then leaves to the home screen.
 */
package com.peltafen.bapmlibs.home.help;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peltafen.base.AbstractFragment;
import com.peltafen.base.KeyboardHideTouchListener;
import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.widget.ExtendedTextView;
import com.peltafen.widget.image.RecyclingImageView;

import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.LanguageSettings;

public class HelpFragment extends AbstractFragment implements
		ViewPager.OnPageChangeListener, View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Page indexes used by onClick and onPageSelected; PAGE_4 is reached only in the job topic.
	 */
	private static final int PAGE_0 = 0;
	private static final int PAGE_1 = 1;
	private static final int PAGE_2 = 2;
	private static final int PAGE_3 = 3;
	private static final int PAGE_4 = 4;

	private LinearLayout detailContent;
	private ViewPager reviewPager;
	private ListView listView;
	private RecyclingImageView firstTypeImage;

	private MainActivity activity;
	private HelpPagerAdapter pagerAdapter;
	private boolean isJobHelp = false;
	/**
	 * Index of the page the pager last reported. It is reset to PAGE_0 whenever a topic is opened,
	 * so the next button always starts from the first step.
	 */
	private int currentPage = 0;

	// job vie
	private String[] jobImagesVi = new String[] {
			"assets://help/job/vi/1.png",
			"assets://help/job/vi/2.png",
			"assets://help/job/vi/3.png",
			"assets://help/job/vi/4.png",
			"assets://help/job/vi/5.png" };

	// job eng
	private String[] jobImagesEn = new String[] {
			"assets://help/job/en/1.png",
			"assets://help/job/en/2.png",
			"assets://help/job/en/3.png",
			"assets://help/job/en/4.png",
			"assets://help/job/en/5.png" };

	// job header
	private int[] jobHeaderIds = new int[] {
			StringResourceIds.help_job_one_header,
			StringResourceIds.help_job_two_header,
			StringResourceIds.help_job_three_header,
			StringResourceIds.help_job_four_header,
			StringResourceIds.help_job_five_header};
	
	//job text
	private int[] jobTextIds = new int[] {
			StringResourceIds.help_job_one,
			StringResourceIds.help_job_two,
			StringResourceIds.help_job_three,
			StringResourceIds.help_job_four,
			StringResourceIds.help_job_five};

	// process vie
	private String[] processImagesVi = new String[]{
			"assets://help/process/vi/1.png",
			"assets://help/process/vi/2.png",
			"assets://help/process/vi/3.png",
			"assets://help/process/vi/4.png"};

	// process eng
	private String[] processImagesEn = new String[]{
			"assets://help/process/en/1.png",
			"assets://help/process/en/2.png",
			"assets://help/process/en/3.png",
			"assets://help/process/en/4.png"};
	
	//process text
	private int[] processTextIds = new int[] {
			StringResourceIds.help_process_one,
			StringResourceIds.help_process_two,
			StringResourceIds.help_process_three,
			StringResourceIds.help_process_four};
	
	//process header 
	private int[] processHeaderIds = new int[] {
			StringResourceIds.help_process_one_header,
			StringResourceIds.help_process_two_header,
			StringResourceIds.help_process_three_header,
			StringResourceIds.help_process_four_header};
	
	

	/**
	 * Sets the page type, title and layout, so a fragment built through this no-arg constructor
	 * already carries its arguments.
	 */
	public HelpFragment() {
		setArguments(createArguments(PageType.HELP_FRAGMENT,
				StringResourceIds.help_manager_title, LayoutRes.help_listview_layout, -1));
	}

	@FragmentFactory(method="newInstance")
	public final static HelpFragment create() {
		// Builds the fragment through the constructor, then replaces its bundle with a freshly
		// built one holding the same values.
		HelpFragment fragment = new HelpFragment();
		Bundle bundle = createArguments(PageType.HELP_FRAGMENT,
				StringResourceIds.help_manager_title, LayoutRes.help_listview_layout, -1);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onInitViews(View root) {
		// bindViews and the click handlers read this field for colors, adapters and navigation, so
		// the host must be a MainActivity.
		activity = (MainActivity) getActivity();
		activity.setBackNavigation();
	}

	@Override
	public void bindViews(View root) {
		root.setBackgroundColor(ContextCompat.getColor(activity,
				ColorResources.white_full));

		// init detail views
		detailContent = (LinearLayout) root.findViewById(ViewIds.help_detail_content);
		// The overlay starts hidden. onItemClick shows it and onReload hides it, and onReload
		// reads this visibility to choose between closing the overlay and leaving the screen.
		detailContent.setVisibility(View.GONE);
		reviewPager = (ViewPager) root.findViewById(ViewIds.help_review_pager);
		// The fragment receives page changes itself, so currentPage and the step image follow
		// swipes as well as next-button taps.
		reviewPager.setOnPageChangeListener(this);
		
		// init first views of detail view
		firstTypeImage = (RecyclingImageView) root.findViewById(ViewIds.help_view_first_type);
		
		// Both overlay buttons go to onClick, which tells them apart by view id.
		ImageView btnOk = (ImageView) root.findViewById(ViewIds.help_first_btn);
		btnOk.setOnClickListener(this);
		ExtendedTextView btnExit = (ExtendedTextView) root.findViewById(ViewIds.help_first_exit);
		btnExit.setOnClickListener(this);
		
		// init listview
		listView = (ListView) root.findViewById(ViewIds.listview);
		listView.setOnItemClickListener(this);
		listView.setOnTouchListener(new KeyboardHideTouchListener(activity));
		HelpListAdapter adapter = new HelpListAdapter(activity);
		listView.setAdapter(adapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the up button is handled; it routes to onReload, and the event is still passed to
		// the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			onReload();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// The next button cycles pages in a loop. setCurrentItem makes the pager report the change
		// to onPageSelected, which updates currentPage. On job page 4 a tap wraps to page 0, and
		// on process page 3 it also wraps to page 0.
		if(id == ViewIds.help_first_btn) {
			if(isJobHelp) {
				/* help for job */
				if(currentPage == PAGE_0) {
					reviewPager.setCurrentItem(PAGE_1);
				} else if(currentPage == PAGE_1) {
					reviewPager.setCurrentItem(PAGE_2);
				} else if(currentPage == PAGE_2) {
					reviewPager.setCurrentItem(PAGE_3);
				} else if(currentPage == PAGE_3) {
					reviewPager.setCurrentItem(PAGE_4);
				} else if(currentPage == PAGE_4) {
					reviewPager.setCurrentItem(PAGE_0);
				}
			} else {
				/* help for process */
				if(currentPage == PAGE_0) {
					reviewPager.setCurrentItem(PAGE_1);
				} else if(currentPage == PAGE_1) {
					reviewPager.setCurrentItem(PAGE_2);
				} else if(currentPage == PAGE_2) {
					reviewPager.setCurrentItem(PAGE_3);
				} else if(currentPage == PAGE_3) {
					reviewPager.setCurrentItem(PAGE_0);
				}
			}
		} else if(id == ViewIds.help_first_exit) { /* exit help */
			// Leaving the help screen empties both the memory and disk caches of the shared
			// ImageLoader before showing the home screen.
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
			activity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(true));
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// Every page change empties both ImageLoader caches, so images shown afterwards are loaded
		// again instead of being taken from cache.
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiskCache();
		
		currentPage = position;
		
		// Job pages use the waiting_time drawables and process pages the help_first drawables. A
		// position outside the topic's range leaves the current image unchanged.
		if(isJobHelp) {/* help for job */
			if(currentPage == PAGE_0) {
				firstTypeImage.setImageResource(DrawableRes.waiting_time_one);
			} else if(currentPage == PAGE_1) {
				firstTypeImage.setImageResource(DrawableRes.waiting_time_two);
			} else if(currentPage == PAGE_2) {
				firstTypeImage.setImageResource(DrawableRes.waiting_time_three);
			} else if(currentPage == PAGE_3) {
				firstTypeImage.setImageResource(DrawableRes.waiting_time_four);
			} else if(currentPage == PAGE_4){
				firstTypeImage.setImageResource(DrawableRes.waiting_time_five);
			}
		} else { /* help for process */
			if(currentPage == PAGE_0) {
				firstTypeImage.setImageResource(DrawableRes.help_first_one);
			} else if(currentPage == PAGE_1) {
				firstTypeImage.setImageResource(DrawableRes.help_first_two);
			} else if(currentPage == PAGE_2) {
				firstTypeImage.setImageResource(DrawableRes.help_first_three);
			} else if(currentPage == PAGE_3) {
				firstTypeImage.setImageResource(DrawableRes.help_first_four);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions follow HelpListAdapter rows: 0 opens the job topic and 1 the process topic.
		// Any other position only shows the overlay, without changing the topic or the adapter.
		detailContent.setVisibility(View.VISIBLE);
		switch (position) {
		case 0: // help with job
			isJobHelp = true;
			currentPage = PAGE_0;
			// Shows the topic's first step image, matching currentPage being set to PAGE_0 just
			// above.
			firstTypeImage.setImageResource(DrawableRes.waiting_time_one);
			if (LanguageSettings.getInstance().isVietnamese()) {
				// The chosen image array sets the page count. The header and text arrays are read
				// with the same position, so all three must be the same length: five for job, four
				// for process.
				pagerAdapter = new HelpPagerAdapter(activity, jobImagesVi, jobHeaderIds, jobTextIds);
			} else {
				pagerAdapter = new HelpPagerAdapter(activity, jobImagesEn, jobHeaderIds, jobTextIds);
			}
			// Each tap builds a new adapter, which replaces the previous one in pagerAdapter and
			// on the pager.
			reviewPager.setAdapter(pagerAdapter);
			break;
		case 1: // help with process
			isJobHelp = false;
			currentPage = PAGE_0;
			firstTypeImage.setImageResource(DrawableRes.help_first_one);
			if (LanguageSettings.getInstance().isVietnamese()) {
				pagerAdapter = new HelpPagerAdapter(activity, processImagesVi, processHeaderIds, processTextIds);
			} else {
				pagerAdapter = new HelpPagerAdapter(activity, processImagesEn, processHeaderIds, processTextIds);
			}
			reviewPager.setAdapter(pagerAdapter);
			break;
		default:
			break;
		}
	}

	@Override
	public void onReload() {
		// Back works in two stages: an open overlay is hidden first, and only a second back with
		// the overlay hidden goes to the home screen.
		if (detailContent.getVisibility() == View.VISIBLE) {
			detailContent.setVisibility(View.GONE);
		} else {
			activity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(true));
		}
	}
}
