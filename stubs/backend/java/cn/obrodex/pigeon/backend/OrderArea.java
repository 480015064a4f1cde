package cn.obrodex.pigeon.backend;

import com.google.gson.Gson;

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
 * Endpoints of goods orders (lists, detail, cancel, delete, confirm receipt, review), refunds and
 * returns, shipment tracking and the order counts of the Me tab (online orders). Review photos go
 * up through AccountArea's tbMember/add_pic.
 *
 * Tables: goods_order (made by order/orderAppend and order/add of GoodsArea, paid by PayArea, seeded
 * in seed/order.json): to_* fields, tm_id, to_goods_type (the order/list getGoodsType: 0 online,
 * 1 local self-pickup, 3 local delivery, 4 integral), ts_name, address snapshot (to_consignee,
 * to_phone, to_address, pname, cname, oname), times (0 = not yet), tl_company/tl_number once
 * shipped, its lines in "orderEvalute" [{tod_id, tp_id, tp_name, tp_logo, tod_price, tod_count,
 * tod_spec_json, tod_ticket_sum, reviewed}] and, for integral orders, "details". goods_refund
 * (tou_* of one order line), refund_reason and logistics_company (tw_id, tw_name dictionaries),
 * review (toe_*, shared with GoodsArea's product/detail).
 *
 * Back-office steps no app endpoint makes, applied to every row before each request is answered:
 * - shipping: an order of category 0 or 3 in 待发货 (2) is shipped SHIP_AFTER_MS after to_pay_time,
 *   unless it carries "to_hold": true (seeded orders the seller keeps back): status 3, to_tod_time,
 *   the first logistics company and a number made from the order number;
 * - tracking (KdniaoSearch/info, also for the quiz, auction and snap-up orders of their areas' tables):
 *   the steps follow from the ship time (collected, at the city depot 6 h later, out for delivery
 *   12 h later) and to_receive_time (signed for); only steps already reached are shown;
 * - refund review: a refund in 待审核 (1) is decided REVIEW_AFTER_MS after tou_addtime, unless it
 *   carries "tou_hold": true (seeded refunds still under review): refund only (service 1) is paid
 *   back at once (4 已退款), a return (service 2) is approved (2) with the return-to address; goods sent back (3) are received and paid back REVIEW_AFTER_MS after
 *   backWLTime. Paying back adds tou_price to the member's tm_account_balance. Refusals (5) come
 *   only from seed data.
 */
public class OrderArea implements Area {

    static final long SHIP_AFTER_MS = 60_000;
    static final long REVIEW_AFTER_MS = 60_000;
    private static final long HOUR = 3_600_000;
    private static final String RETURN_ADDRESS = "广东省广州市天河区鸽友路1号 售后部 020-88880000";

    private static final List<String> LIST_KEYS = Arrays.asList("to_id", "to_number", "to_status", "to_addtime",
            "to_total_count", "to_total_price", "to_pay_price", "to_deduction_price");
    private static final List<String> DETAIL_KEYS = Arrays.asList("to_id", "to_number", "to_status", "to_addtime",
            "to_pay_time", "to_tod_time", "to_receive_time", "to_cancel_time", "to_evaluate_time", "to_freight",
            "to_total_count", "to_total_price", "to_deduction_ticket", "to_deduction_price", "to_pay_price",
            "to_code", "to_desp", "to_consignee", "to_phone", "to_address", "pname", "cname", "oname", "ts_name",
            "tl_company", "tl_number");
    private static final List<String> TEXT_KEYS = Arrays.asList("to_number", "to_code", "to_desp", "to_consignee",
            "to_phone", "to_address", "pname", "cname", "oname", "ts_name", "tl_company", "tl_number");
    private static final List<String> LINE_KEYS = Arrays.asList("tod_id", "tp_id", "tp_name", "tp_logo", "tod_price",
            "tod_count", "tod_spec_json", "tod_ticket_sum");

    @Override
    public void register(BackendServer server) {
        server.on("order/list", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            tick(store);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> order : newestFirst(store.findAll("goods_order", "tm_id", member.get("tm_id")), "to_addtime")) {
                if (s(order.get("to_goods_type")).equals(s(p.get("getGoodsType")))
                        && (i(p.get("status")) == 0 || i(p.get("status")) == i(order.get("to_status")))) {
                    Map<String, Object> row = pick(order, LIST_KEYS);
                    row.put("orderEvalute", lines(store, order));
                    row.put("details", order.get("details") instanceof List ? order.get("details") : new ArrayList<>());
                    list.add(row);
                }
            }
            return ok(map("list", Routes.page(list, p)));
        });
        server.on("order/detail", (p, store) -> {
            tick(store);
            Map<String, Object> order = order(store, p.get("toId"));
            Map<String, Object> row = pick(order, DETAIL_KEYS);
            row.put("orderEvalute", lines(store, order));
            return ok(map("list", row));
        });
        server.on("order/awayOrder", (p, store) -> {
            Map<String, Object> order = order(store, p.get("toId"));
            if (i(order.get("to_status")) != 1) {
                throw refuse("订单已付款，不能取消");
            }
            order.put("to_status", 6);
            order.put("to_cancel_time", Routes.now());
            return ok("订单已取消");
        });
        server.on("order/make_sure", (p, store) -> {
            tick(store);
            Map<String, Object> order = order(store, p.get("toId"));
            if (i(order.get("to_status")) != 3) {
                throw refuse("订单未发货，不能确认收货");
            }
            order.put("to_status", 4);
            order.put("to_receive_time", Routes.now());
            return ok("确认收货成功");
        });
        server.on("order/del", (p, store) -> {
            order(store, p.get("toId"));
            store.delete("goods_order", "to_id", p.get("toId"));
            return ok("删除成功");
        });
        server.on("evalute/add", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> order = order(store, p.get("toId"));
            if (i(order.get("to_status")) != 4) {
                throw refuse("该订单不能评价");
            }
            boolean all = true;
            for (Map<String, Object> line : rawLines(order)) {
                if (Routes.split(p.get("tpId")).contains(s(line.get("tp_id")))) {
                    store.insert("review", "toe_id", map("tp_id", line.get("tp_id"), "to_id", order.get("to_id"),
                            "tm_id", member.get("tm_id"), "tm_name", member.get("tm_name"), "tm_avatar", s(member.get("tm_avatar")),
                            "toe_level", i(p.get("toeLevel")), "toe_content", s(p.get("toeContent")),
                            "toe_photo", s(p.get("toePhoto")), "toe_add_time", Routes.now()));
                    line.put("reviewed", true);
                }
                all &= Boolean.TRUE.equals(line.get("reviewed"));
            }
            if (all) {
                order.put("to_status", 5);
                order.put("to_evaluate_time", Routes.now());
            }
            return ok("评价成功");
        });
        server.on("order/odCount", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            tick(store);
            int[] count = new int[5];
            for (Map<String, Object> order : store.findAll("goods_order", "tm_id", member.get("tm_id"))) {
                if (i(order.get("to_goods_type")) == 0 && i(order.get("to_status")) >= 1 && i(order.get("to_status")) <= 4) {
                    count[i(order.get("to_status"))]++;
                }
            }
            int returns = 0;
            for (Map<String, Object> refund : store.findAll("goods_refund", "tm_id", member.get("tm_id"))) {
                returns += i(refund.get("tou_type")) == 0 && i(refund.get("tou_status")) <= 3 ? 1 : 0;
            }
            int unread = 0;
            for (Map<String, Object> message : store.findAll("message", "tm_id", member.get("tm_id"))) {
                unread += i(message.get("status")) == 1 ? 1 : 0;
            }
            return ok(map("mesCount", unread, "daifk", count[1], "daifh", count[2], "daish", count[3],
                    "daipj", count[4], "tuik", returns));
        });
        server.on("KdniaoSearch/info", (p, store) -> {
            tick(store);
            int type = i(p.get("type"));
            String[] source = type == 3 ? new String[]{"quiz_order", "tgo_id"} : type == 4 ? new String[]{"auction_order", "taoId"}
                    : type == 5 ? new String[]{"snapup_order", "tpoo_id"} : new String[]{"goods_order", "to_id"};
            Map<String, Object> order = store.find(source[0], source[1], p.get("toId"));
            if (order == null) {
                throw refuse("订单不存在");
            }
            // the consignee: the order's address snapshot, or its address (quiz prizes) or the buyer (auctions)
            Map<String, Object> to = map("name", order.get("to_consignee"), "phone", order.get("to_phone"),
                    "pname", order.get("pname"), "cname", order.get("cname"), "oname", order.get("oname"), "address", order.get("to_address"));
            Map<String, Object> address = store.find("address", "ta_id", order.get("ta_id"));
            Map<String, Object> buyer = store.find("member", "tm_id", order.get("tm_id"));
            if (type == 3 && address != null) {
                to = map("name", address.get("ta_name"), "phone", address.get("ta_phone"), "pname", address.get("pname"),
                        "cname", address.get("cname"), "oname", address.get("oname"), "address", address.get("ta_address"));
            } else if (type == 4 && buyer != null) {
                to = map("name", buyer.get("tm_name"), "phone", buyer.get("tm_phone"), "address", order.get("tao_address"));
            }
            List<Object> traces = traces(order, to);
            Map<String, Object> answer = map("getMemberName", s(to.get("name")), "getMemberPhone", s(to.get("phone")),
                    "getPName", s(to.get("pname")), "getCName", s(to.get("cname")), "getQName", s(to.get("oname")),
                    "getAdadess", s(to.get("address")));
            answer.put("result", new Gson().toJson(map("Traces", traces, "traces", traces)));
            return ok(answer);
        });

        server.on("words/refundsReason", (p, store) -> store.rows("refund_reason"));
        server.on("words/getWLWordsByCode", (p, store) -> store.rows("logistics_company"));
        server.on("refunds/add", (p, store) -> {
            Map<String, Object> order = order(store, p.get("toId"));
            Map<String, Object> line = null;
            for (Map<String, Object> l : rawLines(order)) {
                line = s(l.get("tod_id")).equals(s(p.get("todId"))) ? l : line;
            }
            if (line == null) {
                throw refuse("订单商品不存在");
            }
            Map<String, Object> last = latestRefund(store, line);
            if (last != null && i(last.get("tou_status")) != 5) {
                throw refuse("该商品已申请退货");
            }
            Map<String, Object> reason = store.find("refund_reason", "tw_id", p.get("reason"));
            if (reason == null) {
                throw refuse("请选择退货原因");
            }
            long now = Routes.now();
            store.insert("goods_refund", "tou_id", map("tou_number", "T" + now, "to_id", order.get("to_id"),
                    "tod_id", line.get("tod_id"), "tp_id", line.get("tp_id"), "tm_id", order.get("tm_id"),
                    "tou_reason", reason.get("tw_id"), "tw_name", reason.get("tw_name"), "tou_desp", s(p.get("desp")),
                    "tou_photo", s(p.get("photo")).replace("null", ""), "tou_service", i(p.get("service")),
                    "tou_if_receive", i(p.get("IfReceive")), "tou_price", d(p.get("money")), "tou_ticket", d(p.get("ticket")),
                    "tou_type", i(order.get("to_goods_type")), "tou_status", 1, "tou_addtime", now));
            return ok("退货申请已提交，请等待审核");
        });
        server.on("order/untread/list", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            tick(store);
            int category = new int[]{0, 3, 1}[Math.max(0, Math.min(2, i(p.get("ifSend"))))];
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> refund : newestFirst(store.findAll("goods_refund", "tm_id", member.get("tm_id")), "tou_addtime")) {
                if (i(refund.get("tou_type")) == category) {
                    list.add(refundRow(store, refund));
                }
            }
            return ok(map("list", Routes.page(list, p)));
        });
        server.on("order/untread/detail", (p, store) -> {
            tick(store);
            Map<String, Object> refund = refund(store, p.get("touId"));
            Map<String, Object> order = store.find("goods_order", "to_id", refund.get("to_id"));
            Map<String, Object> detail = refundRow(store, refund);
            for (String key : Arrays.asList("to_addtime", "to_pay_time", "to_tod_time", "to_deduction_ticket", "to_deduction_price")) {
                detail.put(key, order == null ? 0 : d(order.get(key)));
            }
            boolean shipped = order != null && !s(order.get("tl_company")).isEmpty();
            return ok(map("detail", detail, "orderLogistics", shipped
                    ? map("tlCompany", order.get("tl_company"), "tlNumber", s(order.get("tl_number"))) : null));
        });
        server.on("refunds/established", (p, store) -> {
            tick(store);
            Map<String, Object> refund = refund(store, p.get("touId"));
            Map<String, Object> company = store.find("logistics_company", "tw_id", p.get("tlId"));
            if (i(refund.get("tou_status")) != 2) {
                throw refuse("退货申请未通过审核");
            }
            if (company == null) {
                throw refuse("请选择物流公司");
            }
            refund.put("tou_status", 3);
            refund.put("backWLCompany", company.get("tw_name"));
            refund.put("backWLNumber", s(p.get("tlNumber")));
            refund.put("backWLTime", Routes.now());
            return ok("退货物流已提交");
        });
        server.on("refunds/delOrder", (p, store) -> {
            refund(store, p.get("touId"));
            store.delete("goods_refund", "tou_id", p.get("touId"));
            return ok("删除成功");
        });
    }

    /** Applies the back-office rules written at the top of this class. */
    private static void tick(Store store) {
        long now = Routes.now();
        for (Map<String, Object> order : store.rows("goods_order")) {
            int category = i(order.get("to_goods_type"));
            if (i(order.get("to_status")) == 2 && (category == 0 || category == 3) && !Boolean.TRUE.equals(order.get("to_hold"))
                    && now >= d(order.get("to_pay_time")) + SHIP_AFTER_MS) {
                List<Map<String, Object>> companies = store.rows("logistics_company");
                order.put("to_status", 3);
                order.put("to_tod_time", (long) d(order.get("to_pay_time")) + SHIP_AFTER_MS);
                order.put("tl_company", companies.isEmpty() ? "顺丰速运" : companies.get(0).get("tw_name"));
                order.put("tl_number", "SF" + s(order.get("to_number")));
            }
        }
        for (Map<String, Object> refund : store.rows("goods_refund")) {
            int status = i(refund.get("tou_status"));
            if (status == 1 && !Boolean.TRUE.equals(refund.get("tou_hold")) && now >= d(refund.get("tou_addtime")) + REVIEW_AFTER_MS) {
                refund.put("tou_agree_time", (long) d(refund.get("tou_addtime")) + REVIEW_AFTER_MS);
                if (i(refund.get("tou_service")) == 2) {
                    refund.put("tou_status", 2);
                    refund.put("tou_address", RETURN_ADDRESS);
                } else {
                    payBack(store, refund);
                }
            } else if (status == 3 && now >= d(refund.get("backWLTime")) + REVIEW_AFTER_MS) {
                payBack(store, refund);
            }
        }
    }

    private static void payBack(Store store, Map<String, Object> refund) {
        refund.put("tou_status", 4);
        Map<String, Object> member = store.find("member", "tm_id", refund.get("tm_id"));
        if (member != null) {
            member.put("tm_account_balance", d(member.get("tm_account_balance")) + d(refund.get("tou_price")));
        }
    }

    /**
     * Tracking steps of a shipped order (tl_company set), oldest first: those reached by now when
     * its ship time (to_tod_time, tpoo_tod_time) is known, else only the collection without a time.
     */
    private static List<Object> traces(Map<String, Object> order, Map<String, Object> to) {
        List<Object> traces = new ArrayList<>();
        String company = s(order.get("tl_company"));
        if (company.isEmpty()) {
            return traces;
        }
        String seller = order.containsKey("ts_name") ? "【" + s(order.get("ts_name")) + "】" : "";
        String[] steps = {seller + "已发货，" + company + "已揽收，运单号 " + s(order.get("tl_number")),
                "快件已到达【" + s(to.get("cname")) + "转运中心】", "快件正在派送中（" + s(to.get("oname")) + "）"};
        long shipped = (long) Math.max(d(order.get("to_tod_time")), d(order.get("tpoo_tod_time")));
        if (shipped <= 0) {
            traces.add(map("AcceptStation", steps[0], "AcceptTime", "", "acceptStation", steps[0], "acceptTime", ""));
            return traces;
        }
        long now = Routes.now();
        for (int k = 0; k < steps.length && shipped + k * 6 * HOUR <= now; k++) {
            traces.add(trace(shipped + k * 6 * HOUR, steps[k]));
        }
        long received = (long) d(order.get("to_receive_time"));
        if (received > 0) {
            traces.add(trace(received, "已签收，签收人：" + s(to.get("name"))));
        }
        return traces;
    }

    private static Map<String, Object> trace(long time, String station) {
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
        return map("AcceptStation", station, "AcceptTime", text, "acceptStation", station, "acceptTime", text);
    }

    private static Map<String, Object> order(Store store, Object toId) {
        Map<String, Object> order = store.find("goods_order", "to_id", toId);
        if (order == null) {
            throw refuse("订单不存在");
        }
        return order;
    }

    private static Map<String, Object> refund(Store store, Object touId) {
        Map<String, Object> refund = store.find("goods_refund", "tou_id", touId);
        if (refund == null) {
            throw refuse("退货单不存在");
        }
        return refund;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rawLines(Map<String, Object> order) {
        Object lines = order.get("orderEvalute");
        return lines instanceof List ? (List<Map<String, Object>>) lines : new ArrayList<>();
    }

    /** The order's lines as the app reads them, each with its latest refund and the shipment. */
    private static List<Object> lines(Store store, Map<String, Object> order) {
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> line : rawLines(order)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : LINE_KEYS) {
                if (line.containsKey(key)) {
                    row.put(key, line.get(key));
                }
            }
            row.put("tod_order_id", order.get("to_id"));
            Map<String, Object> refund = latestRefund(store, line);
            row.put("tod_untread_status", refund == null ? 0 : refund.get("tou_status"));
            row.put("tou_id", refund == null ? 0 : refund.get("tou_id"));
            row.put("tl_company", s(order.get("tl_company")));
            row.put("tl_number", s(order.get("tl_number")));
            lines.add(row);
        }
        return lines;
    }

    private static Map<String, Object> latestRefund(Store store, Map<String, Object> line) {
        List<Map<String, Object>> refunds = store.findAll("goods_refund", "tod_id", line.get("tod_id"));
        return refunds.isEmpty() ? null : refunds.get(refunds.size() - 1);
    }

    /** A refund with its order line's goods, in the fields of the return list and detail. */
    private static Map<String, Object> refundRow(Store store, Map<String, Object> refund) {
        Map<String, Object> row = new LinkedHashMap<>(refund);
        for (String key : Arrays.asList("tou_agree_time", "tou_back_time", "backWLTime")) {
            row.put(key, (long) d(refund.get(key)));
        }
        for (String key : Arrays.asList("tou_desp", "tou_photo", "tou_back_memo", "tou_address", "backWLCompany", "backWLNumber")) {
            row.put(key, s(refund.get(key)));
        }
        Map<String, Object> order = store.find("goods_order", "to_id", refund.get("to_id"));
        row.put("to_number", order == null ? "" : s(order.get("to_number")));
        for (Map<String, Object> line : order == null ? new ArrayList<Map<String, Object>>() : rawLines(order)) {
            if (s(line.get("tod_id")).equals(s(refund.get("tod_id")))) {
                for (String key : Arrays.asList("tp_name", "tp_logo", "tod_spec_json")) {
                    row.put(key, s(line.get(key)));
                }
                row.put("tod_price", d(line.get("tod_price")));
                row.put("tod_count", i(line.get("tod_count")));
                row.put("tod_ticket_sum", d(line.get("tod_ticket_sum")));
            }
        }
        return row;
    }

    /** The keys of the row the app reads, texts as "" and numbers as 0 where absent. */
    private static Map<String, Object> pick(Map<String, Object> order, List<String> keys) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : keys) {
            Object value = order.get(key);
            row.put(key, TEXT_KEYS.contains(key) ? s(value) : value == null ? 0 : value);
        }
        return row;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String timeKey) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Double.compare(d(b.get(timeKey)), d(a.get(timeKey))));
        return sorted;
    }
}
