package cn.obrodex.pigeon.backend;

import java.util.ArrayList;
import java.util.Comparator;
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
 * Endpoints of local shops (sales), their goods, and direct pay to a shop (seed/local.json).
 *
 * Tables:
 * - shop_category {tsc_id, tsc_parent (0 = top), tsc_name}, two levels
 * - shop {ts_id, ts_name, ts_logo, ts_cate_id (a second-level category), ts_province_id, ts_city_id,
 *   ts_county_id, pname, cname, oname (region names, region.json's ids), ts_address, ts_longitude,
 *   ts_latitude (text), ts_star, ts_total_sales, ts_give_percent, ts_contac_mobile, ts_freight_type
 *   (1 delivers, 2 does not), banners [path]}
 * - a shop's goods are GoodsArea's product rows with tp_type 2 and ts_id/ts_name; their tabs on the
 *   shop page are the top-level goods categories (tbProductCategory/cateOneList of IntegralArea), a
 *   product belonging to a tab when its leaf category descends from it. "unit" is the unit name.
 * - the shop collect state is CollectArea's collect row of tc_type 2.
 * - order_direct/add makes a goods_order row of to_goods_type 5 in status 1 (paid by PayArea's
 *   pay/order_by_balance type 2, which takes to_deduction_price from the big pigeon food).
 * Rules: distance is in metres (the app divides by 1000 to show km), by the haversine formula from
 * the lng/lat sent, 0 when none is sent. Sort 1 sales, 2 stars (both highest first), 3 shops that
 * deliver first, 4 nearest first.
 */
public class LocalArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.on("sales/cateList", (p, st) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : st.findAll("shop_category", "tsc_parent", i(p.get("tsId")))) {
                list.add(map("tsc_id", c.get("tsc_id"), "tsc_parent", c.get("tsc_parent"), "tsc_name", c.get("tsc_name")));
            }
            return ok(map("list", list));
        });

        server.on("sales/searche", (p, st) -> {
            boolean located = !s(p.get("lng")).isEmpty() && !s(p.get("lat")).isEmpty();
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> shop : st.rows("shop")) {
                Map<String, Object> cate = st.find("shop_category", "tsc_id", shop.get("ts_cate_id"));
                if (s(shop.get("ts_name")).contains(s(p.get("salesName")))
                        && matches(p.get("cateId"), shop.get("ts_cate_id"), cate == null ? null : cate.get("tsc_parent"))
                        && matches(p.get("cityId"), shop.get("ts_city_id"), null)
                        && matches(p.get("countyId"), shop.get("ts_county_id"), null)) {
                    Map<String, Object> row = new LinkedHashMap<>(shop);
                    row.remove("banners");
                    row.put("tsc_name", cate == null ? "" : cate.get("tsc_name"));
                    row.put("distance", located ? distance(d(p.get("lng")), d(p.get("lat")),
                            d(shop.get("ts_longitude")), d(shop.get("ts_latitude"))) : 0.0);
                    shops.add(row);
                }
            }
            switch (s(p.get("sort"))) {
                case "1":
                    shops.sort(Comparator.comparingDouble((Map<String, Object> r) -> d(r.get("ts_total_sales"))).reversed());
                    break;
                case "2":
                    shops.sort(Comparator.comparingDouble((Map<String, Object> r) -> d(r.get("ts_star"))).reversed());
                    break;
                case "3":
                    shops.sort(Comparator.comparingInt(r -> i(r.get("ts_freight_type")) == 1 ? 0 : 1));
                    break;
                case "4":
                    shops.sort(Comparator.comparingDouble(r -> d(r.get("distance"))));
                    break;
                default:
                    break;
            }
            return ok(map("list", Routes.page(shops, p)));
        });

        server.on("sales/detail", (p, st) -> {
            Map<String, Object> shop = shop(st, p.get("tsId"));
            int tcId = 0;
            for (Map<String, Object> c : st.findAll("collect", "tm_id", p.get("tmId"))) {
                if (i(c.get("tc_type")) == 2 && s(c.get("tc_collect_id")).equals(s(shop.get("ts_id")))) {
                    tcId = i(c.get("tc_id"));
                }
            }
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Object path : (List<?>) shop.get("banners")) {
                banners.add(map("tsb_bannar_address", path));
            }
            List<Map<String, Object>> goods = goods(st, shop.get("ts_id"));
            goods.sort(Comparator.comparingDouble((Map<String, Object> g) -> d(g.get("tp_sales"))).reversed());
            List<Map<String, Object>> group = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                group.add(map("tp_id", g.get("tp_id"), "tp_name", g.get("tp_name"), "tp_logo", g.get("tp_logo"),
                        "tp_sales", g.get("tp_sales"), "tp_rebate_ratio", g.get("tp_rebate_ratio"),
                        "tp_trade_price", g.get("tp_trade_price"), "tp_sale_price", g.get("tp_sale_price")));
            }
            return ok(map("tcId", tcId, "list", map("ts_id", shop.get("ts_id"), "ts_name", shop.get("ts_name"),
                    "ts_address", shop.get("ts_address"), "ts_star", shop.get("ts_star"),
                    "ts_contac_mobile", shop.get("ts_contac_mobile"), "ts_freight_type", shop.get("ts_freight_type"),
                    "salesBannerList", banners, "group", group)));
        });

        server.on("tbProductCategory/proCatelist", (p, st) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : goods(st, p.get("saId"))) {
                if (inCategory(st, g.get("tp_pc_id"), s(p.get("tpcId")))) {
                    list.add(map("tp_id", g.get("tp_id"), "tp_name", g.get("tp_name"), "tp_logo", g.get("tp_logo"),
                            "tp_trade_price", g.get("tp_trade_price"), "tp_sale_price", g.get("tp_sale_price"),
                            "tp_sales", g.get("tp_sales"), "tp_rebate_ratio", g.get("tp_rebate_ratio")));
                }
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("product/merchantGoodsSort", (p, st) -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : goods(st, p.get("belongId"))) {
                if (s(g.get("tp_name")).contains(s(p.get("keyWord")))
                        && (s(p.get("parentId")).isEmpty() || inCategory(st, g.get("tp_pc_id"), p.get("parentId")))) {
                    goods.add(g);
                }
            }
            // sales and time: highest first; price "1" cheapest first, "2" dearest first
            if (!s(p.get("sales")).isEmpty()) {
                goods.sort(Comparator.comparingDouble((Map<String, Object> g) -> d(g.get("tp_sales"))).reversed());
            } else if (!s(p.get("price")).isEmpty()) {
                Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(g -> d(g.get("tp_trade_price")));
                goods.sort("2".equals(p.get("price")) ? byPrice.reversed() : byPrice);
            } else if (!s(p.get("time")).isEmpty()) {
                goods.sort(Comparator.comparingDouble((Map<String, Object> g) -> d(g.get("tp_addtime"))).reversed());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : Routes.page(goods, p)) {
                list.add(map("tpId", g.get("tp_id"), "tpName", g.get("tp_name"), "tpLogo", g.get("tp_logo"),
                        "twName", s(g.get("unit")), "tpSales", g.get("tp_sales"), "tpTradePrice", g.get("tp_trade_price"),
                        "tpBelongId", g.get("ts_id"), "tpPcId", g.get("tp_pc_id")));
            }
            return ok(map("list", list));
        });

        server.on("order_direct/add", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            Map<String, Object> shop = shop(st, p.get("salesId"));
            double price = d(p.get("price"));
            double ticket = d(p.get("sticket"));
            if (price <= 0) {
                throw refuse("请输入您的消费金额");
            }
            if (ticket > price) {
                throw refuse("抵扣金额不能超过订单总金额");
            }
            long now = Routes.now();
            Map<String, Object> order = st.insert("goods_order", "to_id", map("to_number", "D" + now, "tm_id", member.get("tm_id"),
                    "to_goods_type", 5, "ts_id", shop.get("ts_id"), "ts_name", shop.get("ts_name"), "to_status", 1,
                    "to_total_price", price, "to_freight", 0, "to_deduction_ticket", ticket, "to_deduction_price", ticket,
                    "to_pay_price", Math.round((price - ticket) * 100) / 100.0, "to_total_count", 0, "to_desp", s(p.get("toDesp")),
                    "to_code", "", "to_addtime", now, "to_pay_time", 0, "to_tod_time", 0, "to_receive_time", 0,
                    "to_cancel_time", 0, "to_evaluate_time", 0, "tl_company", "", "tl_number", "",
                    "orderEvalute", new ArrayList<>()));
            return ok(map("message", "下单成功", "tod", map("toId", order.get("to_id"))));
        });
    }

    private static Map<String, Object> shop(Store st, Object tsId) {
        Map<String, Object> shop = st.find("shop", "ts_id", tsId);
        if (shop == null) {
            throw refuse("商家不存在");
        }
        return shop;
    }

    /** The shop's goods on sale (GoodsArea's product rows of tp_type 2). */
    private static List<Map<String, Object>> goods(Store st, Object tsId) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : st.findAll("product", "ts_id", tsId)) {
            if (i(g.get("tp_type")) == 2 && i(g.get("tp_status")) == 1) {
                goods.add(g);
            }
        }
        return goods;
    }

    /** An empty filter matches all; else the id or the parent id must equal it. */
    private static boolean matches(String wanted, Object id, Object parent) {
        return s(wanted).isEmpty() || s(wanted).equals(s(id)) || s(wanted).equals(s(parent));
    }

    /** "0" (the hot tab) matches all; else the category id or one of its ancestors must be wanted. */
    private static boolean inCategory(Store st, Object id, String wanted) {
        if ("0".equals(wanted)) {
            return true;
        }
        for (int n = 0; n < 5 && id != null; n++) {
            if (s(id).equals(wanted)) {
                return true;
            }
            Map<String, Object> c = st.find("category", "tpc_id", id);
            id = c == null ? null : c.get("tpc_parent_id");
        }
        return false;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
