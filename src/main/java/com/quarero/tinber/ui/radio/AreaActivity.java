/*
 * Hosts a two-tab screen for choosing an area. initData loads the tab titles, and initWidget
 * builds one FragmentTabHost tab per title with the matching fragment class, then recolors the tab
 * labels when the selection changes. initWidget reads tabTitles, so initData has to run before it.
 * onActivityResult closes this screen when a child reports result code 4098.
 */
package com.quarero.tinber.ui.radio;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.preference.radio.RadioSettings;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.ui.BindView;

public class AreaActivity extends BasedKJActivity {
	String[] tabTitles;
	// tab fragments
	private Class<?> fragments[] = { AreaAllFragment.class,
			AreaTopFragment.class};
	
	@BindView(id = R.id.title_bar)
	private TopTitleBar mTopTitleBar;
	@BindView(id = android.R.id.tabhost)
	private FragmentTabHost mTabHost;

	@BindView(id = android.R.id.tabs)
	TabWidget mTabWidget;

	@Override
	public void initData() {
		tabTitles = getResources().getStringArray(R.array.area_tabs);
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setTitleTextView(R.string.area_title);
		// The close button is added only when a radio has already been set, and it behaves like
		// Back.
		if(RadioSettings.hasSetRadio()){
			mTopTitleBar.setRightTextView(R.string.close, new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					onBackPressed();
				}
			});
		}

		mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
		for (int i = 0; i < tabTitles.length; i++) {
			// The tag is the tab index as a string, so the change listener can parse it back into
			// a position.
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(i + "");
			View indicatorView = Utils.getIndicatorView(this, i, tabTitles);
			tabSpec.setIndicator(indicatorView);
			mTabHost.addTab(tabSpec, fragments[i], null);
		}
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				// For example, selecting the second tab gives "1", so only child 1 gets the
				// primary color and the rest get the normal tab color.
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
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked, and the same code is passed up before finishing.
		if(resultCode == 4098){
			setResult(4098);
			finish();
		}
	}
	@Override
	public void setRootView() {
		setContentView(R.layout.activity_area);
	}

}
