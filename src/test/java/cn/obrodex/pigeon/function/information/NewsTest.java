/*
 * Exercises the news feature under Robolectric. It covers the category tabs of InfoFragment hosted
 * in a bare activity, an article's like, comment and share actions, and the comment and collection
 * lists reached from the toolbar's + popup. Each test logs in its member through openNewsTab() or
 * openArticle(), polls with await() while lists load, then checks toasts, texts and store rows.
 * Member 91 reads and comments, while member 92 collects articles 5 and 6 and then removes them
 * together.
 */
package cn.obrodex.pigeon.function.information;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.information.activity.InfoMationDetailsActivity;
import cn.obrodex.pigeon.function.information.activity.InforCollectionActivity;
import cn.obrodex.pigeon.function.information.activity.MyEvaluateActivity;
import cn.obrodex.pigeon.function.information.adapter.MultipleAdapter;
import cn.obrodex.pigeon.function.information.bean.InfoMultipleBean;
import cn.obrodex.pigeon.function.main.fragment.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.local.Screens.login;
import static cn.obrodex.pigeon.function.local.Screens.tapRow;
import static cn.obrodex.pigeon.function.local.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tab, an article, my comments, my collected articles. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** The 资讯 tab of MainActivity, hosted alone. */
    private static AppCompatActivity openNewsTab(int tmId) {
        // Logs in before the fragment is added, so its first loads are made as tmId.
        login(tmId, "0");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment synchronously, so its views and child pages can be looked up
        // right away.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InfoFragment()).commitNow();
        return host.get();
    }

    /**
     * Returns the list of the child page whose cataId argument matches and whose view exists. It
     * is null until that page is created, which is why callers poll it inside await().
     */
    private static RecyclerView feed(AppCompatActivity host, String cataId) {
        for (Fragment f : host.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && cataId.equals(f.getArguments().getString("cataId")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recycleview);
            }
        }
        return null;
    }

    /** The screen the "+" popup entry opens. */
    private static Intent fromPlusMenu(AppCompatActivity host, int entry) {
        // Opens the + popup, taps entry in its content view, and returns the intent that tap
        // started, or null if none was started.
        host.findViewById(R.id.tool_bar_add).performClick();
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static InfoMationDetailsActivity openArticle(int tmId, int tiId) {
        login(tmId, "0");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InfoMationDetailsActivity.class).putExtra("tiId", tiId);
        InfoMationDetailsActivity article = Robolectric.buildActivity(InfoMationDetailsActivity.class, intent).setup().get();
        // The comment header starts with 评论 only once the article has loaded, so it serves as the
        // readiness signal.
        await("the article", () -> ((TextView) article.findViewById(R.id.tx_eveluate)).getText().toString().startsWith("评论"));
        return article;
    }

    /**
     * Reads each row's item type from the adapter data, so layouts are checked without inflating
     * views; the casts fail if the adapter is not a MultipleAdapter.
     */
    private static List<Integer> rowKinds(RecyclerView feed) {
        List<Integer> kinds = new ArrayList<>();
        for (Object row : ((MultipleAdapter) feed.getAdapter()).getData()) {
            kinds.add(((InfoMultipleBean) row).getItemType());
        }
        return kinds;
    }

    @Test
    public void eachTabShowsOnlyItsCategoryAndARowOpensItsArticle() {
        AppCompatActivity host = openNewsTab(91);
        TabLayout tabs = host.findViewById(R.id.infomation_tab);
        assertEquals(asList("比赛", "资讯", "视频"), asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        // Both feeds are created and loaded asynchronously. The wait needs both pages to exist and
        // their row counts to be 3 and 2 before any text is read.
        await("the three feeds", () -> feed(host, "1") != null && feed(host, "4") != null
                && texts(feed(host, "1"), R.id.tv_title).size() == 3 && texts(feed(host, "4"), R.id.tv_title).size() == 2);
        RecyclerView games = feed(host, "1");
        assertEquals(asList("决赛归巢现场", "秋季特比环决赛成绩公布", "春季500公里大奖赛开赛"), texts(games, R.id.tv_title));
        // a video row, a three-photo row, a one-photo row
        assertEquals(asList(3, 2, 1), rowKinds(games));
        assertEquals(asList("鸽舍改造实录", "名鸽鉴赏：眼砂"), texts(feed(host, "4"), R.id.tv_title));
        // Both rows of feed 4 are of type 3.
        assertEquals(asList(3, 3), rowKinds(feed(host, "4")));

        // Row 2 is the third title, 春季500公里大奖赛开赛, which is article 1, the same article
        // openArticle(91, 1) opens below.
        tapRow(games, 2);
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(InfoMationDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(1, article.getIntExtra("tiId", -1));
    }

    @Test
    public void anArticleIsLikedAndUnlikedCommentedAndShared() {
        InfoMationDetailsActivity article = openArticle(91, 1);
        TextView like = article.findViewById(R.id.tx_zan);
        assertEquals("春季500公里大奖赛开赛", ((TextView) article.findViewById(R.id.tx_title)).getText().toString());
        assertEquals("点赞", like.getText().toString());

        // Each tap toggles the like, and the label swaps between 点赞 and 取消赞 with its own toast.
        like.performClick();
        awaitToast("点赞成功");
        assertEquals("取消赞", like.getText().toString());
        like.performClick();
        awaitToast("已取消赞");
        assertEquals("点赞", like.getText().toString());

        article.findViewById(R.id.tx_eveluate_by_self).performClick();
        // Sending from an empty box is refused with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.evaluate_send).performClick();
        awaitToast("评论内容不能为空");

        // A fresh dialog is opened for the second try, and the text is typed into that one.
        article.findViewById(R.id.tx_eveluate_by_self).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.evaluate_content)).setText("祝大家好成绩");
        box.findViewById(R.id.evaluate_send).performClick();
        awaitToast("评论成功");
        RecyclerView comments = article.findViewById(R.id.recycleview_evaluate);
        // The comment list reloads after posting, so the test waits for the new text; the header
        // then counts 3.
        await("the comment after the reload", () -> texts(comments, R.id.tv_evaluate_content).contains("祝大家好成绩"));
        assertEquals("评论（3）", ((TextView) article.findViewById(R.id.tx_eveluate)).getText().toString());

        article.findViewById(R.id.tx_share).performClick();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // The share board lists four choices.
        assertEquals(4, board.getListView().getAdapter().getCount());
    }

    @Test
    public void myCommentsListsWhatIWrote() {
        AppCompatActivity host = openNewsTab(91);
        Intent intent = fromPlusMenu(host, R.id.my_evaluate);
        MyEvaluateActivity mine = Robolectric.buildActivity(MyEvaluateActivity.class, intent).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycleview);
        // Waits for a comment written by member 91, then checks that the abstract of its article
        // is shown too.
        await("my comments", () -> texts(list, R.id.eva_content).contains("换羽期要多喂保健砂"));
        assertTrue(texts(list, R.id.eva_abstract).contains("换羽期饲养"));
    }

    @Test
    public void collectedArticlesAreListedAndDeletedTogether() {
        // Member 92 collects articles 5 and 6 one at a time, and each shows 已收藏 after its toast.
        for (int tiId : new int[]{5, 6}) {
            InfoMationDetailsActivity article = openArticle(92, tiId);
            article.findViewById(R.id.tx_focuson).performClick();
            awaitToast("收藏成功");
            assertEquals("已收藏", ((TextView) article.findViewById(R.id.tx_focuson)).getText().toString());
        }
        AppCompatActivity host = openNewsTab(92);
        InforCollectionActivity collection = Robolectric.buildActivity(InforCollectionActivity.class,
                fromPlusMenu(host, R.id.my_collection)).setup().get();
        RecyclerView list = collection.findViewById(R.id.recycleview);
        // Both collected titles must be listed, in this order.
        await("both articles", () -> texts(list, R.id.coll_title).equals(asList("赛鸽训放的五个误区", "夏季鸽舍防暑指南")));

        Toolbar bar = collection.findViewById(R.id.tool_bar);
        assertEquals("编辑", bar.getMenu().findItem(R.id.menu_delete_address).getTitle().toString());
        // The toolbar item switches the list into edit mode, and its title changes from 编辑 to 完成.
        bar.getMenu().performIdentifierAction(R.id.menu_delete_address, 0);
        assertEquals("完成", bar.getMenu().findItem(R.id.menu_delete_address).getTitle().toString());
        // choose_all selects every row, so del_choose removes both collected articles at once.
        collection.findViewById(R.id.choose_all).performClick();
        // a bound click is taken again once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        collection.findViewById(R.id.del_choose).performClick();
        awaitToast("取消收藏成功");
        await("an empty list", () -> texts(list, R.id.coll_title).isEmpty());
        // After the delete, no collect row of member 92 may keep tc_type 3.
        for (Map<String, Object> c : BackendServer.store().findAll("collect", "tm_id", 92)) {
            assertTrue("still collected: " + c, ((Number) c.get("tc_type")).intValue() != 3);
        }
    }
    @Test
    public void theTabsStayThreeWhenTheViewIsRebuilt() {
        AppCompatActivity host = openNewsTab(91);
        Fragment news = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detaching and attaching rebuilds the fragment's view, and the tab count must stay at 3
        // rather than grow.
        host.getSupportFragmentManager().beginTransaction().detach(news).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(news).commitNow();
        TabLayout tabs = host.findViewById(R.id.infomation_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("视频", tabs.getTabAt(2).getText().toString());
    }
}
