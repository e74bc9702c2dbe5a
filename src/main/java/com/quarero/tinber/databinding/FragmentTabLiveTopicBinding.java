/*
 * Holds typed references to the views of the fragment_tab_live_topic layout and keeps tvContent's
 * text in step with one String variable, topic. A caller gets the binding through inflate or bind,
 * then calls setTopic directly or through setVariable with BR.topic. The setter stores the value,
 * marks a dirty bit and requests a rebind. executeBindings later reads and clears the bits to
 * decide whether to reformat and reapply the text. The dirty bits are the state shared between
 * setters and the rebind pass, and they are guarded by synchronizing on the binding.
 */
package com.quarero.tinber.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentTabLiveTopicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
     * entry here because those views are found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearlayout, 2);
        sViewsWithIds.put(R.id.write_message, 3);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.radio_scrollview, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_live, 7);
    }
    // views
    public final android.widget.LinearLayout linearlayout;
    private final android.widget.RelativeLayout mboundView0;
    public final com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout radioPullToRefreshView;
    public final com.quarero.tinber.view.pulltorefresh.PullableScrollView radioScrollview;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvLive;
    public final android.widget.TextView writeMessage;
    // variables
    private String mTopic;

    public FragmentTabLiveTopicBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // The array holds 8 slots, indices 0 through 7, which covers the highest index used in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linearlayout = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views at slots 0 and 1 are located by their binding tag, so that tag is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.radioPullToRefreshView = (com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout) bindings[4];
        this.radioScrollview = (com.quarero.tinber.view.pulltorefresh.PullableScrollView) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvLive = (android.widget.TextView) bindings[7];
        this.writeMessage = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first bind, so tvContent gets its text even if setTopic is never called;
        // in that case the string is formatted with a null topic.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 makes every block in executeBindings run, so
                // any pending bit it replaces is still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the non-zero starting value of the field, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.topic :
                setTopic((String) variable);
                return true;
            case BR.dataSize :
                // accepted but not bound
                return true;
        }
        return false;
    }

    public void setTopic(String Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x5 test in executeBindings. For example, setTopic("news")
            // after a finished pass leaves flags at 0x1, and 0x1 & 0x5 = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }
    public String getTopic() {
        return mTopic;
    }
    public void setDataSize(int DataSize) {
        // not used, ignore
    }
    public int getDataSize() {
        return 0;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since the binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setter that runs after this point leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicString = null;
        String topicTopic = mTopic;

        // Mask 0x5 covers topic (0x1) and full rebind (0x4). The string is rebuilt from the
        // topic_today resource with the topic as its format argument.
        if ((dirtyFlags & 0x5L) != 0) {
            topicString = getRoot().getResources().getString(R.string.topic_today, topicTopic);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // applies the formatted topic to tvContent
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, topicString);
        }
    }
    // dirty flag: 0x1 topic, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public static FragmentTabLiveTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabLiveTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTabLiveTopicBinding>inflate(inflater, com.quarero.tinber.R.layout.fragment_tab_live_topic, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabLiveTopicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, which checks the root
     * tag.
     */
    public static FragmentTabLiveTopicBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_tab_live_topic, null, false), bindingComponent);
    }
    public static FragmentTabLiveTopicBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabLiveTopicBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other view, including one with no
        // tag, throws RuntimeException.
        if (!"layout/fragment_tab_live_topic_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FragmentTabLiveTopicBinding(bindingComponent, view);
    }
}
