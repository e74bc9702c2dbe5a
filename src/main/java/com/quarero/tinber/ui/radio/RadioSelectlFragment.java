/*
 * Shows one of three radio station lists (local stations for a chosen area, recommended stations,
 * or favorites), chosen by an int in the fragment's arguments, and lets the user pick a station or
 * toggle its favorite mark. initData reads the saved station and the arguments, then starts the
 * matching HTTP request through the shared KJHttp client. Each request callback refreshes the
 * adapter built in initWidget, so that adapter must exist before any response arrives. Logged-in
 * users keep favorites on the server; guests keep them through OperationRadioDao, and a favorite
 * value of 2 marks a station as favorited. Tapping a row saves the station, sets result 4098 and
 * finishes the host activity.
 */
package com.quarero.tinber.ui.radio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.radio.GetRadioListService;
import com.quarero.tinber.api.service.radio.SetFavoriteRadioService;
import com.quarero.tinber.base.BasedKJFragment;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.radio.Area;
import com.quarero.tinber.bean.radio.GetRadioListBean;
import com.quarero.tinber.bean.radio.Radio;
import com.quarero.tinber.dao.radio.OperationRadioDao;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.radio.RadioSettings;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.ui.main.MainActivity;

import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 电台选择Fragment
 */
public class RadioSelectlFragment extends BasedKJFragment {

    /**
     * Argument key for the list type. The three ints below pick which list loads; any other value
     * loads nothing.
     */
    private static final String EXTRA_KEY_RADIO_LIST_TYPE = "radioListType";
    private static final int RADIO_LIST_TYPE_LOCALE = 0;        //本地电台列表
    private static final int RADIO_LIST_TYPE_RECOMMEND = 1;     //推荐电台列表
    private static final int RADIO_LIST_TYPE_FAVORITE = 2;      //收藏电台列表

    @BindView(id = R.id.radio_select_listview)
    private ListView mListView;
    @BindView(id = R.id.empty_view)
    private TextView mEmptyView;

    private KJHttp mKJHttp;

    /**
     * Set only when hasSetRadio is true, so every read of it must be guarded by that flag.
     */
    Radio currentRadio;
    /**
     * Comes from the "area" argument and may be null; in that case the local list request is
     * skipped and the list stays empty.
     */
    Area selectedArea;
    KJAdapter<Radio> mAdapter;

    /**
     * Read once in initData. It decides whether the current-station tag is shown and whether
     * picking a station also opens MainActivity.
     */
    boolean hasSetRadio;
    int radioListType;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because a plain Context, unlike an Activity, cannot start an
     * activity without it.
     */
    private void openLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * （已登录用户）获取已收藏的电台列表
     */
    private void requestGetFavoriteRadioList() {
        HttpCallBackExt<GetRadioListBean> callBack = new HttpCallBackExt<GetRadioListBean>(GetRadioListBean.class) {

            @Override
            public void onParseError() {
            }

            @Override
            public void onSuccess(GetRadioListBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    List<Radio> radioList = bean.getRadioList();
                    mAdapter.refresh(radioList);
                } else if (bean.getReturnCD() == -99) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                }
            }
        };

        GetRadioListService.getFavoriteRadioList(mKJHttp, callBack);
    }

    /**
     * （游客及已登陆用户）获取本地电台列表
     */
    private void requestGetLocalRadioList() {
        if (selectedArea != null) {
            HttpCallBackExt<GetRadioListBean> callBack = new HttpCallBackExt<GetRadioListBean>(GetRadioListBean.class) {

                @Override
                public void onParseError() {
                    ViewInject.toast(getResources().getString(R.string.parse_error));
                }

                @Override
                public void onSuccess(GetRadioListBean bean) {
                    if (ReturnUtil.isSuccess(bean)) {
                        final List<Radio> radioList = bean.getRadioList();
                        // Each station is stamped with the selected area, so a station picked from
                        // this list carries its area when saved through RadioSettings. For guests,
                        // the favorite state is taken from the local DAO and set to 2 when stored
                        // there. Logged-in users keep whatever favorite value the server returned.
                        for (Radio radio : radioList) {
                            radio.setAreaID(selectedArea.getAreaID());
                            radio.setAreaShortName(selectedArea.getAreaShortName());
                            if (!LoginSettings.hasLogin() && OperationRadioDao.getInstance().isFavorited(radio.getRadioID())) {
                                radio.setFavorite(2);
                            }
                        }
                        mAdapter.refresh(radioList);
                    }
                }
            };

            GetRadioListService.getLocalRadioList(mKJHttp, selectedArea.getAreaID(), callBack);
        }
    }

    /**
     * （游客及已登陆用户）获取推荐电台列表
     */
    private void requestGetRecommendRadioList() {
        HttpCallBackExt<GetRadioListBean> callBack = new HttpCallBackExt<GetRadioListBean>(GetRadioListBean.class) {

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(GetRadioListBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    final List<Radio> radioList = bean.getRadioList();
                    // Same guest favorite marking as the local list, but without area stamping
                    // because no area applies here.
                    if (!LoginSettings.hasLogin()) {
                        for (Radio radio : radioList) {
                            if (OperationRadioDao.getInstance().isFavorited(radio.getRadioID()))
                                radio.setFavorite(2);
                        }
                    }
                    mAdapter.refresh(radioList);
                }
            }
        };

        GetRadioListService.getRecommedRadioList(mKJHttp, callBack);
    }

    /**
     * （已登陆用户）设置收藏电台
     */
    final void requestSetFavoriteRadio(final Radio radio) {
        String radioID = radio.getRadioID();

        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    radio.setFavorite(AppUtil.changeStatus(radio.getFavorite()));
                    mAdapter.notifyDataSetChanged();
                }
            }
        };

        SetFavoriteRadioService.setFavoriteRadio(mKJHttp, radioID, radio.getFavorite(), callBack);

    }

    @Override
    @SuppressLint("InflateParams")
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radio_select, null);
    }

    @Override
    protected void initData() {
        mKJHttp = new KJHttp();
        hasSetRadio = RadioSettings.hasSetRadio();
        if (hasSetRadio) {
            currentRadio = RadioSettings.getRadio();
        }
        // getArguments() must not be null here. A missing list-type int reads as 0 through
        // Bundle.getInt, which selects the local list.
        selectedArea = getArguments().getParcelable("area");
        radioListType = getArguments().getInt(EXTRA_KEY_RADIO_LIST_TYPE);
        if (mKJHttp != null) {
            if (radioListType == RADIO_LIST_TYPE_LOCALE) {
                requestGetLocalRadioList();
            } else if (radioListType == RADIO_LIST_TYPE_RECOMMEND) {
                requestGetRecommendRadioList();
            } else if (radioListType == RADIO_LIST_TYPE_FAVORITE) {
                // Guests get no network request for favorites; initWidget fills their list from
                // the local DAO instead.
                if (LoginSettings.hasLogin())
                    requestGetFavoriteRadioList();
            }
        }
    }

    @Override
    protected void initWidget(View parentView) {
        // Starts with no data; the request callbacks or the guest favorites load fill it through
        // refresh.
        mAdapter = new KJAdapter<Radio>(mListView, null, R.layout.item_radio_list) {

            @Override
            public void convert(AdapterHolder holder, final Radio radio, boolean isChangeSelected) {
                // 电台名称
                holder.setText(R.id.item_radio_list_radio_name_tv, radio.getRadioName() + radio.getRadioNumber());

                // 收藏按钮
                ImageView collectionIv = holder.getView(R.id.item_radio_list_collect_tag_iv);
                // In the favorites list the collect icon is made INVISIBLE rather than GONE, so
                // the row layout keeps its space.
                if (radioListType == RADIO_LIST_TYPE_FAVORITE) {
                    collectionIv.setVisibility(View.INVISIBLE);
                } else {
                    // Captured when the row is bound. The guest click path uses this snapshot to
                    // choose delete or save, while the toggle below reads the station's live
                    // value.
                    final int favorite = radio.getFavorite();
                    if (favorite == 2) {    //收藏
                        collectionIv.setImageResource(R.drawable.collect_selected);
                    } else {    //未收藏
                        collectionIv.setImageResource(R.drawable.collect_normal);
                    }

                    collectionIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logged-in users change the favorite through the server and the icon
                            // updates only on success. Guests update the DAO and the icon right
                            // away.
                            if (LoginSettings.hasLogin()) {
                                requestSetFavoriteRadio(radio);
                            } else {
                                if (favorite == 2)
                                    OperationRadioDao.getInstance().deleteFavoriteRadio(radio.getRadioID());
                                else
                                    OperationRadioDao.getInstance().saveFavoriteRadio(radio);
                                radio.setFavorite(AppUtil.changeStatus(radio.getFavorite()));
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    });
                }

                // 当前电台
                if (hasSetRadio && currentRadio.getRadioID().equals(radio.getRadioID()))
                    holder.getView(R.id.item_radio_list_current_tag_iv).setVisibility(View.VISIBLE);
                else
                    holder.getView(R.id.item_radio_list_current_tag_iv).setVisibility(View.INVISIBLE);
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped station becomes the saved station. If none had been saved before,
                // MainActivity is started first. Result code 4098 then tells the caller a station
                // was chosen.
                RadioSettings.setRadio((Radio) (mAdapter.getItem(position)));
                if (!hasSetRadio)
                    startActivity(new Intent(getActivity(), MainActivity.class));
                // 通知调用方已选择电台
                getActivity().setResult(4098);
                getActivity().finish();
            }
        });
        // Guest favorites are read from the local DAO here, with no network request.
        if (!LoginSettings.hasLogin() && radioListType == RADIO_LIST_TYPE_FAVORITE)
            mAdapter.refresh(OperationRadioDao.getInstance().findFavoriteRadioList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks, which call getResources() and
        // getActivity(), do not run against a destroyed fragment.
        if (mKJHttp != null)
            mKJHttp.cancelAll();
    }

}
