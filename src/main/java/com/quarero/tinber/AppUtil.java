/*
 * Static helpers used across the app: network detection and a connectivity receiver, a device
 * identifier, login launch, small conversions such as status toggles, radio id and date parsing,
 * file and storage helpers, emoji filtering, and many AlertDialog factories. Most dialogs start
 * from builder(), which makes them non-cancelable, so a button tap is the only way out, and each
 * tap is routed to one of the nested listener interfaces or to a View.OnClickListener through
 * click(). The "allow" prompts write a "not_prompt" flag into ShareDataLocal before calling back.
 * The one piece of shared state is the static netReceiver, which networkStateServic registers and
 * stopnetworkStateServic removes, so the two calls must be paired.
 */
package com.quarero.tinber;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;

import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.DownloadService;
import com.quarero.tinber.interfaces.SympleCallBack;
import com.quarero.tinber.live.ui.MyOnDialogListener;
import com.quarero.tinber.live.ui.RadioAudioStreamingActivity;
import com.quarero.tinber.live.view.MLImageView;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.share.OneKeyShare;
import com.quarero.tinber.share.ShareInfo;
import com.quarero.tinber.ui.login.LoginNewActivity;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * 应用工具类
 */
public class AppUtil {
    /** 应用在外部存储上的根目录 */
    public static final String APP_DIRECOTORY = Environment.getExternalStorageDirectory() + File.separator + "Tinber";
    /**
     * Label of the confirm button, and also the fixed value several dialogs pass to their
     * callbacks on confirm, whatever text the button shows.
     */
    private static final String OK = "确认";
    /**
     * Label of the cancel button, and also the fixed value passed to callbacks on cancel, so
     * callers can compare against it instead of the visible button text.
     */
    private static final String CANCEL = "取消";
    /**
     * Single shared connectivity receiver; non-null exactly while it is registered on the
     * application context, which keeps repeated registration out.
     */
    private static BroadcastReceiver netReceiver;

    // ---------------- 网络 ----------------

    /** 0：无网络，1：WIFI，2：2G/3G，3：4G */
    public static int getNetworkType(Context context) {
        // A missing ConnectivityManager is treated the same as having no active network, so the
        // method returns 0 and does not throw.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is still connecting or disconnected counts as no network (0).
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Only LTE counts as 4G (3); every other mobile subtype, 3G ones included, is reported
            // as 2.
            return info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE ? 3 : 2;
        }
        // Any other connected type, such as ethernet or a VPN, falls through and is reported as 1,
        // the same as WIFI.
        return 1;
    }

    /** 无网络时提示 */
    public static void network(Context context) {
        if (getNetworkType(context) == 0) {
            OnlyToast.show("当前网络不可用，请检查网络设置");
        }
    }

    /**
     * Shows the no-network toast when getNetworkType returns 0; otherwise it calls the listener,
     * if one is given. With a null listener on a live network nothing happens at all.
     */
    public static void checkNetworkDisable(Context context, OnNetworkEnableListener listener) {
        if (getNetworkType(context) == 0) {
            OnlyToast.show("当前网络不可用，请检查网络设置");
        } else if (listener != null) {
            listener.OnNetworkEnable();
        }
    }

    /** 监听网络变化，断网时提示 */
    public static void networkStateServic(Context context) {
        // Guard so a second call does not register a second receiver; one receiver already gives
        // one toast per connectivity change.
        if (netReceiver != null) {
            return;
        }
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Uses the context handed in by the broadcast rather than the captured one, so it
                // only shows a toast when the connection has been lost.
                network(context);
            }
        };
        // Registered on the application context so the receiver is not tied to the lifetime of the
        // activity that started it.
        context.getApplicationContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void stopnetworkStateServic(Context context) {
        if (netReceiver != null) {
            // Must unregister from the same application context used at registration; clearing the
            // field afterwards lets networkStateServic register again later.
            context.getApplicationContext().unregisterReceiver(netReceiver);
            netReceiver = null;
        }
    }

    /** 设备标识（去掉冒号的MAC地址） */
    public static String getMacAddress() {
        Context context = TinberApplication.getContext();
        // A stored address in ShareDataLocal takes priority; Settings.Secure.ANDROID_ID is only
        // the fallback when it is null or empty.
        String mac = ShareDataLocal.getInstance(context).getMacAddr();
        if (TextUtils.isEmpty(mac)) {
            mac = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never returns null: when neither source has a value the caller gets an empty string.
        return mac == null ? "" : mac;
    }

    // ---------------- 登录 ----------------

    public static void openLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginNewActivity.class);
        // Starting an activity from a non-Activity context such as a service or the application
        // needs FLAG_ACTIVITY_NEW_TASK, otherwise Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 登录成功后：极光推送别名设为当前用户 */
    public static void setLoginSuccessData() {
        JpushUtil.setRadioTags(TinberApplication.getContext(), null);
    }

    // ---------------- 小工具 ----------------

    /** 取反：活动、评论点赞和电台收藏的状态 2 为已赞/已收藏，1（或未设的 0）为未赞 */
    public static int changeStatus(int status) {
        // Anything other than 2 maps to 2, so an unset 0 becomes "liked" just like 1; for example
        // 2 gives 1, and both 1 and 0 give 2.
        return status == 2 ? 1 : 2;
    }

    /** 取反：点赞/关注状态 true->0，false->1 */
    public static int changeStatus(boolean status) {
        return status ? 0 : 1;
    }

    /** 分类1为活动，其余为广告 */
    public static boolean isEvent(RadioEvent event) {
        // A null event is never counted as an activity, so callers get false instead of an
        // exception.
        return event != null && event.getCategory() == 1;
    }

    /**
     * Normalizes a numeric id by dropping surrounding spaces and leading zeros: " 0042 " gives
     * "42". Text that is not a number, or one too large for a long, comes back unchanged and
     * untrimmed.
     */
    public static String formatRadioId(String radioId) {
        try {
            return String.valueOf(Long.parseLong(radioId.trim()));
        } catch (NumberFormatException e) {
            return radioId;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" 转毫秒 */
    public static long getDate(String date) {
        try {
            // The pattern is read in the device's default time zone; for example "2000-01-01
            // 00:00:00" gives the milliseconds of that moment in local time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            // A string that does not match the pattern falls back to the current time, so callers
            // always get a usable timestamp.
            return System.currentTimeMillis();
        } catch (NullPointerException e) {
            // A null date string lands here and also gets the current time.
            return System.currentTimeMillis();
        }
    }

    /** 可用存储空间 */
    public static String getAvailableInternalMemorySize(Context context) {
        // External storage is measured first; the data directory is used only when that path does
        // not exist.
        File path = Environment.getExternalStorageDirectory();
        if (!path.exists()) {
            path = Environment.getDataDirectory();
        }
        StatFs stat = new StatFs(path.getPath());
        // Free bytes are available blocks times block size, e.g. 1,000,000 blocks of 4096 bytes
        // give 4,096,000,000 bytes, which Formatter turns into a readable size string for the
        // context's locale.
        return Formatter.formatFileSize(context, stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    /** 分享用的本地图片（应用图标） */
    public static String getLocalShareImagePath(Context context) {
        // The icon is rendered to this file once and reused afterwards; deleting the file forces
        // it to be drawn again on the next call.
        File file = new File(context.getFilesDir(), "share_image.png");
        if (!file.exists()) {
            try {
                android.graphics.drawable.Drawable d = context.getPackageManager().getApplicationIcon(context.getPackageName());
                // Drawables with no intrinsic size report -1, so each side is clamped to at least
                // 1 pixel, which Bitmap.createBitmap needs.
                android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()),
                        Math.max(1, d.getIntrinsicHeight()), android.graphics.Bitmap.Config.ARGB_8888);
                android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
                // Bounds must be set before draw, or the drawable paints into an empty rectangle
                // and the PNG comes out blank.
                d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                d.draw(canvas);
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
                // A failure is only logged; the path below is still returned, so the file may not
                // exist when the caller reads it.
                LogUtil.e("share image: " + e);
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * True as soon as one char is flagged by isEmojiCharacter; null and empty strings give false.
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        for (int i = 0; i < source.length(); i++) {
            if (isEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps every char that isEmojiCharacter does not flag and returns null for null. Example: "a"
     * followed by a smiley stored as the surrogate pair 0xD83D 0xDE00 gives "a", since both halves
     * are dropped.
     */
    public static String filterEmoji(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (!isEmojiCharacter(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Flags every char outside the ranges allowed in XML text. This covers surrogate halves
     * (0xD800 to 0xDFFF), control chars other than tab, newline and carriage return, and 0xFFFE
     * and 0xFFFF. So a control char such as 0x1 counts as emoji too, while 0x0 does not.
     */
    private static boolean isEmojiCharacter(char c) {
        return !((c == 0x0) || (c == 0x9) || (c == 0xA) || (c == 0xD) || ((c >= 0x20) && (c <= 0xD7FF))
                || ((c >= 0xE000) && (c <= 0xFFFD)));
    }

    public static void createDirectorysIfNotExsits(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            // mkdirs also creates any missing parent directories; its boolean result is not
            // checked.
            file.mkdirs();
        }
    }

    public static void deleteFileIfExsits(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                // A null path or a missing file is ignored, and a failed delete is not reported.
                file.delete();
            }
        }
    }

    public static void callPhone(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // Added for every context so the call also works when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean hasPackage(Context context, String pkg) {
        try {
            // Flags 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 是否有底部虚拟键 */
    public static boolean hasSmartBar() {
        Context context = TinberApplication.getContext();
        if (context == null) {
            return false;
        }
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // True only when the device has neither a permanent menu key nor a hardware back key, and
        // so relies on on-screen navigation.
        return !hasMenuKey && !hasBackKey;
    }

    /** 统计事件 */
    public static void onEvent(Context context, String eventId, HashMap<String, String> map) {
        // Events are only written to the log with their id and parameters.
        LogUtil.i("onEvent " + eventId + " " + map);
    }

    /** 分享应用本身 */
    public static void shareApp(String shareType, OneKeyShare oneKeyShare) {
        Context context = TinberApplication.getContext();
        ShareInfo info = new ShareInfo();
        // The app name is used as both the text and the description; the image URL is empty and
        // the link comes from BuildConfig.M_URL, and the platform is chosen by shareType.
        info.setText(context.getString(R.string.app_name));
        info.setDescription(context.getString(R.string.app_name));
        info.setImageUrl("");
        info.setLinkUrl(BuildConfig.M_URL);
        oneKeyShare.share(info, shareType);
    }

    /** 点击头像查看大图 */
    public static void BigImage(MLImageView imageView) {
        Context context = imageView.getContext();
        // The enlarged view shows the same drawable object as the avatar instead of loading a new
        // image.
        ImageView big = new ImageView(context);
        big.setImageDrawable(imageView.getDrawable());
        big.setAdjustViewBounds(true);
        // The dialog is created before the click listener is set so the listener can reach it to
        // dismiss.
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(big).create();
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** 主播的图片弹窗 */
    public static void showAnchorPopupImage(Activity activity) {
        ImageView image = new ImageView(activity);
        // Shows the application icon, loaded from the activity's own ApplicationInfo.
        image.setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
        new AlertDialog.Builder(activity).setView(image).create().show();
    }

    // ---------------- 对话框 ----------------

    private static void click(Context context, int id, View.OnClickListener listener) {
        if (listener != null) {
            View v = new View(context);
            v.setId(id);
            listener.onClick(v);
        }
    }

    private static AlertDialog.Builder builder(Context context, String msg) {
        // Dialogs from here cannot be closed with Back or an outside tap; callers that want that
        // must call setCancelable(true), as setMyPromptNoButtonDialog does.
        return new AlertDialog.Builder(context).setMessage(msg).setCancelable(false);
    }

    /** 无网络 */
    public static void setDialog(Context context) {
        // Built directly rather than through builder(), so this one stays cancelable; the confirm
        // button has no callback and just closes it.
        new AlertDialog.Builder(context).setTitle("提示").setMessage("当前网络不可用，请检查网络设置")
                .setPositiveButton(OK, null).show();
    }

    /** 流量播放/下载 */
    public static void flowDialog(final Context context, final String tag, String msg, final OnAllowListener listener) {
        AlertDialog dialog = builder(context, msg).setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The tag picks which prompt is switched off: "download" stores the flag for
                // downloads, and any other tag stores it for playback.
                if ("download".equals(tag)) {
                    ShareDataLocal.getInstance(context).setDownload("not_prompt");
                } else {
                    ShareDataLocal.getInstance(context).setPlay("not_prompt");
                }
                // The listener is called without a null check, so callers must pass one.
                listener.onAllowListener(tag);
            }
        }).setNegativeButton(CANCEL, null).create();
        // With a non-Activity context there is no activity window token, so the dialog is given
        // the overlay window type to be shown at all.
        if (!(context instanceof Activity) && dialog.getWindow() != null) {
            dialog.getWindow().setType(android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        dialog.show();
    }

    public static void setLiveDialog(final Context context, final String tag, String msg, final OnAllowListener listener) {
        builder(context, msg).setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // "launchLive" turns off the start-broadcast prompt; every other tag turns off the
                // live-playback prompt instead.
                if ("launchLive".equals(tag)) {
                    ShareDataLocal.getInstance(context).setLaunchLive("not_prompt");
                } else {
                    ShareDataLocal.getInstance(context).setLivePlay("not_prompt");
                }
                listener.onAllowListener(tag);
            }
        }).setNegativeButton(CANCEL, null).show();
    }

    public static void setLiveDialog(final Context context, String tag, String msg, final MyOnDialogListener listener) {
        builder(context, msg).setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Always stores the live-playback flag, whatever the tag, then reports confirm as
                // onLeftListener and cancel as onRightListener.
                ShareDataLocal.getInstance(context).setLivePlay("not_prompt");
                listener.onLeftListener();
            }
        }).setNegativeButton(CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onRightListener();
            }
        }).show();
    }

    public static void setLiveDialog(final Context context, String tag, String msg, final View.OnClickListener listener) {
        builder(context, msg).setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Confirm reaches the listener as a click on R.id.tv_ok and cancel as R.id.tv_no,
                // both through click().
                click(context, R.id.tv_ok, listener);
            }
        }).setNegativeButton(CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                click(context, R.id.tv_no, listener);
            }
        }).show();
    }

    /**
     * The listener receives the OK and CANCEL constants, not okText and cancelText, so a caller
     * can check the result without knowing the labels.
     */
    public static void setMyPromptDialog(String msg, String okText, String cancelText, Context context, final OnDialogClickListener listener) {
        builder(context, msg).setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.allowClickListener(OK);
            }
        }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.cancelClickListener(CANCEL);
            }
        }).show();
    }

    /**
     * Only confirm calls back; cancel just closes the dialog.
     */
    public static void setMyPromptDialog(String msg, String okText, String cancelText, Context context, final QuitListener listener) {
        builder(context, msg).setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.doSuccess();
            }
        }).setNegativeButton(cancelText, null).show();
    }

    /**
     * Confirm maps to onLeftListener and cancel to onRightListener, whatever the button labels
     * say.
     */
    public static void setMyPromptDialog(String msg, String okText, String cancelText, Context context, final MyOnDialogListener listener) {
        builder(context, msg).setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onLeftListener();
            }
        }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onRightListener();
            }
        }).show();
    }

    /**
     * Confirm arrives as a click on R.id.tv_prompt and cancel as R.id.tv_cancel, built through
     * click().
     */
    public static void setMyPromptDialog(String msg, String okText, String cancelText, final Context context, final View.OnClickListener listener) {
        builder(context, msg).setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                click(context, R.id.tv_prompt, listener);
            }
        }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                click(context, R.id.tv_cancel, listener);
            }
        }).show();
    }

    /** 回调的v1为"确认"或"取消" */
    public static void setMyPromptDialog(String msg, String okText, String cancelText, Context context, final SympleCallBack callBack) {
        builder(context, msg).setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callBack.onCallback(OK, null);
            }
        }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callBack.onCallback(CANCEL, null);
            }
        }).show();
    }

    /**
     * Cancelable, unlike the other builder() dialogs. A title is only set when one is given, and
     * the confirm button only when okText is non-empty; the cancel button is always present and
     * falls back to the CANCEL label. A bgRes of 0 keeps the default background.
     */
    public static void setMyPromptNoButtonDialog(String title, String msg, String okText, Context context, String v2,
                                                 String cancelText, String extra, final SympleCallBack callBack,
                                                 int style, int bgRes) {
        AlertDialog.Builder b = builder(context, msg).setCancelable(true);
        if (!TextUtils.isEmpty(title)) {
            b.setTitle(title);
        }
        if (!TextUtils.isEmpty(okText)) {
            b.setPositiveButton(okText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    callBack.onCallback(OK, null);
                }
            });
        }
        b.setNegativeButton(TextUtils.isEmpty(cancelText) ? CANCEL : cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callBack.onCallback(CANCEL, null);
            }
        });
        AlertDialog dialog = b.show();
        if (bgRes != 0 && dialog.getWindow() != null) {
            // Applied to the window of the dialog already shown by b.show(), which is where the
            // background resource takes effect.
            dialog.getWindow().setBackgroundDrawableResource(bgRes);
        }
    }

    public static void setPromptDialog(String msg, Context context, final MyOnDialogListener listener) {
        // Same as the MyOnDialogListener overload with the default labels for both buttons.
        setMyPromptDialog(msg, OK, CANCEL, context, listener);
    }

    public static void setPromptDialog(String msg, final Context context, final View.OnClickListener listener) {
        builder(context, msg).setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Confirm arrives as a click on R.id.tv_prompt; cancel only closes the dialog and
                // sends nothing.
                click(context, R.id.tv_prompt, listener);
            }
        }).setNegativeButton(CANCEL, null).show();
    }

    /** 直播被关闭或账号在别处登录，确认后退出直播间 */
    public static void setLiveKilledDialog(String msg, Context context, final LiveEndListener listener) {
        // Only one button and not cancelable, so the user cannot leave without triggering
        // onLiveEnd.
        builder(context, msg).setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onLiveEnd();
            }
        }).show();
    }

    public static void setLiveKilledDialog(String msg, final Context context, final View.OnClickListener listener) {
        builder(context, msg).setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // A single confirm button that reaches the listener as a click on R.id.tv_prompt.
                click(context, R.id.tv_prompt, listener);
            }
        }).show();
    }

    public static void setLiveKilledDialog(String msg, Context context, final SympleCallBack callBack) {
        singleDialog(msg, context, callBack);
    }

    public static void setMyLiveEndDialogTwo(String msg, Context context, SympleCallBack callBack) {
        singleDialog(msg, context, callBack);
    }

    public static void setMyLiveLeaveDialog(String msg, Context context, SympleCallBack callBack) {
        singleDialog(msg, context, callBack);
    }

    /**
     * Shared by the three single-button wrappers above: a non-cancelable message with one confirm
     * button that passes OK to the callback.
     */
    private static void singleDialog(String msg, Context context, final SympleCallBack callBack) {
        builder(context, msg).setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callBack.onCallback(OK, null);
            }
        }).show();
    }

    /** 喇叭开关，myStatus为当前状态 */
    public static void setMyNoMistakeSpeaker(String title, Context context, final String myStatus, final SympleCallBack callBack) {
        // Built without builder(), so it stays cancelable; the given status comes back unchanged
        // as the second callback argument along with OK or CANCEL, and the caller decides how to
        // toggle.
        new AlertDialog.Builder(context).setTitle(title).setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callBack.onCallback(OK, myStatus);
            }
        }).setNegativeButton(CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callBack.onCallback(CANCEL, myStatus);
            }
        }).show();
    }

    /** 直播已结束，确定后关闭页面；由调用者show */
    public static AlertDialog setLiveEndDialog2(final Activity activity) {
        // Returned unshown so the caller controls when it appears; confirming finishes the given
        // activity.
        return builder(activity, "直播已结束").setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                activity.finish();
            }
        }).create();
    }

    public static void setLiveEndDialog(RadioAudioStreamingActivity activity) {
        setLiveEndDialog2(activity).show();
    }

    /** 输入公告 */
    public static AlertDialog setNoticeDialog(Context context, final OnDialogClickListener listener) {
        final EditText editText = new EditText(context);
        editText.setHint("请输入公告内容");
        // The positive button is given a null listener here and replaced after show, because the
        // builder's button would close the dialog on every tap.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("公告设置").setView(editText)
                .setPositiveButton(OK, null)
                .setNegativeButton(CANCEL, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.cancelClickListener(CANCEL);
                    }
                }).create();
        dialog.show();
        // 发布成功后由调用者关闭
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw text, possibly empty, to the listener.
                listener.allowClickListener(editText.getText().toString());
            }
        });
        return dialog;
    }

    /**
     * A single confirm button that reports the OK constant; the dialog is non-cancelable, so that
     * tap is the only way out.
     */
    public static void setLiveSureDialog(Context context, String msg, final OnAllowClickListener listener) {
        builder(context, msg).setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.allowClickListener(OK);
            }
        }).show();
    }

    /** 删除已下载的专辑 */
    public static void setAlbumDeleteDialog(Activity activity, final DownloadInfo info, final OnAllowDelete listener) {
        builder(activity, "确定要删除该专辑的全部下载吗").setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                DownloadHelper helper = DownloadHelper.getInstance();
                // Every downloaded program of the album is deleted one by one through
                // DownloadHelper before the listener is told, so the listener sees the album
                // already emptied.
                for (DownloadInfo program : helper.getDownloadedProgramListByAlbum(info.getAlbum_id())) {
                    helper.deleteProgram(program.getProgramID());
                }
                listener.onAllowDelete(info.getAlbum_id());
            }
        }).setNegativeButton(CANCEL, null).show();
    }

    /** 删除正在下载的节目，确认后由回调取消 */
    public static void setDownloadingDeleteDialog(String msg, Activity activity, final DownloadInfo info,
                                                  DownloadService service, final OnAllowDelete listener) {
        builder(activity, msg).setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Passes the program id, not an album id; the listener does the actual cancel and
                // delete.
                listener.onAllowDelete(info.getProgramID());
            }
        }).setNegativeButton(CANCEL, null).show();
    }

    /**
     * Called with the tag given to flowDialog or the first setLiveDialog overload after the
     * "not_prompt" flag is stored.
     */
    public interface OnAllowListener {
        void onAllowListener(String tag);
    }

    /**
     * Receives the OK constant from setLiveSureDialog.
     */
    public interface OnAllowClickListener {
        void allowClickListener(String text);
    }

    /**
     * Confirm and cancel callbacks. The prompt dialog passes the OK and CANCEL constants, while
     * the notice dialog passes the typed text on confirm.
     */
    public interface OnDialogClickListener {
        void allowClickListener(String text);

        void cancelClickListener(String text);
    }

    /**
     * Receives an album id from setAlbumDeleteDialog or a program id from
     * setDownloadingDeleteDialog.
     */
    public interface OnAllowDelete {
        void onAllowDelete(String id);
    }

    /**
     * Called only when the confirm button of the matching setMyPromptDialog overload is tapped.
     */
    public interface QuitListener {
        void doSuccess();
    }

    /**
     * Called when the single confirm button of the live-killed dialog is tapped.
     */
    public interface LiveEndListener {
        void onLiveEnd();
    }
}
