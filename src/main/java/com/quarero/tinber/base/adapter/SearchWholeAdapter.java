/*
 * Binds the "all results" search page, where each row is one result section with a title, an
 * optional "view all" link and a nested list filled by a section-specific adapter chosen by the
 * section name. getView recycles a ViewHolder, sets visibility from the section size, and wires
 * two click handlers that capture the row position: the link switches the host activity's
 * ViewPager, and a nested item opens its detail screen. A live item first runs a login check, then
 * may log in to the Tencent IM SDK and join the item's room before the streaming activity starts.
 * The context passed in must be the SearchDetailsActivity, since it is cast to one and used for
 * the pager and transitions.
 */
package com.quarero.tinber.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.TIMCallBack;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.api.resp.search.RadioLiveResp;
import com.quarero.tinber.api.resp.search.SearchItem;
import com.quarero.tinber.api.resp.search.SearchListItem;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.ui.AudioStreamingActivity;
import com.quarero.tinber.live.ui.LiveTrailerActivity;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.search.SearchDetailsActivity;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.ui.view.IncreaseListView;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchWholeAdapter extends BaseAdapter {

    /**
     * Same object as mcontext, cast once in the constructor so the pager lookup, startActivity and
     * overridePendingTransition calls can use the activity type.
     */
    SearchDetailsActivity activity;

    /**
     * Fills each item's program name from one batch request keyed by radio id, then posts the list
     * as event 14 and builds a SearchRadioAdapter into the adapter field. The names are matched to
     * items by position, not by id.
     */
    private void setRadioName(List<SearchItem> list) {
        final List<SearchItem> data = list;
        // Declared outside the subscriber so onNext can fill it; it only ever holds the names from
        // a single response.
        final List<String> programList = new ArrayList<>();
        // Radio ids are sent in list order; an empty list still sends an empty array.
        JSONArray datas = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            datas.put(data.get(i).getRadio_id());
        }
        CachedApiClient.getApiService().getRadioLivingList(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RadioLiveResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request leaves every item's program name as it was, and neither the
                    // event nor the adapter is produced.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RadioLiveResp resp) {
                        if (resp.getReturnCD() == 1) {
                            Map<String, Map<String, String>> radioLiveList = (Map<String, Map<String, String>>) resp.getData();
                            // Names are taken in whatever order this map iterates its entries, and
                            // that order decides which item gets which name.
                            for (Map.Entry<String, Map<String, String>> entry : radioLiveList.entrySet()) {
                                Map<String, String> valueMap = entry.getValue();
                                String programName = valueMap.get("program_name");
                                programList.add(programName);
                            }

                            // Fewer names than items: the first items get names by index and the
                            // rest get the placeholder. For example, with 3 items and names "A"
                            // and "", item 0 gets "A" while items 1 and 2 both get the placeholder
                            // text.
                            if (programList.size() < data.size()) {
                                for (int i = 0; i < programList.size(); i++) {
                                    data.get(i).setProgram_name(programList.get(i).equals("") ? "暂无节目信息" : programList.get(i));
                                }
                                for (int i = programList.size(); i < data.size(); i++) {
                                    data.get(i).setProgram_name("暂无节目信息");
                                }
                            } else {
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setProgram_name(programList.get(i).equals("") ? "暂无节目信息" : programList.get(i));
                                }
                            }
                        } else {
                            // A return code other than 1 gives every item the placeholder, so the
                            // event below is still posted with a fully named list.
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setProgram_name("暂无节目信息");
                            }
                        }
                        EventBus.getDefault().post(new AnyEvent<List<SearchItem>>(14, data));
                        adapter = new SearchRadioAdapter(mcontext, data);
                    }
                });
    }


    /**
     * Holds the five views of one section row so a recycled row skips the findViewById lookups; it
     * is created once per inflated view and stored in its tag.
     */
    public static class ViewHolder {
        LinearLayout linearWhole;
        TextView searchName;
        TextView searchContent;
        /**
         * Nested list whose adapter is replaced on every bind, according to the section name.
         */
        IncreaseListView searchResult;
        LinearLayout llTitle;

        public ViewHolder(View view) {
            this.linearWhole = (LinearLayout) view.findViewById(R.id.ll_search_whole);
            this.searchName = (TextView) view.findViewById(R.id.tv_search_name);
            this.searchContent = (TextView) view.findViewById(R.id.tv_search_content);
            this.searchResult = (IncreaseListView) view.findViewById(R.id.list_search);
            this.llTitle = (LinearLayout) view.findViewById(R.id.ll_title);
        }
    }

    Context mcontext;
    List<SearchListItem> searchList;
    /**
     * Only assigned by setRadioName.
     */
    SearchRadioAdapter adapter;

    /**
     * The context must be a SearchDetailsActivity; any other context fails the cast on the last
     * line of this constructor.
     */
    public SearchWholeAdapter(Context context, List<SearchListItem> searchList) {
        this.searchList = searchList;
        this.mcontext = context;
        activity = (SearchDetailsActivity) mcontext;
    }

    /**
     * Checks the stored login with the server, then routes a click on a live item. When the server
     * reports state "false", push alias and tags, saved login data and any IM session are cleared
     * first. The routing that follows is the same whether or not the return code is 1.
     */
    final void getCheckLoginResp(final int position) {
        ApiClient.getApiService().checkLogin(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckLoginResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed login check shows a toast and does not route the click.
                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("请求超时，请重试");
                    }

                    @Override
                    public void onNext(final GetCheckLoginResp resp) {
                        // Return code 1 means the check itself succeeded; only then is the state
                        // field read.
                        if (resp.getReturnCD() == 1) {
                            if (resp.getData().getState().equals("false")) {
                                JpushUtil.clearAliasAndAllTags(mcontext); //清除别名与标签
                                LoginSettings.clearData();
                                if (!StringUtils.isEmpty(TimUtils.getInstance(mcontext).getCurrentTimUser())) {
                                    TimUtils.getInstance(mcontext).TimLoginOut();
                                }
                            }
                            // The clicked item is read from the first section's list at the given
                            // index.
                            SearchItem item = searchList.get(0).getList().get(position);
                            // Live status "1" joins the room at once. Otherwise, an item owned by
                            // the current customer opens LiveTrailerActivity, and any other owner
                            // still joins the room.
                            if (item.getLive_status().equals("1")) {
                                joinChatRoom(item);
                            } else {
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity, LiveTrailerActivity.class);
                                    activity.startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            }
                        } else {
                            SearchItem item = searchList.get(0).getList().get(position);
                            if (item.getLive_status().equals("1")) {
                                joinChatRoom(item);
                            } else {
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity, LiveTrailerActivity.class);
                                    activity.startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Joining a room needs an IM session, so the join runs directly when a current user exists and
     * otherwise only after TimLogin succeeds. A failed login shows the timeout toast and stops.
     */
    final void joinChatRoom(final SearchItem item) {
        if (!StringUtils.isEmpty(TimUtils.getInstance(mcontext).getCurrentTimUser())) {
            joinChatRoom2(item);
        } else {
            TimUtils.getInstance(mcontext).TimLogin(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.d("腾讯IM", "login failed. code: " + i + " errmsg: " + s);
                    OnlyToast.show("请求超时，请重试");
                }

                @Override
                public void onSuccess() {
                    Log.d("腾讯IM", "login succ");
                    joinChatRoom2(item);
                }
            });
        }
    }

    /**
     * Posts event 83 before the group join and event 84 once it finishes, on both the failure and
     * the success path, so every 83 is followed by an 84.
     */
    final void joinChatRoom2(final SearchItem item) {
        EventBus.getDefault().post(new AnyEvent<>(83, null));
        TimUtils.getInstance(mcontext).TimJoinGroup(item.getRoom_id(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                OnlyToast.show("请求超时，请重试");
                EventBus.getDefault().post(new AnyEvent<>(84, null));
            }

            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new AnyEvent<>(84, null));

                // live_id is turned into a String by concatenation, while auth_status is always 0
                // and stereo is always requested.
                Intent intent = new Intent(mcontext, AudioStreamingActivity.class);
                intent.putExtra("liveUrl", item.getPlay_url());
                intent.putExtra("roomId", item.getRoom_id());
                intent.putExtra("live_id", "" + item.getLive_id());
                intent.putExtra("auth_status", 0);
                intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                intent.putExtra("customer_id", item.getCustomer_id());
                intent.putExtra("channel_id", item.getChannel_id());
                intent.putExtra("live_type", item.getLive_type());
                mcontext.startActivity(intent);
                // The enter animation is applied right after startActivity so it affects that
                // transition.
                activity.overridePendingTransition(R.anim.enter_from_top, 0);
            }
        });
    }

    /**
     * Sets a row's layout from its section size: 0 items hides everything, 1 to 3 items show the
     * title and list but hide the link, and 4 or more also show the link.
     */
    private void setVisible(int i, ViewHolder viewHolder) {
        if (searchList.get(i).getList().size() == 0) {
            viewHolder.linearWhole.setVisibility(View.GONE);
            viewHolder.searchName.setVisibility(View.GONE);
            viewHolder.searchContent.setVisibility(View.GONE);
            viewHolder.searchResult.setVisibility(View.GONE);
            viewHolder.llTitle.setVisibility(View.GONE);
        } else if (searchList.get(i).getList().size() <= 3) {
            viewHolder.linearWhole.setVisibility(View.VISIBLE);
            viewHolder.searchName.setVisibility(View.VISIBLE);
            viewHolder.searchContent.setVisibility(View.GONE);
            viewHolder.searchResult.setVisibility(View.VISIBLE);
            viewHolder.llTitle.setVisibility(View.VISIBLE);
            viewHolder.searchName.setText(searchList.get(i).getName());
        } else {
            viewHolder.linearWhole.setVisibility(View.VISIBLE);
            viewHolder.searchName.setVisibility(View.VISIBLE);
            viewHolder.searchContent.setVisibility(View.VISIBLE);
            viewHolder.searchResult.setVisibility(View.VISIBLE);
            viewHolder.llTitle.setVisibility(View.VISIBLE);
            viewHolder.searchName.setText(searchList.get(i).getName());
            String content = searchList.get(i).getStringContent();
            // Text containing "查看全部" is split into its first 4 characters, the middle, and its
            // last 3 characters plus " >", and CommentUtils styles the three parts separately. For
            // a 10-character text, the parts are indexes 0 to 3, 4 to 6 and 7 to 9. The split
            // needs at least seven characters.
            if (!StringUtils.isEmpty(content) && content.contains("查看全部")) {
                SpannableStringBuilder ssb = CommentUtils.getSearchContent(content.substring(0, 4), content.substring(4, content.length() - 3), content.substring(content.length() - 3, content.length()) + " >");
                viewHolder.searchContent.setText(ssb);
            } else {
                // Any other text, including null or empty, is shown as it is with " >" appended.
                viewHolder.searchContent.setText(searchList.get(i).getStringContent() + " >");
            }
        }
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter instead of an exception.
        return searchList == null ? 0 : searchList.size();
    }

    @Override
    public SearchListItem getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Inflates and tags a holder only for a new view; a recycled view reuses the holder stored
        // in its tag.
        if (null == view) {
            view = View.inflate(mcontext, R.layout.item_search_whole, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //区块是否显示，及首页显示方式
        setVisible(position, viewHolder);
        //热门直播
        if ("直播".equals(searchList.get(position).getName())) {
            // A new child adapter is built on every bind from the section's current item list,
            // chosen by matching the section name exactly.
            SearchHotAnchorAdapter adapter2 = new SearchHotAnchorAdapter(mcontext, searchList.get(position).getList());
            viewHolder.searchResult.setAdapter(adapter2);
        } else if ("专辑".equals(searchList.get(position).getName())) {
            SearchAlbumAdapter adapter1 = new SearchAlbumAdapter(mcontext, searchList.get(position).getList());
            viewHolder.searchResult.setAdapter(adapter1);
        } else if ("电台".equals(searchList.get(position).getName())) {
            SearchRadioAdapter adapter3 = new SearchRadioAdapter(mcontext, searchList.get(position).getList());
            viewHolder.searchResult.setAdapter(adapter3);
        } else if ("节目".equals(searchList.get(position).getName())) {
            SearchProgramAdapter adapter4 = new SearchProgramAdapter(mcontext, searchList.get(position).getList());
            viewHolder.searchResult.setAdapter(adapter4);
        } else if ("主播".equals(searchList.get(position).getName())) {
            //主播
            SearchAnchorAdapter adapter5 = new SearchAnchorAdapter(mcontext, searchList.get(position).getList());
            viewHolder.searchResult.setAdapter(adapter5);
        } else if ("声音".equals(searchList.get(position).getName())) {
            SearchSoundAdapter adapter6 = new SearchSoundAdapter(mcontext, searchList.get(position).getList());
            viewHolder.searchResult.setAdapter(adapter6);
        }

        // Looked up from the host activity on each bind and captured by the link listener below.
        final ViewPager viewPager = (ViewPager) activity.findViewById(R.id.view_pager);
        // The section type picks the pager page: type 5 goes to page 1, type 2 to page 2, type 4
        // to page 3 and type 6 to page 4. Any other type does nothing.
        viewHolder.searchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (searchList.get(position).getType()) {
                    case 2:
                        viewPager.setCurrentItem(2, true);
                        break;
                    case 4:
                        viewPager.setCurrentItem(3, true);
                        break;
                    case 5:
                        viewPager.setCurrentItem(1, true);
                        break;
                    case 6:
                        viewPager.setCurrentItem(4, true);
                        break;
                }
            }
        });

        // Both listeners are replaced on every bind, so they always capture the row's current
        // position.
        viewHolder.searchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // One Intent field shared by every click on this row; cases 1 and 3 each assign a new
            // Intent to it before use.
            Intent intent;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                // Position is the clicked section's row and position2 the index inside it. Cases
                // 1 to 4 read the clicked section; case 6 looks up its section by type.
                switch (searchList.get(position).getType()) {
                    // Opens album details with the album id and type of the clicked item.
                    case 1: //专辑
                        intent = new Intent(mcontext, AlbumDetails1Activity.class);
                        intent.putExtra("ProgramListId", searchList.get(position).getList().get(position2).getAlbum_id());
                        intent.putExtra("program_type", searchList.get(position).getList().get(position2).getAlbum_type());
                        mcontext.startActivity(intent);
                        break;
                    case 2: //电台
                        // Opens the radio live detail screen with the item's radio id and name.
                        JumpUtil.openRadioLiveDetailActivity(mcontext, searchList.get(position).getList().get(position2).getRadio_id(), searchList.get(position).getList().get(position2).getRadio_name());
                        break;
                    case 3: //节目
                        intent = new Intent(mcontext, AlbumDetails1Activity.class);
                        // Passes programId instead of ProgramListId to the same
                        // AlbumDetails1Activity.
                        intent.putExtra("programId", searchList.get(position).getList().get(position2).getProgram_id());
                        intent.putExtra("program_type", searchList.get(position).getList().get(position2).getProgram_type());
                        mcontext.startActivity(intent);
                        break;
                    case 4: //主播
                        SearchItem item = searchList.get(position).getList().get(position2);
                        Intent i = new Intent();
                        i.setClass(mcontext,AnchorDetailsActivity.class);
                        i.putExtra("anchor_id", item.getCustomer_id());
                        i.putExtra("anchor_name", item.getShow_name());
                        i.putExtra("anchor_image", item.getHead_icon());
                        mcontext.startActivity(i);
                        break;
                    case 5: //直播
                        // Only the inner index is passed; getCheckLoginResp reads the item from
                        // the first section.
                        getCheckLoginResp(position2);
                        break;
                    case 6: //声音
                        SearchItem searchItem = null;
                        // Takes the item from the first section whose type is 6. If the clicked
                        // section is type 6, this is the same section.
                        for (int index = 0; index < searchList.size(); index++) {
                            if (searchList.get(index).getType() == 6) {
                                searchItem = searchList.get(index).getList().get(position2);
                                break;
                            }
                        }
                        // A voice is built only when a type 6 section exists, and it becomes both
                        // the saved last-played voice and the single entry of the player's list.
                        if (searchItem != null) {
                            VoiceBean voice = new VoiceBean();
                            voice.setAnchor_name(searchItem.getAnchor_name());
                            voice.setAnchor_head(searchItem.getAnchor_head());
                            voice.setSound_id(searchItem.getSound_id());
                            voice.setSound_name(searchItem.getSound_name());
                            voice.setSound_describe(searchItem.getSound_describe());
                            voice.setSound_image(searchItem.getSound_image());
                            voice.setTime_line(searchItem.getTime_line());
                            voice.setPlay_amount(searchItem.getPlay_amount());
                            voice.setComment_number(searchItem.getComment_number());
                            voice.setThumbs_number(searchItem.getThumbs_number());
                            voice.setThumbs_state(searchItem.getThumbs_state());
                            voice.setSound_path(searchItem.getSound_path());
                            voice.setSource_type(searchItem.getSource_type());
                            PlayerSettings.saveLastPlayVoice(voice);
                            PlayerSettings.voiceBeanList.clear();
                            PlayerSettings.voiceBeanList.add(voice);
                            // The player opens with that one-item list and the "play" argument.
                            JumpUtil.openPlayDetailVoiceActivity(mcontext, "play");
                        }
                        break;
                }
            }
        });

        return view;
    }

}
