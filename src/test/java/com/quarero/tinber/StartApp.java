package com.quarero.tinber;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.base.download.DownloadContentProvider;
import com.quarero.tinber.base.download.DownloadService;
import com.quarero.tinber.play.PlayService;
import com.quarero.tinber.player.IPlayerAidl;
import com.quarero.tinber.player.PlayerService;
import com.quarero.tinber.song.SongService;
import com.quarero.tinber.ui.home.ImgVerificationCodeDialogActivity;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.launch.GuideActivity;
import com.quarero.tinber.ui.launch.LaunchActivity;
import com.quarero.tinber.ui.player.service.ShutTimeService;

import org.junit.Rule;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The start command (see README) runs {@link Tour}: Robolectric creates TinberApplication and the launcher with the
 * backend stand-in running, and follows splash → guide (first start) → home, printing what each
 * screen shows. Tests use its steps too.
 */
public class StartApp {

    @RunWith(RobolectricTestRunner.class)
    public static class Tour {
        @Rule
        public final Backend backend = new Backend();

        @Test
        public void start() {
            Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            print(screen);
            while ((screen = follow(screen, 5000)) != null) {
                print(screen);
                if (screen instanceof GuideActivity) {
                    screen.findViewById(R.id.guide_start_btn).performClick();
                }
                if (screen instanceof HomeFragmentActivity) {
                    settle(3000);
                    for (int tab = 1; tab < 4; tab++) {
                        showTab((HomeFragmentActivity) screen, tab);
                        print(screen);
                    }
                    break;
                }
            }
        }
    }

    private static IBinder player;

    private static volatile String running;
    private static volatile Thread runner;
    private static volatile long started;
    private static Thread watchdog;

    /** A test's backend stand-in, with the app's bound services hosted; stopped after the test. */
    public static class Backend extends ExternalResource {
        public BackendServer server;

        @Override
        public Statement apply(Statement base, Description description) {
            running = description.getDisplayName();
            return super.apply(base, description);
        }

        @Override
        protected void before() {
            server = BackendServer.start();
            hostServices();
            watch();
        }

        @Override
        protected void after() {
            started = 0;
            server.stop();
        }
    }

    /** CI's run has a time limit: a test still running after ten minutes prints where it stands and ends the run. */
    private static synchronized void watch() {
        runner = Thread.currentThread();
        started = System.currentTimeMillis();
        if (watchdog != null) return;
        watchdog = new Thread(() -> {
            for (long t; (t = started) == 0 || System.currentTimeMillis() - t < 600000; ) {
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    return;
                }
            }
            System.err.println(running + " still runs after ten minutes, at:");
            StackTraceElement[] at = runner.getStackTrace();
            for (int i = 0; i < Math.min(at.length, 40); i++) System.err.println("\tat " + at[i]);
            System.err.flush();
            try {
                Thread.sleep(3000);   // the lines reach the build's log
            } catch (InterruptedException e) {
                return;
            }
            Runtime.getRuntime().halt(3);
        }, "test watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }

    /**
     * The host's part of bindService: Robolectric creates the app's bound services, so that
     * bindService hands their real binders to the screens. The player hosted for an earlier test is
     * stopped first: the sandbox outlives a test, and that player would tick and complete in the next one.
     */
    public static void hostServices() {
        try {
            if (player != null) IPlayerAidl.Stub.asInterface(player).stop();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        // A new process starts with a new event bus and reads its preferences afresh: the earlier tests'
        // screens and services would hear this test's events, and their preferences outlive the test.
        forget(EventBus.class, "defaultInstance");
        forget(ShareDataLocal.class, "instance");
        // Nor does it run the earlier tests' timers (banners, progress), which tick on real time and would
        // keep turning the pages of every screen those tests opened.
        Schedulers.shutdown();
        Schedulers.start();
        Application app = RuntimeEnvironment.getApplication();
        // Installed first, as Android does at process start: a download thread of an earlier test may
        // have had Robolectric create the provider between tests, with no application to attach to.
        Robolectric.setupContentProvider(DownloadContentProvider.class, "com.quarero.tinber.provider");
        Class<?>[] services = {PlayerService.class, SongService.class, PlayService.class,
                DownloadService.class, ShutTimeService.class};
        for (Class<?> cls : services) {
            Intent intent = new Intent(app, cls);
            Service service = Robolectric.buildService(cls.asSubclass(Service.class), intent).create().get();
            Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, cls), service.onBind(intent));
            if (cls == PlayerService.class) player = service.onBind(intent);
        }
    }

    private static void forget(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Selects a tab of the home screen and lets it load. */
    public static void showTab(HomeFragmentActivity home, int tab) {
        home.mDataBinding.viewPager.setCurrentItem(tab);
        settle(2000);
    }

    /** Lets background requests answer and runs the main looper for about ms of app time. */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits up to ms for the screen that `from` starts, and creates it; null when none starts. */
    public static Activity follow(Activity from, long ms) {
        for (long t = 0; t <= ms; t += 100) {
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            if (next != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    return Robolectric.buildActivity(cls, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            settle(100);
        }
        return null;
    }

    /** Prints the screen's name and the texts it shows. */
    public static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts);
    }

    /** Types mobile into the screen's mobileField, taps its 发送 and types the picture code as shown; returns the SMS code sent. */
    public static String smsCode(Activity screen, int mobileField, String mobile, BackendServer server) {
        ((TextView) screen.findViewById(mobileField)).setText(mobile);
        screen.findViewById(R.id.txt_reg_send_code).performClick();
        ImgVerificationCodeDialogActivity captcha = (ImgVerificationCodeDialogActivity) follow(screen, 1000);
        settle(1000);
        captcha.mDataBinding.etCode.setText(server.captcha(mobile));
        captcha.mDataBinding.tvVcodeConfirm.performClick();
        settle(1500);
        return server.verifyCode(mobile);
    }

    public static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
