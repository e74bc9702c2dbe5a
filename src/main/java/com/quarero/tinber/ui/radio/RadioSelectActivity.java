/*
 * Shows the radios of an area chosen on an earlier screen, in three tabs that all use
 * RadioSelectlFragment. Each tab gets the same Area from the "area" intent extra, plus a list type
 * picked by its position. Tab labels come from radio_select_tabs and are recolored when the
 * selection changes. A close button appears only once a radio has been set.
 */
package com.quarero.tinber.ui.radio;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.radio.Area;
import com.quarero.tinber.dao.radio.OperationRadioDao;
import com.quarero.tinber.preference.radio.RadioSettings;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.ui.BindView;

/**
 * 
 * 选台选分区(该分区有电台)后。
 * 显示按照场景选台，推荐电台列表页
 */
public class RadioSelectActivity extends BasedKJActivity {
	String[] tabTitles;
	// radio list type of each tab
	private int radioListTypes[] = { RADIO_LIST_TYPE_LOCALE, RADIO_LIST_TYPE_RECOMMEND,
			RADIO_LIST_TYPE_FAVORITE};
	
	@BindView(id = R.id.title_bar)
	private TopTitleBar mTopTitleBar;
	@BindView(id = android.R.id.tabhost)
	private FragmentTabHost mTabHost;

	@BindView(id = android.R.id.tabs)
	TabWidget mTabWidget;

	private OperationRadioDao radioDao;
	private boolean hasSetRadio;
	
	// Intent传递的值
	private static final String EXTRA_KEY_AREA = "area";
	/**
	 * Bundle key under which each fragment receives its list type.
	 */
	private static final String EXTRA_KEY_RADIO_LIST_TYPE = "radioListType";
	
	private static final int RADIO_LIST_TYPE_LOCALE = 0;
	private static final int RADIO_LIST_TYPE_RECOMMEND = 1;
	private static final int RADIO_LIST_TYPE_FAVORITE = 2;
	
	@Override
	public void initData() {
		hasSetRadio = RadioSettings.hasSetRadio();
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setTitleTextView(R.string.radio_select_title);
		if(hasSetRadio){
			mTopTitleBar.setRightTextView(R.string.close, new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					onBackPressed();
				}
			});
		}

		mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
		tabTitles = getResources().getStringArray(R.array.radio_select_tabs);
		// Read once and copied into every tab's bundle, so all tabs show the same area.
		Area area = getIntent().getParcelableExtra(EXTRA_KEY_AREA);
		for (int i = 0; i < tabTitles.length; i++) {
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(i + "");
			View indicatorView = Utils.getIndicatorView(this, i, tabTitles);
			tabSpec.setIndicator(indicatorView);
			// Each tab gets a fresh Bundle because each carries a different list type.
			Bundle bundle = new Bundle();
			bundle.putParcelable(EXTRA_KEY_AREA, area);
			int radioListType = radioListTypes[i];
			bundle.putInt(EXTRA_KEY_RADIO_LIST_TYPE, radioListType);
			mTabHost.addTab(tabSpec, RadioSelectlFragment.class, bundle);
		}
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				// Tab ids are the indexes given to newTabSpec, so parseInt yields the selected
				// position; for example, "2" highlights the favorite tab.
				int i = Integer.parseInt(tabId);
				for (int j = 0; j < tabTitles.length; j++) {
					TextView tabTV = (TextView) mTabWidget.getChildAt(j);
					if (i == j) {
						tabTV.setTextColor(getResources().getColor(
								R.color.app_primary_color));
					} else {
						tabTV.setTextColor(getResources().getColor(
								R.color.text_color_tab));
					}
				}
			}
		});
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_radio_select);
	}

}
