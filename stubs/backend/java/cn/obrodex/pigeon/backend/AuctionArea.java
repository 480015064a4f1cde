package cn.obrodex.pigeon.backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static cn.obrodex.pigeon.backend.Routes.d;
import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of auctions: auction/* and tbProductFreight/oneYuanToBuyTheFreight (asked with type 2
 * for a won lot). Tables (seed/auction.json):
 * - auction: one lot (tapiId, tapiName, tapiLogo, tapiPics, tapiDesp, tapiAuctionHouse, tapiStartPrice,
 *   tapiMinPrice = reserve, tapiPriceScope = increment, tapiEnsureAmount = deposit, tapiLastPrice =
 *   current price, tapiMemberId = highest bidder, tapiStartDate, tapiEndDate, tapiViewsCount,
 *   tapiFreight, tapiStatus 0 only for a withdrawn lot);
 * - auction_bid: tabId, tapiId, tm_id, amount, time;
 * - auction_deposit_order: taedId, tm_id, tapiId, taedAmount, taed_status (1 unpaid, 2 paid; the
 *   balance payment of pay type 115, in PayArea, sets 2);
 * - auction_order: the won lot's order: taoId, tm_id, tapiId, tao_amount (last price - deposit),
 *   tao_freight, address (tao_province_id, tao_city_id, tao_county_id, tao_address), tao_status
 *   (6 to pay; the balance payment of pay type 117, in PayArea, sets 7; 5 shipped, 8 received),
 *   tl_company, tl_number;
 * - auction_hidden: tm_id, tapiId (lots a member deleted from my auctions).
 * Seed times: a key "X_h" (hours from the server start) becomes X in epoch ms when the area starts.
 * A lot's state follows from its window, its bids and its order: before the start 1, within the
 * window 2; once ended, a lot with an order has the order's status, a lot without bids or below the
 * reserve is unsold (4), else the highest bidder wins: the stand-in makes the order (status 6) the
 * first time the lot is asked for after its end.
 */
public class AuctionArea implements Area {

    private static final long HOUR = 3600000L;

    @Override
    public void register(BackendServer server) {
        Store shared = Store.shared();
        for (String table : new String[]{"auction", "auction_bid", "auction_order"}) {
            for (Map<String, Object> row : shared.rows(table)) {
                for (String key : new ArrayList<>(row.keySet())) {
                    if (key.endsWith("_h")) {
                        row.put(key.substring(0, key.length() - 2), Routes.now() + (long) (d(row.remove(key)) * HOUR));
                    }
                }
            }
        }

        server.on("auction/adver", (p, store) -> ok(map("banList", HomeArea.adverts(server, store, p.get("tacCataId")))));

        server.on("auction/list", (p, store) -> {
            int type = i(p.get("type"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> lot : store.rows("auction")) {
                int status = status(lot, store);
                if (type == 2 && status == 2 || type == 1 && status == 1 || type == -1 && status >= 3) {
                    list.add(map("tapiId", lot.get("tapiId"), "tapiName", lot.get("tapiName"), "tapiLogo", lot.get("tapiLogo"),
                            "tapiStartDate", lot.get("tapiStartDate"), "tapiEndDate", lot.get("tapiEndDate"),
                            "tapiCount", bidders(lot, store)));
                }
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("auction/search", (p, store) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> lot : store.rows("auction")) {
                if (status(lot, store) != 0 && s(lot.get("tapiName")).contains(s(p.get("keywords")))) {
                    list.add(map("tapi_id", lot.get("tapiId"), "tapi_name", lot.get("tapiName"), "tapi_logo", lot.get("tapiLogo"),
                            "tapi_start_date", lot.get("tapiStartDate"), "tapi_end_date", lot.get("tapiEndDate"),
                            "tapi_count", bidders(lot, store)));
                }
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("auction/updviewsCount", (p, store) -> {
            Map<String, Object> lot = lot(p.get("tapiId"), store);
            lot.put("tapiViewsCount", i(lot.get("tapiViewsCount")) + i(p.get("type")));
            return ok("成功");
        });

        server.on("auction/detail", (p, store) -> {
            Map<String, Object> lot = lot(p.get("tapiId"), store);
            int status = status(lot, store);
            String tmId = s(p.get("tmId"));
            Map<String, Object> info = map();
            for (String key : new String[]{"tapiName", "tapiPics", "tapiDesp", "tapiAuctionHouse", "tapiStartPrice",
                    "tapiMinPrice", "tapiPriceScope", "tapiEnsureAmount", "tapiLastPrice", "tapiMemberId",
                    "tapiStartDate", "tapiEndDate", "tapiViewsCount"}) {
                info.put(key, lot.get(key));
            }
            info.put("tapiStatus", status);
            List<Object> takeList = new ArrayList<>();
            for (Map<String, Object> bid : bids(lot, store)) {
                Map<String, Object> member = store.find("member", "tm_id", bid.get("tm_id"));
                takeList.add(map("tm_name", member == null ? "" : member.get("tm_name"),
                        "tm_avatar", member == null ? "" : member.get("tm_avatar"),
                        "tao_add_date", bid.get("time"), "tao_amount", money(d(bid.get("amount")))));
            }
            Map<String, Object> order = store.find("auction_order", "tapiId", lot.get("tapiId"));
            Map<String, Object> winner = order == null ? null : store.find("member", "tm_id", order.get("tm_id"));
            Map<String, Object> collect = collect(tmId, lot.get("tapiId"), store);
            return ok(map("isBail", deposit(tmId, lot.get("tapiId"), store, true) != null,
                    "isCollect", collect != null, "tcId", collect == null ? 0 : collect.get("tc_id"),
                    "drawoId", order == null ? 0 : order.get("taoId"), "drawName", winner == null ? "" : winner.get("tm_name"),
                    "takeList", takeList, "tbAuctionProductInfo", info));
        });

        server.on("auction/addDepositOrder", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> lot = lot(p.get("tapiId"), store);
            int status = status(lot, store);
            if (status != 1 && status != 2) {
                throw refuse("该拍品已结束竞拍");
            }
            if (deposit(member.get("tm_id"), lot.get("tapiId"), store, true) != null) {
                throw refuse("已缴纳保证金");
            }
            Map<String, Object> deposit = deposit(member.get("tm_id"), lot.get("tapiId"), store, false);
            boolean existing = deposit != null;
            if (!existing) {
                deposit = store.insert("auction_deposit_order", "taedId", map("tm_id", member.get("tm_id"),
                        "tapiId", lot.get("tapiId"), "taedAmount", i(lot.get("tapiEnsureAmount")), "taed_status", 1));
            }
            Map<String, Object> answer = ok(map("message", existing ? "保证金订单已存在" : "下单成功",
                    "auctionEnsureDetail", map("taedId", deposit.get("taedId"), "taedAmount", deposit.get("taedAmount"))));
            answer.put("code", existing ? 103 : 100);
            return answer;
        });

        server.on("auction/updamount", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> lot = lot(p.get("tapiId"), store);
            if (status(lot, store) != 2) {
                throw refuse("该拍品不在竞拍中");
            }
            if (deposit(member.get("tm_id"), lot.get("tapiId"), store, true) == null) {
                throw refuse("请先缴纳保证金");
            }
            double price = d(p.get("price"));
            double least = d(lot.get("tapiLastPrice")) + d(lot.get("tapiPriceScope"));
            if (price < least) {
                throw refuse("出价不能低于" + money(least) + "元");
            }
            lot.put("tapiLastPrice", price);
            lot.put("tapiMemberId", member.get("tm_id"));
            store.insert("auction_bid", "tabId", map("tapiId", lot.get("tapiId"), "tm_id", member.get("tm_id"),
                    "amount", price, "time", Routes.now()));
            return ok("加价成功");
        });

        server.on("tbProductFreight/oneYuanToBuyTheFreight", (p, store) ->
                ok(map("fee", money(d(lot(p.get("tpId"), store).get("tapiFreight"))))));

        server.on("auction/editAuctionAddress", (p, store) -> {
            Map<String, Object> order = myOrder(p, p.get("tapiId"), store);
            order.put("tao_province_id", i(p.get("provinceId")));
            order.put("tao_city_id", i(p.get("cityId")));
            order.put("tao_county_id", i(p.get("countyId")));
            order.put("tao_address", s(p.get("address")));
            order.put("tao_freight", d(lot(p.get("tapiId"), store).get("tapiFreight")));
            return ok("修改成功");
        });

        server.on("auction/myAuction", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Object tmId = member.get("tm_id");
            int type = i(p.get("type"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> lot : store.rows("auction")) {
                Object tapiId = lot.get("tapiId");
                if (deposit(tmId, tapiId, store, true) == null || hidden(tmId, tapiId, store)) {
                    continue;
                }
                int status = status(lot, store);
                Map<String, Object> order = store.find("auction_order", "tapiId", tapiId);
                boolean mine = order != null && s(order.get("tm_id")).equals(s(tmId));
                boolean shown;
                switch (type) {
                    case 0: shown = true; break;
                    case 1: shown = status == 2; break;
                    case 2: shown = status == 3 || status == 4 || order != null && !mine; break;
                    case 3: shown = mine && status == 6; break;
                    case 4: shown = mine && status == 7; break;
                    case 5: shown = mine && status == 5; break;
                    case 6: shown = mine && status == 8; break;
                    default: shown = false;
                }
                if (!shown) {
                    continue;
                }
                double highest = 0;
                for (Map<String, Object> bid : bids(lot, store)) {
                    if (s(bid.get("tm_id")).equals(s(tmId))) {
                        highest = Math.max(highest, d(bid.get("amount")));
                    }
                }
                Map<String, Object> winner = order == null ? null : store.find("member", "tm_id", order.get("tm_id"));
                list.add(map("tapi_id", tapiId, "tapi_name", lot.get("tapiName"), "tapi_logo", lot.get("tapiLogo"),
                        "tapi_start_date", lot.get("tapiStartDate"), "tapi_status", status,
                        "tapi_last_price", lot.get("tapiLastPrice"), "tapi_ensure_amount", lot.get("tapiEnsureAmount"),
                        "tapi_hight_price", highest, "happyUser", winner == null ? null : map("tmName", winner.get("tm_name")),
                        "happyUserIsMe", mine, "order", map("taoId", order == null ? 0 : order.get("taoId"))));
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("auction/confirmReceipt", (p, store) -> {
            Map<String, Object> order = myOrder(p, p.get("tapiId"), store);
            if (i(order.get("tao_status")) != 5) {
                throw refuse("该订单尚未发货");
            }
            order.put("tao_status", 8);
            return ok("收货成功");
        });

        server.on("auction/delOrder", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            if (!hidden(member.get("tm_id"), p.get("tpId"), store)) {
                store.rows("auction_hidden").add(map("tm_id", member.get("tm_id"), "tapiId", i(p.get("tpId"))));
            }
            return ok("删除成功");
        });
    }

    private static Map<String, Object> lot(Object tapiId, Store store) {
        Map<String, Object> lot = store.find("auction", "tapiId", tapiId);
        if (lot == null) {
            throw refuse("拍品不存在");
        }
        return lot;
    }

    /** The lot's state (see the class comment); makes the winner's order when an ended lot has none. */
    static int status(Map<String, Object> lot, Store store) {
        if (lot.containsKey("tapiStatus") && i(lot.get("tapiStatus")) == 0) {
            return 0;
        }
        long now = Routes.now();
        if (now < (long) d(lot.get("tapiStartDate"))) {
            return 1;
        }
        if (now <= (long) d(lot.get("tapiEndDate"))) {
            return 2;
        }
        Map<String, Object> order = store.find("auction_order", "tapiId", lot.get("tapiId"));
        if (order != null) {
            return i(order.get("tao_status"));
        }
        if (bids(lot, store).isEmpty() || d(lot.get("tapiLastPrice")) < d(lot.get("tapiMinPrice"))) {
            return 4;
        }
        store.insert("auction_order", "taoId", map("tm_id", lot.get("tapiMemberId"), "tapiId", lot.get("tapiId"),
                "tao_amount", d(lot.get("tapiLastPrice")) - d(lot.get("tapiEnsureAmount")),
                "tao_freight", d(lot.get("tapiFreight")), "tao_status", 6));
        return 6;
    }

    /** The bids of a lot, newest first. */
    private static List<Map<String, Object>> bids(Map<String, Object> lot, Store store) {
        List<Map<String, Object>> bids = new ArrayList<>(store.findAll("auction_bid", "tapiId", lot.get("tapiId")));
        bids.sort((a, b) -> Long.compare((long) d(b.get("time")), (long) d(a.get("time"))));
        return bids;
    }

    private static int bidders(Map<String, Object> lot, Store store) {
        Set<String> members = new LinkedHashSet<>();
        for (Map<String, Object> bid : bids(lot, store)) {
            members.add(s(bid.get("tm_id")));
        }
        return members.size();
    }

    /** The member's paid (or unpaid) deposit order of a lot, or null. */
    private static Map<String, Object> deposit(Object tmId, Object tapiId, Store store, boolean paid) {
        for (Map<String, Object> row : store.findAll("auction_deposit_order", "tapiId", tapiId)) {
            if (s(row.get("tm_id")).equals(s(tmId)) && (i(row.get("taed_status")) == 2) == paid) {
                return row;
            }
        }
        return null;
    }

    /** The member's order of a won lot; refuses when the member did not win it. */
    private static Map<String, Object> myOrder(Map<String, String> p, Object tapiId, Store store) {
        Map<String, Object> member = Routes.member(p, store);
        status(lot(tapiId, store), store);
        Map<String, Object> order = store.find("auction_order", "tapiId", tapiId);
        if (order == null || !s(order.get("tm_id")).equals(s(member.get("tm_id")))) {
            throw refuse("订单不存在");
        }
        return order;
    }

    private static boolean hidden(Object tmId, Object tapiId, Store store) {
        for (Map<String, Object> row : store.findAll("auction_hidden", "tapiId", tapiId)) {
            if (s(row.get("tm_id")).equals(s(tmId))) {
                return true;
            }
        }
        return false;
    }

    /** The member's collect record of the lot (collect type 4), read from the collect table. */
    private static Map<String, Object> collect(Object tmId, Object tapiId, Store store) {
        for (Map<String, Object> row : store.findAll("collect", "tm_id", tmId)) {
            if (i(row.get("tc_type")) == 4 && s(row.get("tc_collect_id")).equals(s(tapiId))) {
                return row;
            }
        }
        return null;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }
}
