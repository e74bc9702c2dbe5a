/*
 * Shows the combined search results for the text currently in the host activity's search box. On
 * setup it registers with EventBus, shows a loading dialog and requests the result groups. A
 * successful response passes the items of the group at index 1 to setRadioName, which asks for the
 * live program of each radio id, writes the names back into those items and then builds the
 * adapter from the groups reordered by type. Empty or failed searches show the activity's
 * no-result layout and set the bound count to 0. Both subscriptions and the EventBus registration
 * are released in onDestroy.
 */
package com.quarero.tinber.ui.search.details;

import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.search.GetSearchResp;
import com.quarero.tinber.api.resp.search.RadioLive;
import com.quarero.tinber.api.resp.search.RadioLiveResp;
import com.quarero.tinber.api.resp.search.SearchItem;
import com.quarero.tinber.api.resp.search.SearchListItem;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.adapter.SearchWholeAdapter;
import com.quarero.tinber.databinding.FragmentTabWholeBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.ui.search.SearchDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchWholeFragment extends BaseDataBindingV4Fragment<FragmentTabWholeBinding> implements IEventBus {
    /**
     * Host activity, cast in initWidget; the request callbacks toggle its views, so the host must
     * be a SearchDetailsActivity.
     */
    SearchDetailsActivity activity;
    SearchWholeAdapter wholeAdapter;
    private String searchContent;
    /**
     * Kept so that onDestroy can stop the search and radio requests from calling back into the
     * view after it is gone.
     */
    private Subscription searchSubscription;
    private Subscription radioSubscription;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_whole;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        AppUtil.network(getActivity());
    }

    @Override
    protected void initWidget() {
        // The check avoids registering twice if initWidget runs again, since EventBus throws when
        // the same subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);// 注册EventBus
        }
        activity = (SearchDetailsActivity) getActivity();
        // The search text is read from the host only at setup; later searches go through
        // refreshData with their own text.
        searchContent = activity.getClearTextView().getText().toString();
        refreshData(searchContent);
        // This is set after the request starts, but the response is delivered later on the main
        // thread, so -1 is the value shown until it arrives and is replaced by the group count or
        // 0.
        mDataBinding.setSearchNo(-1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        if (radioSubscription != null) {
            radioSubscription.unsubscribe();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);// 取消注册EventBus
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Event 83 opens the loading dialog and 84 closes it. The body is posted with
        // runOnUiThread because the subscriber may be called on the thread that posted the event.
        switch (event.getEvent()) {
            case 83:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog(1);
                    }
                });
                break;
            case 84:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRequestFinish();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Public entry for a new search: it shows the loading dialog first, and onRequestFinish closes
     * it once the search completes or fails.
     */
    public void refreshData(String searchContent) {
        showLoadingDialog(1);
        reqGetSearchList(searchContent);
    }

    /**
     * 获取搜索列表
     *
     * @param searchContent
     */
    private void reqGetSearchList(String searchContent) {
        // Runs on the io scheduler and reports on the main thread so the callbacks can touch
        // views; the numeric arguments are passed unchanged along with the text.
        searchSubscription = CachedApiClient.getApiService().getSearchList(searchContent, 0, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSearchResp>() {
                    @Override
                    public void onCompleted() {
                        // Reached after onNext on every non-error path, including the no-result
                        // branches, so the loading dialog is closed there.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the no-result layout replaces the search list and the count
                        // becomes 0, the same state as an empty response.
                        activity.findViewById(R.id.layout_searchdetail).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.ll_search).setVisibility(View.INVISIBLE);
                        mDataBinding.setSearchNo(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetSearchResp getSearchResp) {
                        // Only a return code of 1 with non-null data counts as a result; any other
                        // code falls through to the no-result state.
                        if (getSearchResp.getReturnCD() == 1) {
                            if (getSearchResp.getData() != null) {
                                // The bound count is the number of groups, not items: for example,
                                // two groups give 2.
                                mDataBinding.setSearchNo(getSearchResp.getData().size());
                                ArrayList<SearchItem> listItems = getSearchResp.getData().size() > 1 ? getSearchResp.getData().get(1).getList() : new ArrayList<SearchItem>();
                                // The items of the group at index 1 supply the radio ids to look
                                // up; with fewer groups there are none. The whole group list goes
                                // on to the adapter.
                                setRadioName(listItems, getSearchResp.getData());
                            } else {
                                activity.findViewById(R.id.layout_searchdetail).setVisibility(View.VISIBLE);
                                activity.findViewById(R.id.ll_search).setVisibility(View.INVISIBLE);
                                mDataBinding.setSearchNo(0);
                            }
                        } else {
                            activity.findViewById(R.id.layout_searchdetail).setVisibility(View.VISIBLE);
                            activity.findViewById(R.id.ll_search).setVisibility(View.INVISIBLE);
                            mDataBinding.setSearchNo(0);
                        }
                    }
                });
    }

    /**
     * 根据id得到节目名称
     *
     * @param searchItems
     */
    final void setRadioName(final List<SearchItem> searchItems, final List<SearchListItem> list) {
        // Filled only in onNext and read later in the same call, so each response starts from an
        // empty list.
        final List<RadioLive> radioLives = new ArrayList<>();
        final JSONArray radioid = new JSONArray();
        // Every item's radio id goes into one JSON array, so a single request covers all of them;
        // with no items the array is empty.
        for (int i = 0; i < searchItems.size(); i++) {
            radioid.put(searchItems.get(i).getRadio_id());
        }
        radioSubscription = CachedApiClient.getApiService().getRadioLivingList(radioid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RadioLiveResp>() {

                    @Override
                    public void onCompleted() {
                        // The adapter is built in both onCompleted and onError, so the groups are
                        // still shown when the program lookup fails, just without names filled in.
                        wholeAdapter = new SearchWholeAdapter(getActivity(), orderSearchListItem(list));
                        mDataBinding.recycleSearch.setAdapter(wholeAdapter);
                        wholeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        wholeAdapter = new SearchWholeAdapter(getActivity(), orderSearchListItem(list));
                        mDataBinding.recycleSearch.setAdapter(wholeAdapter);
                        wholeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(RadioLiveResp getRadioLiveListResp) {
                        if (getRadioLiveListResp.getReturnCD() == 1) {
                            Map<String, Map<String, String>> maps = getRadioLiveListResp.getData();
                            // Each entry key is taken as a program id and its program_name value
                            // as the name; for example, key 12 with name X gives RadioLive(X, 12).
                            for (Map.Entry<String, Map<String, String>> entry : maps.entrySet()) {
                                String key = entry.getKey();
                                Map<String, String> value = entry.getValue();
                                String programName = value.get("program_name");
                                RadioLive radioLive = new RadioLive(programName, key);
                                radioLives.add(radioLive);
                            }

                            // Every search item is compared with every returned entry. A match
                            // writes the name into the item itself, and an empty name is replaced
                            // by a fixed placeholder text. Items with no match keep whatever name
                            // they had.
                            for (int i = 0; i < searchItems.size(); i++) {
                                for (int j = 0; j < radioLives.size(); j++) {
                                    if (radioLives.get(j).getProgram_id().equals(searchItems.get(i).getRadio_id())) {
                                        searchItems.get(i).setProgram_name(radioLives.get(j).getProgram_name().equals("") ? "暂无节目信息" : radioLives.get(j).getProgram_name());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 按类型排列搜索结果
     *
     * @param searchList
     * @return
     */
    public List<SearchListItem> orderSearchListItem(List<SearchListItem> searchList) {
        // Groups are keyed by type, so if two groups share a type the later one wins; a null list
        // gives an empty result.
        List<SearchListItem> resultList = new ArrayList<>();
        Map<Integer, SearchListItem> map = new HashMap<Integer, SearchListItem>();
        if (searchList != null) {
            for (int i = 0; i < searchList.size(); i++) {

                map.put(searchList.get(i).getType(), searchList.get(i));
            }
            // The result holds the groups of types 5, 2, 4 and 6 in that order, each at most once;
            // for example, input types [2, 6, 5] come out as [5, 2, 6].
            if (map.get(5) != null) {
                resultList.add(map.get(5));
            }

            if (map.get(1) != null) {
            }

            if (map.get(2) != null) {
                resultList.add(map.get(2));
            }

            if (map.get(4) != null) {
                resultList.add(map.get(4));
            }

            if (map.get(3) != null) {
            }

            if (map.get(6) != null) {
                resultList.add(map.get(6));
            }
        }
        return resultList;
    }
}
