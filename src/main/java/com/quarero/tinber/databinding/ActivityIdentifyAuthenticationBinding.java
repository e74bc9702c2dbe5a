/*
 * Binds the activity_identify_authentication layout, a form with a title bar, name, ID number and
 * QQ inputs, two photo panels, an agreement checkbox with its texts, prompt lines and a submit
 * button, to typed fields. The layout has no variables, so the binding only resolves those views
 * once and exposes them for the screen's own code to read and wire up. A binding is made either
 * from an already inflated view whose root tag matches, or by inflating the layout and binding it.
 * The constructor fills 31 slots, the root at 0 and thirty id'd views at 1 to 30, then copies each
 * into a field. The dirty flags carry the rebind cycle and drive no view updates.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.live.view.MLImageView;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityIdentifyAuthenticationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, filled by the static block below; the
     * root is slot 0 and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1 so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    /**
     * Every public field is final and set once in the constructor from the slot its id was given;
     * for example liveFullName reads slot 3 because live_full_name maps to 3.
     */
    public final TopTitleBar identifyTitleBar;
    public final ImageButton imgbtnEdit;
    public final ImageButton imgbtnEdit2;
    public final TextView imgbtnEditTitle;
    public final TextView imgbtnEditTitle2;
    public final Button liveBtnSubmit;
    public final CheckBox liveCheckbox;
    public final EditText liveFullName;
    public final EditText liveIdentifyNumber;
    public final ImageView liveImgAdd;
    public final ImageView liveImgAdd2;
    public final TextView liveImgLoadTitle;
    public final TextView liveImgPromtSample;
    public final TextView liveImgPromtTitle;
    /**
     * The two photo sets mirror each other: relativeImg1, liveImgTake, liveImgAdd, imgbtnEditTitle
     * and imgbtnEdit use slots 14 to 18, and the fields ending in 2 use slots 19 to 23.
     */
    public final MLImageView liveImgTake;
    public final MLImageView liveImgTake2;
    public final LinearLayout liveLinerName;
    public final LinearLayout liveLinerNumber;
    public final LinearLayout liveLinerQq;
    public final EditText liveQqNumber;
    public final TextView liveTvAgree;
    public final TextView liveTvAgreement;
    public final TextView liveTvAgreement2;
    public final TextView liveTvPromt;
    public final TextView liveTvPromt2;
    public final RelativeLayout relativeImg1;
    public final RelativeLayout relativeImg2;
    /**
     * Declared as plain View, so any view type under these ids casts without error.
     */
    public final View viewLine1;
    public final View viewLine2;
    public final View viewLine3;

    /**
     * The root is slot 0 and is not exposed; callers reach it through getRoot.
     */
    private final RelativeLayout mboundView0;

    static {
        // Thirty ids take slots 1 to 30 one by one; a new id needs the next free slot and a
        // matching rise in the count passed to mapBindings.
        sViewsWithIds.put(R.id.identify_title_bar, 1);
        sViewsWithIds.put(R.id.live_liner_name, 2);
        sViewsWithIds.put(R.id.live_full_name, 3);
        sViewsWithIds.put(R.id.view_line_1, 4);
        sViewsWithIds.put(R.id.live_liner_number, 5);
        sViewsWithIds.put(R.id.live_identify_number, 6);
        sViewsWithIds.put(R.id.view_line_2, 7);
        sViewsWithIds.put(R.id.live_liner_qq, 8);
        sViewsWithIds.put(R.id.live_qq_number, 9);
        sViewsWithIds.put(R.id.view_line_3, 10);
        sViewsWithIds.put(R.id.live_img_load_title, 11);
        sViewsWithIds.put(R.id.live_img_promt_title, 12);
        sViewsWithIds.put(R.id.live_img_promt_sample, 13);
        sViewsWithIds.put(R.id.relative_img_1, 14);
        sViewsWithIds.put(R.id.live_img_take, 15);
        sViewsWithIds.put(R.id.live_img_add, 16);
        sViewsWithIds.put(R.id.imgbtn_edit_title, 17);
        sViewsWithIds.put(R.id.imgbtn_edit, 18);
        sViewsWithIds.put(R.id.relative_img_2, 19);
        sViewsWithIds.put(R.id.live_img_take2, 20);
        sViewsWithIds.put(R.id.live_img_add2, 21);
        sViewsWithIds.put(R.id.imgbtn_edit_title2, 22);
        sViewsWithIds.put(R.id.imgbtn_edit2, 23);
        sViewsWithIds.put(R.id.live_checkbox, 24);
        sViewsWithIds.put(R.id.live_tv_agree, 25);
        sViewsWithIds.put(R.id.live_tv_agreement, 26);
        sViewsWithIds.put(R.id.live_tv_agreement_2, 27);
        sViewsWithIds.put(R.id.live_tv_promt, 28);
        sViewsWithIds.put(R.id.live_tv_promt_2, 29);
        sViewsWithIds.put(R.id.live_btn_submit, 30);
    }

    public ActivityIdentifyAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirty-one slots cover indexes 0 to 30, one more than the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.identifyTitleBar = (TopTitleBar) bindings[1];
        // The cast types here must match the view classes in the layout; a mismatch throws
        // ClassCastException while the binding is built.
        this.imgbtnEdit = (ImageButton) bindings[18];
        this.imgbtnEdit2 = (ImageButton) bindings[23];
        this.imgbtnEditTitle = (TextView) bindings[17];
        this.imgbtnEditTitle2 = (TextView) bindings[22];
        this.liveBtnSubmit = (Button) bindings[30];
        this.liveCheckbox = (CheckBox) bindings[24];
        this.liveFullName = (EditText) bindings[3];
        this.liveIdentifyNumber = (EditText) bindings[6];
        this.liveImgAdd = (ImageView) bindings[16];
        this.liveImgAdd2 = (ImageView) bindings[21];
        this.liveImgLoadTitle = (TextView) bindings[11];
        this.liveImgPromtSample = (TextView) bindings[13];
        this.liveImgPromtTitle = (TextView) bindings[12];
        this.liveImgTake = (MLImageView) bindings[15];
        this.liveImgTake2 = (MLImageView) bindings[20];
        this.liveLinerName = (LinearLayout) bindings[2];
        this.liveLinerNumber = (LinearLayout) bindings[5];
        this.liveLinerQq = (LinearLayout) bindings[8];
        this.liveQqNumber = (EditText) bindings[9];
        this.liveTvAgree = (TextView) bindings[25];
        this.liveTvAgreement = (TextView) bindings[26];
        this.liveTvAgreement2 = (TextView) bindings[27];
        this.liveTvPromt = (TextView) bindings[28];
        this.liveTvPromt2 = (TextView) bindings[29];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, once the root has been mapped; the id'd views keep their
        // tags.
        this.mboundView0.setTag(null);
        this.relativeImg1 = (RelativeLayout) bindings[14];
        this.relativeImg2 = (RelativeLayout) bindings[19];
        this.viewLine1 = (View) bindings[4];
        this.viewLine2 = (View) bindings[7];
        this.viewLine3 = (View) bindings[10];
        // Stores this binding on the root so later lookups for the same view return this instance.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which here only clears the flags again.
        invalidateAll();
    }

    public static ActivityIdentifyAuthenticationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentifyAuthenticationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly this string; any other tag, including none, throws a
        // RuntimeException before a binding is created.
        if (!"layout/activity_identify_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdentifyAuthenticationBinding(bindingComponent, view);
    }

    public static ActivityIdentifyAuthenticationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentifyAuthenticationBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds, so the tag check also guards freshly inflated
        // views.
        return bind(inflater.inflate(R.layout.activity_identify_authentication, null, false), bindingComponent);
    }

    public static ActivityIdentifyAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentifyAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation, optional attachment and binding to DataBindingUtil; the cast relies
        // on this layout producing this binding class.
        return (ActivityIdentifyAuthenticationBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_identify_authentication, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock is the whole pass; no view here depends
            // on binding state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
