/*
 * Answers the snap-up HTTP routes by reading and mutating rows of the shared Store in place, and
 * each handler first runs tick, so draws open, get drawn and have their prize shipped by the clock
 * alone before any answer is built. A purchase takes two calls: orderAdd checks the live status,
 * the remaining shares and the member's own address, then stores an unpaid order with its price
 * and address copied in. payOneOrder then checks the pay password and both balances, deducts them,
 * hands out consecutive codes from FIRST_CODE plus the shares already sold, and marks the draw
 * sold out once the last share goes. The winning code comes from ruleOrders and timeOfDay, which
 * the rule route also uses to show its sum. list, confirmReceipt and delOrder work on the member's
 * paid orders per draw, with winningOrder telling which order holds the prize.
 */
package cn.obrodex.pigeon.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.d;
import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of snap-up draws (productOne, 奖多多) and my snap-up records. Tables (seed/snapup.json):
 * - snapup_item {tpoi_id, tpoi_name, tpoi_logo, tpoi_pics (csv), tpoi_desp (html), tpoi_count (shares),
 *   tpoi_buy_count (sold), tpoi_amount (price of a share), tpoi_sale_price, tpoi_start_date, tpoi_end_date,
 *   tpoi_add_date, tpoi_status (1 upcoming, 2 live, 4 sold out and drawing at tpoi_end_date, 3 drawn),
 *   tpoi_sold_date, tpoi_win_code, tpoi_winner (tm_id)}
 * - snapup_order {tpoo_id, tm_id, tpoi_id, tpoo_count, tpoo_amount (money), tpoo_discount_amount (ticket,
 *   big pigeon food), tpoo_pay_amount (money - ticket), tpoo_status (1 unpaid, 2 paid), tpoo_happy_code (csv),
 *   tpoo_add_date, tpoo_pay_date, address snapshot (tpoo_address_id, to_consignee, to_phone, to_address, pname,
 *   cname, oname), tp_status (the winning order: 3 to ship, 4 shipped, 5 received), tl_company, tl_number,
 *   tpoo_tod_time, hidden (deleted from my records)}
 * Paying (productOne/payOneOrder, the cashier's type 113) writes amount_record / ticket_record rows as PayArea does.
 *
 * Rules: a paid order of n shares gets the next n codes 10000001 + sold, 10000002 + sold, ...
 * The draw (shown by ToSanpUpRuleActivity): sumNum = the sum of the time-of-day numbers sj (HHmmssSSS) of the
 * last 50 paid orders of all draws up to the moment the draw sold out; the winning code is
 * sumNum % tpoi_count + 10000001. Back-office steps no app endpoint makes, applied before each answer:
 * a draw in 1 opens (2) at tpoi_start_date; a sold-out draw (4) is drawn at tpoi_end_date (DRAW_AFTER_MS after
 * it sold out); the winner's order is shipped (tp_status 4) SHIP_AFTER_MS after the draw unless it carries
 * "hold": true.
 */
public class SnapupArea implements Area {

    static final long DRAW_AFTER_MS = 180_000;
    static final long SHIP_AFTER_MS = 60_000;
    static final long FIRST_CODE = 10000001L;

    @Override
    public void register(BackendServer server) {
        server.on("productOne/adver", (p, st) -> {
            tick(st);
            List<Map<String, Object>> draws = new ArrayList<>();
            for (Map<String, Object> item : st.findAll("snapup_item", "tpoi_status", 3)) {
                Map<String, Object> winner = st.find("member", "tm_id", item.get("tpoi_winner"));
                draws.add(map("tm_name", winner == null ? "" : s(winner.get("tm_name")), "tpoi_name", s(item.get("tpoi_name"))));
            }
            return ok(map("banList", HomeArea.adverts(server, st, p.get("tacCataId")), "drawList", draws));
        });

        // type 2 live, 1 upcoming, 3 history (drawing or drawn)
        server.on("productOne/oneList", (p, st) -> {
            tick(st);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : st.rows("snapup_item")) {
                int status = i(item.get("tpoi_status"));
                if (i(p.get("type")) == 3 ? status == 3 || status == 4 : status == i(p.get("type"))) {
                    items.add(listRow(item));
                }
            }
            return ok(map("list", Routes.page(items, p)));
        });

        server.on("productOne/search", (p, st) -> {
            tick(st);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : st.rows("snapup_item")) {
                if (s(item.get("tpoi_name")).contains(s(p.get("keywords")).trim())) {
                    items.add(listRow(item));
                }
            }
            return ok(map("list", Routes.page(items, p)));
        });

        server.on("productOne/detail", (p, st) -> {
            tick(st);
            Map<String, Object> item = item(st, p.get("tpoiId"));
            List<Map<String, Object>> takeList = new ArrayList<>();
            List<Map<String, Object>> numList = new ArrayList<>();
            for (Map<String, Object> order : paid(st, item.get("tpoi_id"))) {
                Map<String, Object> member = st.find("member", "tm_id", order.get("tm_id"));
                takeList.add(0, map("tm_name", name(member), "tm_avatar", member == null ? "" : s(member.get("tm_avatar")),
                        "pname", s(order.get("pname")), "cname", s(order.get("cname")), "oname", s(order.get("oname")),
                        "num", i(order.get("tpoo_count")), "tpoo_add_date", (long) d(order.get("tpoo_pay_date"))));
                if (s(order.get("tm_id")).equals(s(p.get("tmId")))) {
                    numList.add(map("tpoo_happy_code", s(order.get("tpoo_happy_code"))));
                }
            }
            List<Map<String, Object>> draw = new ArrayList<>();
            if (i(item.get("tpoi_status")) == 3) {
                Map<String, Object> member = st.find("member", "tm_id", item.get("tpoi_winner"));
                Map<String, Object> won = winningOrder(st, item);
                int shares = 0;
                for (Map<String, Object> order : paid(st, item.get("tpoi_id"))) {
                    shares += s(order.get("tm_id")).equals(s(item.get("tpoi_winner"))) ? i(order.get("tpoo_count")) : 0;
                }
                draw.add(map("tm_name", name(member), "tm_avatar", member == null ? "" : s(member.get("tm_avatar")),
                        "pname", s(won.get("pname")), "cname", s(won.get("cname")), "oname", s(won.get("oname")),
                        "cynum", shares, "tpoi_end_date", (long) d(item.get("tpoi_end_date")),
                        "toihc_code", s(item.get("tpoi_win_code"))));
            }
            Map<String, Object> collect = IntegralArea.collect(st, p.get("tmId"), 5, item.get("tpoi_id"));
            Map<String, Object> info = map("tpoiId", item.get("tpoi_id"), "tpoiName", s(item.get("tpoi_name")),
                    "tpoiLogo", s(item.get("tpoi_logo")), "tpoiPics", s(item.get("tpoi_pics")), "tpoiDesp", s(item.get("tpoi_desp")),
                    "tpoiStatus", i(item.get("tpoi_status")), "tpoiStartDate", (long) d(item.get("tpoi_start_date")),
                    "tpoiEndDate", (long) d(item.get("tpoi_end_date")), "tpoiCount", i(item.get("tpoi_count")),
                    "tpoiBuyCount", i(item.get("tpoi_buy_count")), "tpoiAmount", d(item.get("tpoi_amount")),
                    "tpoiSalePrice", d(item.get("tpoi_sale_price")), "tpoiAddDate", (long) d(item.get("tpoi_add_date")));
            return ok(map("isCollect", collect != null, "tcId", collect == null ? 0 : i(collect.get("tc_id")),
                    "isBuy", !numList.isEmpty(), "tbProductOneInfo", info, "draw", draw, "takeList", takeList, "numList", numList));
        });

        server.on("productOne/rule", (p, st) -> {
            tick(st);
            Map<String, Object> item = item(st, p.get("tpoiId"));
            List<Map<String, Object>> list = new ArrayList<>();
            long sumNum = 0;
            for (Map<String, Object> order : ruleOrders(st, item)) {
                Map<String, Object> member = st.find("member", "tm_id", order.get("tm_id"));
                long sj = timeOfDay((long) d(order.get("tpoo_pay_date")));
                sumNum += sj;
                list.add(map("tpoo_id", order.get("tpoo_id"), "tm_name", name(member), "tpoo_count", i(order.get("tpoo_count")),
                        "tpoo_establish_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date((long) d(order.get("tpoo_pay_date")))),
                        "sj", String.valueOf(sj)));
            }
            return ok(map("sumNum", sumNum, "list", list));
        });

        server.on("productOne/orderAdd", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            Map<String, Object> item = item(st, p.get("tpoiId"));
            tick(st);
            int count = i(p.get("buyCount"));
            int left = i(item.get("tpoi_count")) - i(item.get("tpoi_buy_count"));
            if (i(item.get("tpoi_status")) != 2) {
                throw refuse("该商品不在抢购中");
            }
            if (count < 1) {
                throw refuse("参与人次有误");
            }
            if (count > left) {
                throw refuse("剩余人次不足，最多还可参与" + left + "人次");
            }
            Map<String, Object> address = st.find("address", "ta_id", p.get("addressId"));
            if (address == null || !s(address.get("tm_id")).equals(s(member.get("tm_id")))) {
                throw refuse("请先选择收货地址");
            }
            double money = Math.round(count * d(item.get("tpoi_amount")) * 100) / 100.0;
            double ticket = d(p.get("ticket"));
            if (ticket < 0 || ticket > money) {
                throw refuse("抵扣金额不能超过订单总金额");
            }
            Map<String, Object> order = st.insert("snapup_order", "tpoo_id", map("tm_id", member.get("tm_id"),
                    "tpoi_id", item.get("tpoi_id"), "tpoo_count", count, "tpoo_amount", money, "tpoo_discount_amount", ticket,
                    "tpoo_pay_amount", Math.round((money - ticket) * 100) / 100.0, "tpoo_status", 1, "tpoo_happy_code", "",
                    "tpoo_add_date", Routes.now(), "tpoo_pay_date", 0, "tpoo_address_id", address.get("ta_id"),
                    "to_consignee", s(address.get("ta_name")), "to_phone", s(address.get("ta_phone")),
                    "to_address", s(address.get("ta_address")), "pname", s(address.get("pname")),
                    "cname", s(address.get("cname")), "oname", s(address.get("oname")), "tp_status", 0,
                    "tl_company", "", "tl_number", ""));
            return ok(map("message", "下单成功", "order", map("tpooId", order.get("tpoo_id"), "tpooProductId", item.get("tpoi_id"),
                    "tpooCount", count, "tpooAmount", money, "tpooDiscountAmount", ticket, "tpooPayAmount", order.get("tpoo_pay_amount"),
                    "tpooStatus", 1, "tpooMemberId", member.get("tm_id"), "tpooAddDate", order.get("tpoo_add_date"))));
        });

        server.on("productOne/payOneOrder", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            tick(st);
            Map<String, Object> order = st.find("snapup_order", "tpoo_id", p.get("tpooId"));
            if (order == null || !s(order.get("tm_id")).equals(s(member.get("tm_id")))) {
                throw refuse("订单不存在");
            }
            if (i(order.get("tpoo_status")) != 1) {
                throw refuse("订单已支付");
            }
            if (!s(member.get("tm_pay_password")).equals(s(p.get("password")))) {
                throw refuse("支付密码错误");
            }
            Map<String, Object> item = item(st, order.get("tpoi_id"));
            int count = i(order.get("tpoo_count"));
            int sold = i(item.get("tpoi_buy_count"));
            if (i(item.get("tpoi_status")) != 2 || count > i(item.get("tpoi_count")) - sold) {
                throw refuse("剩余人次不足，请重新下单");
            }
            double pay = d(order.get("tpoo_pay_amount"));
            double ticket = d(order.get("tpoo_discount_amount"));
            if (d(member.get("tm_account_balance")) < pay) {
                throw refuse("余额不足");
            }
            if (d(member.get("tm_bticket_balance")) < ticket) {
                throw refuse("大鸽粮不足");
            }
            long now = Routes.now();
            member.put("tm_account_balance", Math.round((d(member.get("tm_account_balance")) - pay) * 100) / 100.0);
            member.put("tm_bticket_balance", Math.round((d(member.get("tm_bticket_balance")) - ticket) * 100) / 100.0);
            if (pay > 0) {
                st.rows("amount_record").add(map("tm_id", member.get("tm_id"), "kind", 1, "tar_use", -pay, "name", "买家付款", "tar_addtime", now));
            }
            if (ticket > 0) {
                st.rows("ticket_record").add(map("tm_id", member.get("tm_id"), "kind", 3, "ttr_use", -ticket, "name", "鸽粮抵扣", "ttr_addtime", now));
            }
            List<String> codes = new ArrayList<>();
            for (int n = 0; n < count; n++) {
                codes.add(String.valueOf(FIRST_CODE + sold + n));
            }
            order.put("tpoo_happy_code", String.join(",", codes));
            order.put("tpoo_status", 2);
            order.put("tpoo_pay_date", now);
            item.put("tpoi_buy_count", sold + count);
            if (sold + count == i(item.get("tpoi_count"))) {
                item.put("tpoi_status", 4);
                item.put("tpoi_sold_date", now);
                item.put("tpoi_end_date", now + DRAW_AFTER_MS);
            }
            return ok("支付成功");
        });

        // type 0 all, 1 in progress (live or drawing), 2 drawn, 3/4/5 won and to ship / shipped / received
        server.on("productOne/list", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            tick(st);
            Map<Object, List<Map<String, Object>>> byItem = new LinkedHashMap<>();
            List<Map<String, Object>> orders = st.findAll("snapup_order", "tm_id", member.get("tm_id"));
            for (int n = orders.size() - 1; n >= 0; n--) {
                Map<String, Object> order = orders.get(n);
                if (i(order.get("tpoo_status")) == 2 && !Boolean.TRUE.equals(order.get("hidden"))) {
                    byItem.computeIfAbsent(i(order.get("tpoi_id")), k -> new ArrayList<>()).add(order);
                }
            }
            int type = i(p.get("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (List<Map<String, Object>> mine : byItem.values()) {
                Map<String, Object> item = st.find("snapup_item", "tpoi_id", mine.get(0).get("tpoi_id"));
                int status = i(item.get("tpoi_status"));
                boolean won = status == 3 && s(item.get("tpoi_winner")).equals(s(member.get("tm_id")));
                int tpStatus = won ? i(winningOrder(st, item).get("tp_status")) : 0;
                if (type == 1 && status != 2 && status != 4 || type == 2 && status != 3 || type >= 3 && tpStatus != type) {
                    continue;
                }
                int shares = 0;
                int tickets = 0;
                List<String> codes = new ArrayList<>();
                for (Map<String, Object> order : mine) {
                    shares += i(order.get("tpoo_count"));
                    tickets += (int) Math.round(d(order.get("tpoo_discount_amount")));
                    codes.add(0, s(order.get("tpoo_happy_code")));
                }
                Map<String, Object> winner = status == 3 ? st.find("member", "tm_id", item.get("tpoi_winner")) : null;
                list.add(map("tpoi_id", item.get("tpoi_id"), "tpoi_name", s(item.get("tpoi_name")), "tpoi_logo", s(item.get("tpoi_logo")),
                        "tpoi_amount", d(item.get("tpoi_amount")), "tpoi_status", status, "count", shares, "num", shares,
                        "ticketSum", tickets, "drName", winner == null ? "" : name(winner),
                        "drNameId", winner == null ? "" : s(winner.get("tm_id")), "tpStatus", tpStatus,
                        "tpooId", won ? winningOrder(st, item).get("tpoo_id") : mine.get(0).get("tpoo_id"),
                        "oneData", (long) d(mine.get(0).get("tpoo_pay_date")), "hcode", String.join(",", codes)));
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("productOne/confirmReceipt", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            tick(st);
            Map<String, Object> item = item(st, p.get("tpoiId"));
            if (i(item.get("tpoi_status")) != 3 || !s(item.get("tpoi_winner")).equals(s(member.get("tm_id")))) {
                throw refuse("您未中奖，无需收货");
            }
            Map<String, Object> won = winningOrder(st, item);
            if (i(won.get("tp_status")) != 4) {
                throw refuse("奖品未发货，不能确认收货");
            }
            won.put("tp_status", 5);
            won.put("tpoo_receive_time", Routes.now());
            return ok("确认收货成功");
        });

        // tpId is the draw's tpoi_id: the member's records of it leave the list
        server.on("productOne/delOrder", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            tick(st);
            Map<String, Object> item = item(st, p.get("tpId"));
            if (i(item.get("tpoi_status")) != 3) {
                throw refuse("未揭晓的记录不能删除");
            }
            for (Map<String, Object> order : st.findAll("snapup_order", "tm_id", member.get("tm_id"))) {
                if (s(order.get("tpoi_id")).equals(s(item.get("tpoi_id")))) {
                    order.put("hidden", true);
                }
            }
            return ok("删除成功");
        });
    }

    /** The back-office steps (class comment), applied before each answer. */
    static void tick(Store st) {
        long now = Routes.now();
        for (Map<String, Object> item : st.rows("snapup_item")) {
            int status = i(item.get("tpoi_status"));
            if (status == 1 && now >= d(item.get("tpoi_start_date"))) {
                item.put("tpoi_status", 2);
            } else if (status == 4 && now >= d(item.get("tpoi_end_date"))) {
                long sumNum = 0;
                for (Map<String, Object> order : ruleOrders(st, item)) {
                    sumNum += timeOfDay((long) d(order.get("tpoo_pay_date")));
                }
                String code = String.valueOf(sumNum % i(item.get("tpoi_count")) + FIRST_CODE);
                item.put("tpoi_win_code", code);
                item.put("tpoi_status", 3);
                for (Map<String, Object> order : paid(st, item.get("tpoi_id"))) {
                    if (Routes.split(s(order.get("tpoo_happy_code"))).contains(code)) {
                        item.put("tpoi_winner", order.get("tm_id"));
                        order.put("tp_status", 3);
                    }
                }
            }
            if (i(item.get("tpoi_status")) == 3) {
                Map<String, Object> won = winningOrder(st, item);
                long shipAt = (long) d(item.get("tpoi_end_date")) + SHIP_AFTER_MS;
                if (i(won.get("tp_status")) == 3 && !Boolean.TRUE.equals(won.get("hold")) && now >= shipAt) {
                    won.put("tp_status", 4);
                    won.put("tpoo_tod_time", shipAt);
                    won.put("tl_company", "顺丰速运");
                    won.put("tl_number", "SF" + won.get("tpoo_id") + item.get("tpoi_id"));
                }
            }
        }
    }

    /** The last 50 paid orders of all draws up to the moment this one sold out (now while it has not). */
    private static List<Map<String, Object>> ruleOrders(Store st, Map<String, Object> item) {
        long until = i(item.get("tpoi_status")) >= 3 ? (long) d(item.get("tpoi_sold_date")) : Routes.now();
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : st.rows("snapup_order")) {
            if (i(order.get("tpoo_status")) == 2 && d(order.get("tpoo_pay_date")) <= until) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> Double.compare(d(b.get("tpoo_pay_date")), d(a.get("tpoo_pay_date"))));
        return orders.size() > 50 ? new ArrayList<>(orders.subList(0, 50)) : orders;
    }

    /** HHmmssSSS of a time as a number, e.g. 10:04:05.678 gives 100405678. */
    private static long timeOfDay(long time) {
        return Long.parseLong(new SimpleDateFormat("HHmmssSSS").format(new Date(time)));
    }

    private static List<Map<String, Object>> paid(Store st, Object tpoiId) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : st.findAll("snapup_order", "tpoi_id", tpoiId)) {
            if (i(order.get("tpoo_status")) == 2) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The paid order holding the winning code of a drawn item. */
    private static Map<String, Object> winningOrder(Store st, Map<String, Object> item) {
        for (Map<String, Object> order : paid(st, item.get("tpoi_id"))) {
            if (Routes.split(s(order.get("tpoo_happy_code"))).contains(s(item.get("tpoi_win_code")))) {
                return order;
            }
        }
        return map();
    }

    private static Map<String, Object> item(Store st, Object tpoiId) {
        Map<String, Object> item = st.find("snapup_item", "tpoi_id", tpoiId);
        if (item == null) {
            throw refuse("商品不存在");
        }
        return item;
    }

    private static Map<String, Object> listRow(Map<String, Object> item) {
        Map<String, Object> row = map();
        for (String key : Arrays.asList("tpoi_id", "tpoi_count", "tpoi_buy_count", "tpoi_status")) {
            row.put(key, i(item.get(key)));
        }
        for (String key : Arrays.asList("tpoi_name", "tpoi_logo", "tpoi_pics")) {
            row.put(key, s(item.get(key)));
        }
        row.put("tpoi_amount", d(item.get("tpoi_amount")));
        row.put("tpoi_sale_price", d(item.get("tpoi_sale_price")));
        row.put("tpoi_start_date", (long) d(item.get("tpoi_start_date")));
        row.put("tpoi_end_date", (long) d(item.get("tpoi_end_date")));
        return row;
    }

    private static String name(Map<String, Object> member) {
        return member == null ? "" : s(member.get("tm_name"));
    }
}
