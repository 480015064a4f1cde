package cn.obrodex.pigeon.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static cn.obrodex.pigeon.backend.Routes.d;
import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of security, settings, sign-in and messages: the password changes, the pay-password
 * reset by SMS code (the code issued by vcode/get of AccountArea, table vcode), the preferred
 * balance, words/list, information/aWord, tbMember/memberSign and monthSign, message/list and
 * message/update/status. The version check is HomeArea's; order/odCount (which counts the unread
 * rows of the message table) is OrderArea's.
 *
 * Tables (seed/settings.json): words (tw_code, tw_name), agreement (cataId, tiTitle, tiContent;
 * the auction texts 64 and 66 are seeded by seed/auction.json),
 * sign_reward (big, small: what one sign-in credits), sign (tsi_id, tm_id, tsiAddtime, big, small),
 * message (msg_id, tm_id, title, content, addtime, status 1 unread / 2 read, tm_prope_type 1-3).
 * Changed here as well: member, ticket_record (the pigeon food ledger of PayArea).
 *
 * Rule for seeds: a sign row seeded with daysAgo instead of tsiAddtime is dated that many days
 * before the server starts, so the calendar of the current month shows a history. Messages are
 * sent by the back office, which has no app endpoint: they are seed rows.
 */
public class SettingsArea implements Area {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public void register(BackendServer server) {
        Store seed = BackendServer.store();
        for (Map<String, Object> sign : seed.rows("sign")) {
            if (sign.containsKey("daysAgo")) {
                sign.put("tsiAddtime", Routes.now() - i(sign.remove("daysAgo")) * DAY);
            }
        }

        server.on("tbMember/editLoginPassword", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            if (!s(member.get("tm_password")).equals(p.get("oldPwd"))) {
                throw refuse("原密码错误");
            }
            member.put("tm_password", s(p.get("newPwd")));
            return ok("修改成功，请重新登录");
        });

        server.on("tbMember/updatePayPassword", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            if (!s(member.get("tm_pay_password")).equals(p.get("oldPwd"))) {
                throw refuse("原支付密码错误");
            }
            member.put("tm_pay_password", s(p.get("newPwd")));
            return ok("支付密码修改成功");
        });

        server.on("tbMember/editPayPwd", (p, store) -> {
            Map<String, Object> member = store.find("member", "tm_phone", p.get("tmPhone"));
            if (member == null) {
                throw refuse("该手机号未注册");
            }
            Map<String, Object> sent = store.find("vcode", "phone", p.get("tmPhone"));
            if (sent == null || !"2".equals(sent.get("type")) || !s(sent.get("vcode")).equals(p.get("vcode"))) {
                throw refuse("验证码错误");
            }
            member.put("tm_pay_password", s(p.get("payPwd")));
            return ok("支付密码重置成功");
        });

        server.on("tbMember/updateAmountType", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            if (!"1".equals(p.get("type")) && !"2".equals(p.get("type"))) {
                throw refuse("类型错误");
            }
            member.put("tm_amount_type", i(p.get("type")));
            return ok("设置成功");
        });

        server.on("words/list", (p, store) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> word : store.findAll("words", "tw_code", p.get("twcode"))) {
                list.add(map("tw_code", word.get("tw_code"), "tw_name", word.get("tw_name")));
            }
            return ok(map("list", list));
        });

        server.on("information/aWord", (p, store) -> {
            Map<String, Object> text = store.find("agreement", "cataId", p.get("cataId"));
            if (text == null) {
                throw refuse("暂无数据");
            }
            return ok(map("info", map("tiId", text.get("cataId"), "tiCataId", text.get("cataId"),
                    "tiTitle", text.get("tiTitle"), "tiContent", text.get("tiContent"), "tiStatus", 1)));
        });

        server.on("tbMember/memberSign", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            String today = day(Routes.now());
            for (Map<String, Object> sign : store.findAll("sign", "tm_id", member.get("tm_id"))) {
                if (today.equals(day((long) d(sign.get("tsiAddtime"))))) {
                    throw refuse("今日已签到");
                }
            }
            Map<String, Object> reward = store.rows("sign_reward").get(0);
            double big = d(reward.get("big"));
            double small = d(reward.get("small"));
            store.insert("sign", "tsi_id", map("tm_id", member.get("tm_id"), "tsiAddtime", Routes.now(),
                    "big", big, "small", small));
            member.put("tm_bticket_balance", d(member.get("tm_bticket_balance")) + big);
            member.put("tm_sticket_balance", d(member.get("tm_sticket_balance")) + small);
            store.rows("ticket_record").add(map("tm_id", member.get("tm_id"), "kind", 3, "ttr_use", big,
                    "name", "签到", "ttr_addtime", Routes.now()));
            store.rows("ticket_record").add(map("tm_id", member.get("tm_id"), "kind", 4, "ttr_use", small,
                    "name", "签到", "ttr_addtime", Routes.now()));
            return ok(map("message", "签到成功，获得大鸽粮" + (int) big + "、小鸽粮" + (int) small,
                    "getTicketType", 3, "getTicketSum", big));
        });

        server.on("tbMember/monthSign", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            String month = new SimpleDateFormat("yyyyMM").format(new Date(Routes.now()));
            List<Map<String, Object>> all = new ArrayList<>();
            TreeSet<Integer> days = new TreeSet<>();
            double big = 0;
            double small = 0;
            for (Map<String, Object> sign : store.findAll("sign", "tm_id", member.get("tm_id"))) {
                long time = (long) d(sign.get("tsiAddtime"));
                if (day(time).startsWith(month)) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    days.add(calendar.get(Calendar.DAY_OF_MONTH));
                    big += d(sign.get("big"));
                    small += d(sign.get("small"));
                    all.add(map("tsiId", sign.get("tsi_id"), "tsiMemberId", member.get("tm_id"), "tsiAddtime", time,
                            "tsiScore", d(sign.get("big")) + d(sign.get("small")), "tsiScoreType", 3, "tsiSerialDay", 0));
                }
            }
            int maxDay = 0;
            int run = 0;
            int last = -1;
            for (int day : days) {
                run = day == last + 1 ? run + 1 : 1;
                maxDay = Math.max(maxDay, run);
                last = day;
            }
            return ok(map("maxDay", maxDay, "bigTicket", big, "smallTicket", small, "allSign", all));
        });

        server.on("message/list", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> message : store.findAll("message", "tm_id", member.get("tm_id"))) {
                if ("0".equals(p.get("type")) || s(message.get("tm_prope_type")).equals(p.get("type"))) {
                    all.add(map("tmId", message.get("msg_id"), "tmTitle", message.get("title"),
                            "tmContent", message.get("content"), "tmAddtime", message.get("addtime"),
                            "tmStatus", message.get("status"), "tm_prope_type", message.get("tm_prope_type")));
                }
            }
            all.sort((a, b) -> Double.compare(d(b.get("tmAddtime")), d(a.get("tmAddtime"))));
            return ok(map("list", Routes.page(all, p)));
        });

        // tmId is the message's id here
        server.on("message/update/status", (p, store) -> {
            Map<String, Object> message = store.find("message", "msg_id", p.get("tmId"));
            if (message == null) {
                throw refuse("消息不存在");
            }
            message.put("status", i(p.get("status")));
            return ok("成功");
        });
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(time));
    }
}
