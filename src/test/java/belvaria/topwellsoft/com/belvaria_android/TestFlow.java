/*
 * Drives the app's screens under Robolectric inside one JVM. freshProcess clears static state
 * between tests, and consentGiven and loggedInAtStart seed the database and the stub server's
 * store before launch or open creates an activity. Everything that waits goes through await, which
 * idles the main looper in a loop until a condition holds or 45 s pass. The server's store is read
 * and written only inside a block synchronized on it, because the server answers on other threads.
 * Look-ups find views by id, text or predicate, and throw AssertionError instead of returning null
 * where a test could not go on.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.FirstUse;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * Shared steps of the screen tests: a new process per test, the start as the launcher does it,
 * a stored login restored at start, waiting on the main looper with a deadline, and the look-ups
 * (requests, texts, rows, menus) the tests make.
 */
public final class TestFlow {
    private TestFlow() {
    }

    /**
     * Each test is a new process on Android, but here the JVM stays: the application's flags,
     * DaoManager's singleton (which would keep the last test's database) and the IM's signed-in
     * user are reset. Call it in @After: the next test's application is created before @Before
     * runs and would take the old singleton.
     */
    public static void freshProcess() {
        // These flags are static, so they outlive the application object; without the reset the
        // next test would start logged in or in the middle of a login.
        APPApplication.isLogined = false;
        APPApplication.isLogining = false;
        APPApplication.notLogin = false;
        try {
            // The private field is read by reflection and cleared, so DaoManager keeps no instance
            // from the previous test; a renamed field turns into an AssertionError.
            Field manager = DaoManager.class.getDeclaredField("manager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Both callbacks are empty, so the reset neither waits for the logout nor checks its
        // result.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** A later launch: consent was given before. */
    public static void consentGiven() {
        // This writes through the application's daoManager, so it must run after the application
        // exists and before launch reads the row.
        FirstUse firstUse = new FirstUse();
        firstUse.setIsUse(1);
        APPApplication.getInstance().daoManager.saveFirstUseData(firstUse);
    }

    /**
     * The user of accounts.json (10001, 张先生) logged in before: the server knows the token, the
     * device stored the login as the login screen does (the account as accounts.json first has
     * it), and the process starts again, restoring it (token and IM).
     */
    public static void loggedInAtStart(BackendServer server) {
        // The session row is what lets the stub server accept token-of-10001. It is added under
        // the store's lock because the server's threads read the same lists.
        JsonObject session = new JsonObject();
        session.addProperty("token", "token-of-10001");
        session.addProperty("userid", "10001");
        synchronized (server.store()) {
            server.store().list("sessions").add(session);
        }
        // userid and token match the session row above, so the token that is restored is one the
        // server knows.
        LoginInfo info = new LoginInfo();
        info.setUserid("10001");
        info.setUsername("13800000001");
        info.setRealname("张先生");
        info.setIs_broker("0");
        info.setUserUUID("u-10001");
        info.setAvatar("pic/avatar10001.png");
        info.setZs_broker_id("");
        info.setIs_bind("0");
        info.setOpenid("");
        info.setToken("token-of-10001");
        APPApplication app = APPApplication.getInstance();
        app.daoManager.saveLoginInfoData(info);
        // onCreate is called again by hand to replay the process start, which reads the stored
        // login. If isLogining is already false, the wait ends at once and only the assertion
        // checks the outcome.
        app.onCreate();
        await("the stored login to be restored", () -> !APPApplication.isLogining);
        assertTrue(APPApplication.isLogined);
    }

    /** Starts the manifest's launcher activity, as Android does. */
    public static Activity launch() {
        // Resolving the launcher intent, rather than naming a class, also tests the manifest's
        // intent filter. Exactly one activity must match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // The resolved package and class are set on the intent, so open can load the class from
        // the intent's component.
        return open(launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
    }

    /**
     * Creates, starts and resumes the activity the intent names, as Android does when it is started;
     * Android starts only an activity the manifest declares.
     */
    public static <T extends Activity> T open(Intent intent) {
        // resolveActivityInfo gives null for a component the manifest lacks, so the test fails
        // here before Robolectric builds an undeclared activity.
        assertNotNull(intent.getComponent() + " is not in the manifest",
                intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0));
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup drives create, start, post-create, resume and visible in that order, so the
            // returned activity is already on screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the app starts an activity (within the wait of await) and returns its intent. */
    public static Intent nextStarted() {
        // The one-element array lets the lambda hand back the intent it took.
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // returned once.
        Intent[] next = new Intent[1];
        await("an activity to be started",
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next started activity, which must be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        assertNotNull(intent.getComponent());
        // Comparing class names rather than Class objects also works for an intent whose component
        // was built from a string.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The dialog shown last that is still showing (a loading dialog may have come and gone). */
    public static Dialog showingDialog() {
        // getShownDialogs keeps every dialog ever shown, in order. Searching from the end skips
        // dialogs dismissed since: for [message, loading] with loading dismissed, the message is
        // returned.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog is showing");
    }

    /** Waits for a showing dialog that holds the view (another, such as a loading dialog, may be up over it). */
    public static Dialog showingDialogWith(int id) {
        Dialog[] found = new Dialog[1];
        // Every shown dialog is scanned and the last match is kept, so when two showing dialogs
        // hold the view, the later one wins.
        await("a dialog with view " + id, () -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(id) != null) {
                    found[0] = shown;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The tab fragment the activity shows now (the others are hidden), or null. */
    public static Fragment shownTab(FragmentActivity activity) {
        // Tabs are switched by hiding fragments. isVisible needs the fragment added, not hidden
        // and with an attached view, so it picks the current tab; the first match in the manager's
        // order is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until done holds; fails after 45 s. Under load one request was once
     * seen to take over 15 s; the app itself gives a connection 15 s (HttpMethods) and then
     * retries, so the wait outlasts that.
     */
    public static void await(String what, BooleanSupplier done) {
        // The requests run on real threads, so the deadline is measured in wall-clock time.
        long end = System.currentTimeMillis() + 45_000;
        while (true) {
            // idle runs every task posted to the main looper so far, including results that other
            // threads have posted, before done is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // done is checked before the deadline, so a condition met on the last idle still
            // passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited in vain for " + what);
            }
            try {
                // The 20 ms pause gives the server threads time to answer instead of spinning. An
                // interrupt is restored and the loop carries on until done holds or the deadline
                // passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A tap as the user makes it: only on a view that takes taps (enabled and clickable). */
    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        // performClick would run the listener even on a disabled view, so the view is checked
        // first. The resource entry name keeps the failure message readable.
        assertTrue("tappable: " + screen.getResources().getResourceEntryName(id), view.isEnabled() && view.isClickable());
        view.performClick();
        // Idling afterwards runs what the click posted, but not work that waits on the server.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, so text watchers fire but no key events are sent; the view must be a
     * TextView.
     */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Waits for the app's message dialog (SystemDialog), taps its button and names its message. */
    public static String answerDialog() {
        SystemDialog[] shown = new SystemDialog[1];
        // Only showing SystemDialogs count, and the last one found is taken.
        await("a message", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof SystemDialog && dialog.isShowing()) {
                    shown[0] = (SystemDialog) dialog;
                }
            }
            return shown[0] != null;
        });
        String message = ((TextView) shown[0].findViewById(R.id.message)).getText().toString();
        // The positive button is clicked without idling, so whatever it posts runs on the next
        // await or tap.
        shown[0].findViewById(R.id.positive).performClick();
        return message;
    }

    /**
     * The code of the captcha image a login screen shows (its getCurrentTimeMillis names it), as
     * the server issued it when the image was loaded.
     */
    public static String captcha(BackendServer server, Activity screen) {
        // getMethod finds only public methods, so the screen must expose getCurrentTimeMillis
        // publicly. Its value is the key under which the server stored the captcha code.
        String haomiao;
        try {
            haomiao = String.valueOf(screen.getClass().getMethod("getCurrentTimeMillis").invoke(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        String[] code = new String[1];
        // Polls the captchas object until the server has stored a code under that key.
        await("the captcha image", () -> {
            synchronized (server.store()) {
                JsonElement issued = server.store().object("captchas").get(haomiao);
                code[0] = issued == null ? null : issued.getAsString();
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** The SMS code the server sent to the phone for op ("login" or "logout"), "" when none. */
    public static String smsCode(BackendServer server, String phone, String op) {
        synchronized (server.store()) {
            // Codes are keyed as phone|op, for example 13800000001|login. The store is read once
            // without waiting, so the send must already have been answered.
            JsonElement sent = server.store().object("sms_codes").get(phone + "|" + op);
            return sent == null ? "" : sent.getAsJsonObject().get("code").getAsString();
        }
    }

    /** Types the phone and the captcha the screen shows, taps "获取验证码" and takes the SMS. */
    public static String requestSmsCode(BackendServer server, Activity screen, String phone, String op) {
        // The order matters. captcha waits for the image code, the tap sends both fields, and
        // answerDialog waits for the reply's message, after which the SMS code is in the store.
        type(screen, R.id.et_account, phone);
        type(screen, R.id.et_img_code, captcha(server, screen));
        tap(screen, R.id.btn_send);
        answerDialog();
        String code = smsCode(server, phone, op);
        assertTrue("no SMS code", !code.isEmpty());
        return code;
    }

    /** The requests the server has had after the first sent ones. */
    public static List<BackendServer.Request> requestsSince(BackendServer server, int sent) {
        // sent is a count taken earlier from requests().size(); a value above the current size
        // throws.
        List<BackendServer.Request> requests = server.requests();
        return requests.subList(sent, requests.size());
    }

    /** The last request the server has had to path (letter case aside), or null when there is none. */
    public static BackendServer.Request lastRequest(BackendServer server, String path) {
        List<BackendServer.Request> requests = server.requests();
        // Searching from the end finds the newest match, for example the second of two calls to
        // the same path.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equalsIgnoreCase(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** The text of the TextView id under root, "" while it is not there. */
    public static String text(View root, int id) {
        // A null root, as before a row exists, also gives empty text instead of failing, so waits
        // can poll this safely.
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The text of the screen's TextView id, "" while the screen has not added it. */
    public static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The rows of a BRVAH list (its load-more footer not counted); 0 while it has no adapter. */
    public static int rows(RecyclerView list) {
        // The cast requires a BaseQuickAdapter. getItem is asked for 0, 1, 2 and so on until it
        // returns null, so the load-more footer, which has no item, is never counted.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int rows = 0;
        while (adapter != null && adapter.getItem(rows) != null) {
            rows++;
        }
        return rows;
    }

    /** The item view of the list's row at position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout; await idles the looper until a holder for that
        // position is bound.
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The title (tv_title) of the list's row at position, scrolled into view. */
    public static String titleAt(RecyclerView list, int position) {
        return text(row(list, position), R.id.tv_title);
    }

    /** Waits until the list holds count items, the first titled title. */
    public static void awaitRows(RecyclerView list, int count, String title) {
        // Both the count and the first row's title must match, so an old list of the same size
        // does not end the wait.
        await(count + " rows from " + title, () -> list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null
                && title.equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title)));
    }

    /** The intent that the home tab's shortcut of this name starts (it must name the screen). */
    public static Intent fromHomeShortcut(String name, Class<? extends Activity> screen) {
        // The main screen is opened afresh on every call. The grid counts as ready once it has
        // laid out at least one child.
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView[] grid = new RecyclerView[1];
        await("the shortcut grid", () -> (grid[0] = main.findViewById(R.id.rv_modular)) != null && grid[0].getChildCount() > 0);
        // A RecyclerView creates views only for rows in view, so each row is scrolled to in turn.
        // The first row with the name is clicked and must start screen.
        for (int i = 0; i < grid[0].getAdapter().getItemCount(); i++) {
            View item = row(grid[0], i);
            if (name.equals(text(item, R.id.tv_modular))) {
                item.performClick();
                return nextStarted(screen);
            }
        }
        throw new AssertionError("no shortcut " + name);
    }

    /** Opens the main screen's mine tab, taps its entry and opens the screen it starts. */
    public static <T extends Activity> T openFromMine(int entry, Class<T> screen) {
        // The mine tab is reached by clicking the bottom navigation item, after which a fragment
        // tagged main_tab_3 must exist and have a view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        main.getSupportFragmentManager().findFragmentByTag("main_tab_3").requireView().findViewById(entry).performClick();
        // The intent the entry started is opened as a new activity and returned typed as screen.
        return open(nextStarted(screen));
    }

    /** The section of the type among the screen's sections (the children of its ll_layout). */
    public static <V extends View> V section(Activity screen, Class<V> type) {
        // Only the direct children of ll_layout are searched; the first instance of type,
        // subclasses included, is returned.
        ViewGroup sections = screen.findViewById(R.id.ll_layout);
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (type.isInstance(sections.getChildAt(i))) {
                return type.cast(sections.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The drawable resource the detail's favour button (btn_collect) shows. */
    public static int collectIcon(Activity detail) {
        // The drawable's shadow reports the resource id it was created from, so tests compare
        // resource ids rather than images.
        return shadowOf(detail.findViewById(R.id.btn_collect).getBackground()).getCreatedFromResId();
    }

    /** The panels of the screen's DropDownMenu (ddm_filter), which it shows in a PopupWindow. */
    public static View panels(Activity screen) {
        try {
            // The popup content is held in a private field of DropDownMenu and read by reflection.
            // Its views can then be searched even though the PopupWindow sits outside the
            // activity's view tree.
            Field panels = DropDownMenu.class.getDeclaredField("popupMenuViews");
            panels.setAccessible(true);
            return (View) panels.get(screen.findViewById(R.id.ddm_filter));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The DropDownMenu tab with this text. */
    public static View tab(Activity screen, String text) {
        // The tab's text may sit in a child of the clickable tab, so the nearest clickable
        // ancestor is returned.
        View found = find(screen.findViewById(R.id.ddm_filter), text);
        assertTrue("no tab " + text, found != null);
        return tappable(found);
    }

    /** The visible view under root whose text is text (the last one, a popup being added last), or null. */
    public static View find(View root, String text) {
        View found = null;
        // An invisible or gone view hides its whole subtree, so no hidden label can match.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found = root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View inner = find(((ViewGroup) root).getChildAt(i), text);
                // Later matches replace earlier ones. With the same label in the menu and in a
                // popup added after it, the popup's view is returned.
                found = inner == null ? found : inner;
            }
        }
        return found;
    }

    /** The first view under root, root included, that passes the test (depth first, in drawing order), or null. */
    public static View find(View root, Predicate<View> test) {
        ArrayDeque<View> views = new ArrayDeque<>();
        // Children are pushed from last to first, so the first child is popped next, giving
        // pre-order depth first. root must not be null, because ArrayDeque refuses null.
        views.push(root);
        while (!views.isEmpty()) {
            View view = views.pop();
            if (test.test(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** The list of the screen whose adapter is of the type (the first one, breadth first). */
    public static RecyclerView listOf(Activity screen, Class<?> adapterType) {
        ArrayDeque<View> views = new ArrayDeque<>();
        // The search starts at the decor view, so dialogs are not searched. A queue makes it
        // breadth first, so a shallower list wins over a deeper one.
        views.add(screen.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) {
                return (RecyclerView) view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no list with a " + adapterType.getSimpleName());
    }

    /** The view itself or the nearest ancestor that takes taps (a grid row's item view). */
    public static View tappable(View view) {
        // Walks up through the parents; the view or one of its ancestors must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The page view the pager shows at position (ViewPager.LayoutParams keeps it). */
    public static View pageView(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            try {
                // ViewPager keeps each page's adapter position in a private field of its
                // LayoutParams. Only pages the pager has created are children, so a position it
                // has not created fails.
                Field at = ViewPager.LayoutParams.class.getDeclaredField("position");
                at.setAccessible(true);
                if (at.getInt(pager.getChildAt(i).getLayoutParams()) == position) {
                    return pager.getChildAt(i);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("page " + position + " is not shown");
    }

    /** The value of the field the owner's class declares (by reflection: the stand-ins have no getter). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField sees only the owner's own class, so a field declared in a
            // superclass gives an AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger drags the list down from its top far past the refresh distance and lets go. */
    public static void pullDown(SwipeRefreshLayout refresh) {
        // The finger goes down 10 px from the top and moves in 20 px steps to 1500, with event
        // times 20 ms apart. All the events are dispatched at once rather than spread over real
        // time.
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 1500; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 1600, MotionEvent.ACTION_UP, x, 1500, 0));
        // Robolectric draws no view animation: the spinner's move into place, which ends the pull, is ended here.
        try {
            // mCircleView and onAnimationEnd are private library members reached by reflection; a
            // missing one gives an AssertionError.
            Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            circle.setAccessible(true);
            Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
            animationEnd.setAccessible(true);
            animationEnd.invoke(circle.get(refresh));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The message of the dialog shown last, or null when it is not showing. */
    public static String shownMessage() {
        // getLatestDialog is the last dialog shown, even if an earlier one is still up. That
        // dialog must hold a TextView with the id message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? ((TextView) dialog.findViewById(R.id.message)).getText().toString() : null;
    }

    /** The app's question is showing; its positive button is pressed. */
    public static void confirm(String question) {
        // showingDialog does not wait, so the question must already be up. No idling follows the
        // click.
        Dialog dialog = showingDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.positive).performClick();
    }
}
