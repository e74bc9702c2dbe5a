// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): support Fragment base: inflaterView, @BindView injection, initData, initWidget, widgetClick.
package org.kymjs.kjframe.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SupportFragment extends Fragment implements View.OnClickListener {

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    protected void initData() {
    }

    protected void initWidget(View parentView) {
    }

    protected void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflaterView(inflater, container, savedInstanceState);
        AnnotateUtil.initBindView(this, root);
        initData();
        initWidget(root);
        return root;
    }
}
