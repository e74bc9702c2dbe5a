/*
 * Generic adapter for an ExpandableListView. Groups come from a list, and each group's children
 * come from the subclass through getChildList. View building goes through AdapterHolder with one
 * layout for groups and one for children, and the filled holder is handed to convertGroup or
 * convertChild. refresh swaps the group list and tells the list to redraw.
 */
package com.quarero.tinber.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import org.kymjs.kjframe.widget.AdapterHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开列表的通用适配器：分组与子项各用一个布局，子项由getChildList从分组取得
 */
public abstract class ExpandableAdapter<G, C> extends BaseExpandableListAdapter {
    protected final ExpandableListView mListView;
    private List<G> mGroups;
    private final int mGroupLayout;
    private final int mChildLayout;

    public ExpandableAdapter(ExpandableListView listView, List<G> groups, int groupLayout, int childLayout) {
        mListView = listView;
        // A null group list becomes an empty list so getGroupCount never fails.
        mGroups = groups == null ? new ArrayList<G>() : groups;
        mGroupLayout = groupLayout;
        mChildLayout = childLayout;
    }

    public abstract void convertGroup(AdapterHolder holder, G group, boolean isExpanded);

    public abstract void convertChild(AdapterHolder holder, C child);

    /** 分组下的子项 */
    public abstract List<C> getChildList(G group);

    public void refresh(List<G> groups) {
        // Stores the given list itself rather than a copy, then notifies the view.
        mGroups = groups == null ? new ArrayList<G>() : groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getChildList runs on every count query; a null child list counts as zero children.
        List<C> children = getChildList(getGroup(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return getChildList(getGroup(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // AdapterHolder.get receives the recycled convertView together with the layout, so it can
        // reuse the view for that layout.
        AdapterHolder holder = AdapterHolder.get(convertView, parent, mGroupLayout);
        convertGroup(holder, getGroup(groupPosition), isExpanded);
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AdapterHolder holder = AdapterHolder.get(convertView, parent, mChildLayout);
        convertChild(holder, getChild(groupPosition, childPosition));
        return holder.getConvertView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
