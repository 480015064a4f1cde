/*
 * Starts the app's screens in Robolectric against the backend TestSupport runs, and builds each
 * next activity by hand from the intents the previous one recorded. The launch path goes guide,
 * welcome, main. A first welcome screen starts ImageDownLoadService for the splash image, and a
 * second launch shows it with a skip countdown and opens its link. Banner pages and the Me tab are
 * tapped to check where they lead. clockUntil advances the paused main looper while polling, and
 * currentPage finds the page a ViewPager is showing.
 */
package cn.obrodex.pigeon.function;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.common.service.ImageDownLoadService;
import cn.obrodex.pigeon.common.utils.FileUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.gambling.activity.GameMainAcativity;
import cn.obrodex.pigeon.function.main.activity.MainActivity;
import cn.obrodex.pigeon.function.main.activity.WebViewActivity;
import cn.obrodex.pigeon.function.order.activity.UnderLineOrderActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpActivity;
import cn.obrodex.pigeon.function.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher reaches MainActivity; the splash advert is fetched, then shown; home banners
 * route; the Me tab logs a guest in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before each test, so the backend answers and the storage and coarse-location
        // permissions are already granted when the first activity is built.
        TestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION");
    }

    @Test
    public void launcherReachesMainActivityWithItsFiveTabs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher entry is the guide screen rather than MainActivity, so each hand-off is
        // followed from there.
        assertEquals(GuidePagesActivity.class.getName(), launch.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(GuidePagesActivity.class, launch).setup().get();
        // getNextStartedActivity removes the intent it returns, while peekNextStartedActivity
        // leaves it in place, so each started intent is read exactly once.
        Intent toWelcome = shadowOf(guide).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), toWelcome.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, toWelcome).setup().get();
        // The welcome screen moves on only after time passes on the main looper, so a single idle
        // is not enough and clockUntil keeps stepping it.
        assertTrue(clockUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        Intent toMain = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Built from the very intent the welcome screen sent, so any extras it carried reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(5, tabs.getTabCount());
        String[] titles = {"主页", "品牌", "资讯", "购物车", "我的"};
        for (int i = 0; i < 5; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void splashAdvertIsFetchedOnceThenShownAndJoinedToItsLink() {
        // With no advert saved yet, this welcome screen goes straight to MainActivity and also
        // starts the download service for the splash image.
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(clockUntil(() -> shadowOf(first).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        Intent download = shadowOf(first).getNextStartedService();
        assertEquals("adv/splash.jpg", download.getStringExtra("imageUrl"));
        // The recorded intent is handed to the service by hand; startCommand(0, 1) passes no flags
        // and start id 1.
        Robolectric.buildService(ImageDownLoadService.class, download).create().startCommand(0, 1);
        // Waits up to 10 seconds until welGif.jpg under FileUtils.pigeon is non-empty and the
        // welGifName preference names it. The second launch below is expected to find both.
        assertTrue(TestSupport.idleUntil(() -> new File(FileUtils.pigeon, "welGif.jpg").length() > 0
                && "welGif.jpg".equals(SharePreUtils.getString(first, "welGifName", "")), 10000));

        WelcomeActivity next = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView skip = next.findViewById(R.id.down_time);
        // With an advert saved, the skip label starts hidden and becomes visible only once the
        // countdown shows its first value, 3.
        assertEquals(View.GONE, skip.getVisibility());
        assertTrue(clockUntil(() -> "3 跳过".equals(skip.getText().toString())));
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertNotNull(((ImageView) next.findViewById(R.id.wel_img)).getDrawable());
        // The tap starts nothing at once. The web page for the advert's link appears among the
        // started activities, alongside MainActivity, only once the screen is finishing.
        next.findViewById(R.id.wel_img).performClick();
        assertNull(shadowOf(next).peekNextStartedActivity());
        assertTrue(clockUntil(next::isFinishing));
        Intent link = shadowOf(next).getNextStartedActivity(); // the latest first
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        // endsWith leaves the host part of the url unchecked.
        assertTrue(link.getStringExtra("url").endsWith("/web/about.html"));
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeBannersOpenTheirScreens() {
        // The banners are tapped with member 1 stored as logged in.
        SharePreUtils.putInt(RuntimeEnvironment.getApplication(), "tm_id", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.br_home);
        // The banner's first child is taken to be its ViewPager, and the test waits until its
        // adapter holds three pages.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) banner).getChildAt(0);
        assertTrue(TestSupport.idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3, 10000));
        Class<?>[] opens = {ToSanpUpActivity.class, GameMainAcativity.class, WebViewActivity.class};
        for (int i = 0; i < opens.length; i++) {
            pages.setCurrentItem(i, false);
            // An always-false condition makes idleUntil wait out its full 100 ms, giving the page
            // change time to settle before the click.
            TestSupport.idleUntil(() -> false, 100);
            // currentPage returns the child laid out at the pager's scroll offset, so the click
            // lands on the page now showing.
            currentPage(pages).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void guestTapOnMemberEntryOpensLoginThenMeShowsTheMember() {
        // Without tm_id the user is a guest, so the member entry is expected to lead to
        // LoginActivity.
        SharePreUtils.deleShare(RuntimeEnvironment.getApplication(), "tm_id");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(4).select();
        TestSupport.idleUntil(() -> false, 200);
        main.findViewById(R.id.iv_sign_in).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // The login screen is built from the recorded intent; it finishes once the backend accepts
        // the phone and password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(TestSupport.idleUntil(login::isFinishing, 10000));

        // A fresh MainActivity is built so the Me tab loads with the member id the login just
        // stored.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(4).select();
        TextView name = main.findViewById(R.id.txt_user_name);
        assertTrue(TestSupport.idleUntil(() -> "鸽友小王".equals(name.getText().toString()), 10000));
        // The balance text only has to contain the amount, so whatever surrounds it is not
        // checked.
        assertTrue(((TextView) main.findViewById(R.id.txt_account_money)).getText().toString().contains("5000.5"));
        main.findViewById(R.id.ll_local_order).performClick();
        assertEquals(UnderLineOrderActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static View currentPage(ViewPager pages) {
        // A page is showing when its left edge equals the pager's horizontal scroll, which holds
        // for the current item after setCurrentItem(i, false).
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no page showing");
    }

    /** The splash counts down on the main looper's clock: let that clock run along with real time. */
    static boolean clockUntil(java.util.function.BooleanSupplier done) {
        // Each poll first moves the main looper's clock on by 200 ms and then tests the condition,
        // for at most 15 seconds of real time.
        return TestSupport.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return done.getAsBoolean();
        }, 15000);
    }
}
