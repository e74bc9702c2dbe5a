/*
 * Picks, builds and starts an ad adapter for one ration config. create asks selectAdapter, which
 * maps rationType to a concrete adapter class name after loading a probe class to check that the
 * matching third-party SDK is present. instantiate then calls that class's (AdView,
 * AdRationConfig) constructor by reflection and returns null on the reflective failures it
 * catches. A null result makes create throw; otherwise handle2 runs before the adapter is
 * returned. finish later notifies the weakly held view and its listener at most once per adapter.
 */
package com.baidu.ads.adapter;

import com.baidu.ads.sdk.AdView;
import com.baidu.ads.model.AdRationConfig;
import com.baidu.ads.util.AdLogger;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

/**
 * Subclasses need a public (AdView, AdRationConfig) constructor, because instantiate looks it up
 * by reflection; handle2 is called once, right after construction.
 */
public abstract class BaseAdapter2 {
    /**
     * Set by the first finish call that finds the view alive, so later calls skip the callbacks.
     */
    private boolean destroyed;
    /**
     * Held weakly, so the adapter does not keep the view alive; finish does nothing once the
     * reference is cleared.
     */
    protected WeakReference<AdView> viewRef;

    public abstract void handle2();

    /**
     * The base version only writes a debug line, which AdLogger's level filter drops.
     */
    public void destroy() {
        AdLogger.debug("Generic adapter will get destroyed");
    }

    public void finish() {
        AdView adViewLayout = this.viewRef.get();
        if (adViewLayout != null && !this.destroyed) {
            this.destroyed = true;
            adViewLayout.onAdapterFinished();
            adViewLayout.getAdListener().onAdFinished();
        }
    }

    public static BaseAdapter2 create(AdView adViewLayout, AdRationConfig bc) throws Exception {
        BaseAdapter2 adapter = selectAdapter(adViewLayout, bc);
        // Null covers an unknown rationType, a missing SDK probe class, a VerifyError and a failed
        // reflective construction.
        if (adapter == null) {
            throw new Exception("Invalid adapter");
        }
        AdLogger.debug("Valid adapter, calling handle()");
        // handle2 runs before create returns, so any exception it throws reaches the caller and
        // the adapter is not returned.
        adapter.handle2();
        return adapter;
    }

    private static BaseAdapter2 instantiate(String adapterClassName, AdView adViewLayout, AdRationConfig bc) {
        BaseAdapter2 adapter = null;
        try {
            // Exceptions other than those listed are not caught here and reach the caller, such as
            // a ClassCastException when the loaded class is not a BaseAdapter2.
            adapter = (BaseAdapter2) Class.forName(adapterClassName).getConstructor(AdView.class, AdRationConfig.class).newInstance(adViewLayout, bc);
        } catch (ClassNotFoundException e) {
            AdLogger.errorWithThrowable("Could not load adapter " + adapterClassName, e);
        } catch (SecurityException e) {
            AdLogger.errorWithThrowable("Could not load adapter " + adapterClassName, e);
        } catch (NoSuchMethodException e) {
            AdLogger.errorWithThrowable("Could not load adapter " + adapterClassName, e);
        } catch (InvocationTargetException e) {
            // Raised when the adapter's constructor itself throws; the logged wrapper holds the
            // constructor's exception as its cause.
            AdLogger.errorWithThrowable("Could not load adapter " + adapterClassName, e);
        } catch (IllegalAccessException e) {
            AdLogger.errorWithThrowable("Could not load adapter " + adapterClassName, e);
        } catch (InstantiationException e) {
            AdLogger.errorWithThrowable("Could not load adapter " + adapterClassName, e);
        }
        return adapter;
    }

    private static BaseAdapter2 selectAdapter(AdView adViewLayout, AdRationConfig bc) {
        BaseAdapter2 adapter;
        try {
            // Types 1 to 3 share one adapter, 11 loads its adapter without a probe, and any value
            // outside 1 to 12 is unsupported.
            switch (bc.rationType) {
                case 1:
                case 2:
                case 3:
                    // The probe checks that the SDK is on the classpath: a missing class throws
                    // ClassNotFoundException, which is caught below. For example, rationType 4
                    // without com.google.android.gms.ads.AdView yields null, and create throws
                    // "Invalid adapter".
                    if (Class.forName("com.baidu.mobads.a") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.BaiduAdsAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                case 4:
                    if (Class.forName("com.google.android.gms.ads.AdView") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.GoogleAdMobAdsAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                case 5:
                    if (Class.forName("cn.domob.android.ads.AdView") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.DomobAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                case 6:
                    if (Class.forName("com.mobisage.android.MobiSageAdBanner") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.AdSageAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                case 7:
                    if (Class.forName("com.adchina.android.ads.api.AdView") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.AdChinaAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                case 8:
                    if (Class.forName("com.five.adwoad.AdwoAdView") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.AnwoAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                case 9:
                    if (Class.forName("com.otomod.ad.AdView") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.BailingAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                case 10:
                    if (Class.forName("com.inmobi.monetization.IMBanner") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.InMobiAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                case 11:
                    adapter = instantiate("com.baidu.ssp.mobile.adapters.ZhitouAdapter", adViewLayout, bc);
                    break;
                case 12:
                    if (Class.forName("cn.smartmad.ads.android.SMAdBannerView") != null) {
                        adapter = instantiate("com.baidu.ssp.mobile.adapters.SmartMadAdapter", adViewLayout, bc);
                        break;
                    }
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
                default:
                    adapter = logUnsupported(adViewLayout, bc);
                    break;
            }
        } catch (ClassNotFoundException e) {
            adapter = logUnsupported(adViewLayout, bc);
        } catch (VerifyError ve) {
            AdLogger.errorObjects("AdWhirl", "Caught VerifyError", ve);
            adapter = logUnsupported(adViewLayout, bc);
        }
        return adapter;
    }

    /**
     * Logs at error level, which passes AdLogger's filter, and always returns null.
     */
    private static BaseAdapter2 logUnsupported(AdView adViewLayout, AdRationConfig bc) {
        AdLogger.error("Unsupported ration type: " + bc.rationType);
        return null;
    }
}
