/*
 * Hosts two prize fragment tabs under a title bar. initData builds one tab per entry of
 * mFragments, labelled from the my_gift string array. A tab change listener recolours the
 * indicators so the selected one uses the primary color and the rest the normal tab color. The
 * title bar's back icon leaves through widgetClick.
 */
package com.quarero.tinber.ui.personal.mine;

import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.ui.personal.fragment.prize.EventPrizeFragment;
import com.quarero.tinber.ui.personal.fragment.prize.EventPrizeInfoFragment;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.ui.BindView;

/**
 * @Description:(我的礼品界面)
 */
public class MyGiftActivity extends BasedKJActivity{
	
	@BindView(id = R.id.my_gift_title_bar)
	private TopTitleBar mTopTitleBar;
	
	@BindView(id = android.R.id.tabhost)
	private FragmentTabHost mTabhost;
	
	@BindView(id = android.R.id.tabs)
	TabWidget mTabWidget;
	
	/**
	 * Tab labels, loaded in initData; the listener also uses their count as the number of
	 * indicators to recolour, so the array needs one entry per tab.
	 */
	String[] mTxtView=null;
	
	@Override
	public void initWidget() {
		mTopTitleBar.setTitleTextView(R.string.txt_my_gift);
		mTopTitleBar.setLeftImageView(this);
	}
	
	/**
	 * Tab order follows this array: index 0 is EventPrizeFragment and index 1 is
	 * EventPrizeInfoFragment.
	 */
	private final Class<?> mFragments[] = { 
			EventPrizeFragment.class,
			EventPrizeInfoFragment.class
	};

	@Override
	public void initData() {
		mTxtView = this.getResources().getStringArray(R.array.my_gift);
		// setup has to run before addTab; the fragments are placed in the android.R.id.tabcontent
		// container.
		mTabhost.setup(this, getSupportFragmentManager(),
				android.R.id.tabcontent);
		for (int i = 0; i < mFragments.length; i++) {
			// Tab ids are the indexes as strings, "0" and "1", which the listener parses back to
			// ints.
			TabHost.TabSpec tSpec = mTabhost.newTabSpec(i + "");
			tSpec.setIndicator(Utils.getIndicatorView(this, i, mTxtView));
			mTabhost.addTab(tSpec, mFragments[i], null);
		}
		mTabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				
				// Ids other than 0 and 1 match no case and leave the colors unchanged.
				switch(Integer.parseInt(tabId)) {
				case 0:
					  for (int i = 0; i < mTxtView.length; i++){
					    	// The cast needs the indicator view built by Utils.getIndicatorView to
					    	// be a TextView.
					    	TextView mtextView  = (TextView) mTabWidget.getChildAt(i);   
					    	if(Integer.parseInt(tabId)==i){
					    		mtextView.setTextColor(getResources().getColor(R.color.app_primary_color));
					    	}else{
					    		mtextView.setTextColor(getResources().getColor(R.color.text_color_tab));
					    	}
					    }
					break;
				case 1:
		            for (int i = 0; i < mTxtView.length; i++){
				    	TextView mtextView  = (TextView) mTabWidget.getChildAt(i);   
				    	if(Integer.parseInt(tabId)==i){
				    		mtextView.setTextColor(getResources().getColor(R.color.app_primary_color));
				    	}else{
				    		mtextView.setTextColor(getResources().getColor(R.color.text_color_tab));
				    	}
				    }
					break;
				}
			}
		});
	}
	
	@Override
	public void setRootView() {
		setContentView(R.layout.activity_my_gift);
	}

	@Override
	public void widgetClick(View v) {
		switch(v.getId()){
		case R.id.top_title_bar_left_iv:
			onBackPressed();
			break;
			default:
				break;
		}
	}


}
