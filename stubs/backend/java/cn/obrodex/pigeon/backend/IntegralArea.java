package cn.obrodex.pigeon.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.d;
import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of the integral (points) mall (tbexchange) and the top-level categories
 * (tbProductCategory/cateOneList). Tables (seed/integral.json):
 * - integral_product {tep_id, tep_name, tep_logo, tep_pics (csv), tep_desp (html), tep_pc_id (category),
 *   tep_sale_score (pigeon food per unit), tep_sale_money (cash per unit), tep_sale_price (market price),
 *   tep_use_score (1 big food only, 2 small only, 3 both), tep_prior_score (with 3: 1 big first), tep_stock,
 *   tep_sales, tep_status (1 on sale), tep_recommend (1 = in the mall's recommended list), tep_addtime};
 *   the cart (type 3) and checkout (order/orderAppend type 4) of GoodsArea read and lower tep_stock.
 * - category rows of kind 2 (integral), three levels, in GoodsArea's category table.
 * - goods_order rows with to_goods_type 4: the exchange orders (made by GoodsArea's checkout, listed,
 *   cancelled and deleted by OrderArea, paid by PayArea's pay/order_by_balance type 3), lines in
 *   "details". Seeded for member 40, one per status.
 * - collect {tc_id, tm_id, tc_type, tc_collect_id} of CollectArea (read for isCollect/tcId).
 *
 * Back-office steps no app endpoint makes: shipping an exchange order (2 → 3) is seeded (orders 403
 * and 404 stand for shipped ones).
 */
public class IntegralArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.on("tbexchange/list", (p, st) -> ok(map("banList", HomeArea.adverts(server, st, 5),
                "louList", HomeArea.adverts(server, st, 6))));

        server.on("tbProductCategory/cateOneList", (p, st) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int num = p.containsKey("num") ? i(p.get("num")) : -1;
            for (Map<String, Object> c : st.findAll("category", "tpc_parent_id", 0)) {
                if (i(c.get("kind")) == i(p.get("type")) && (num < 0 || list.size() < num)) {
                    list.add(map("tpcId", c.get("tpc_id"), "tpcName", s(c.get("tpc_name")), "tpcIcon", s(c.get("tpc_icon"))));
                }
            }
            return ok(map("list", list));
        });

        server.on("tbexchange/recolist", (p, st) -> {
            List<Map<String, Object>> product = new ArrayList<>();
            List<Map<String, Object>> recommended = onSale(st, "");
            recommended.removeIf(item -> i(item.get("tep_recommend")) != 1);
            for (Map<String, Object> item : Routes.page(recommended, p)) {
                product.add(map("tep_id", item.get("tep_id"), "tep_name", s(item.get("tep_name")),
                        "tep_logo", s(item.get("tep_logo")), "tep_sale_score", i(item.get("tep_sale_score")),
                        "tep_sale_money", d(item.get("tep_sale_money")), "tep_sale_price", d(item.get("tep_sale_price"))));
            }
            return ok(map("product", product));
        });

        // sort "1" ascending / "2" descending; order "0" newest, "1" price (cash), "2" sales; unset = table order.
        server.on("tbexchange/search", (p, st) -> {
            List<Map<String, Object>> items = onSale(st, s(p.get("keywords")).trim());
            if (!s(p.get("parentId")).isEmpty()) {
                items.removeIf(item -> !inCategory(st, item.get("tep_pc_id"), p.get("parentId")));
            }
            String key = "0".equals(p.get("order")) ? "tep_addtime" : "1".equals(p.get("order")) ? "tep_sale_money"
                    : "2".equals(p.get("order")) ? "tep_sales" : null;
            if (key != null) {
                Comparator<Map<String, Object>> by = Comparator.comparingDouble(item -> d(item.get(key)));
                items.sort("1".equals(p.get("sort")) ? by : by.reversed());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : Routes.page(items, p)) {
                list.add(map("tepId", item.get("tep_id"), "tepName", s(item.get("tep_name")), "tepLogo", s(item.get("tep_logo")),
                        "tepSalePrice", d(item.get("tep_sale_price")), "tepSaleMoney", d(item.get("tep_sale_money")),
                        "tepSaleScore", i(item.get("tep_sale_score")), "tepSales", i(item.get("tep_sales"))));
            }
            return ok(map("list", list));
        });

        server.on("tbexchange/detail", (p, st) -> {
            Map<String, Object> item = st.find("integral_product", "tep_id", p.get("tpId"));
            if (item == null) {
                throw refuse("商品不存在");
            }
            Map<String, Object> collect = collect(st, p.get("tmId"), 7, item.get("tep_id"));
            return ok(map("isCollect", collect != null, "tcId", collect == null ? 0 : i(collect.get("tc_id")),
                    "tbExchangeProduct", map("tepId", item.get("tep_id"), "tepName", s(item.get("tep_name")),
                            "tepLogo", s(item.get("tep_logo")), "tepPics", s(item.get("tep_pics")), "tepDesp", s(item.get("tep_desp")),
                            "tepPcId", i(item.get("tep_pc_id")), "tepSaleScore", i(item.get("tep_sale_score")),
                            "tepSaleMoney", d(item.get("tep_sale_money")), "tepSalePrice", d(item.get("tep_sale_price")),
                            "tepUseScore", i(item.get("tep_use_score")), "tepPriorScore", i(item.get("tep_prior_score")),
                            "tepSales", i(item.get("tep_sales")), "tepStock", i(item.get("tep_stock")),
                            "tepStatus", i(item.get("tep_status")), "tepAddDate", (long) d(item.get("tep_addtime")))));
        });

        server.on("tbexchange/orderDeatil", (p, st) -> {
            Map<String, Object> order = order(st, p.get("toId"));
            Map<String, Object> row = map();
            for (String key : Arrays.asList("to_id", "to_number", "to_status", "to_addtime", "to_pay_time", "to_tod_time",
                    "to_receive_time", "to_total_count", "to_total_price", "to_pay_price", "to_deduction_price",
                    "to_consignee", "to_phone", "to_address", "pname", "cname", "oname", "tl_company", "tl_number")) {
                row.put(key, order.get(key));
            }
            List<?> details = (List<?>) order.get("details");
            if (details != null && !details.isEmpty()) {
                row.putAll(cast(details.get(0)));
            }
            return ok(map("orderDetail", Arrays.asList(row)));
        });

        server.on("tbexchange/affirmOrder", (p, st) -> {
            Map<String, Object> order = order(st, p.get("toId"));
            if (i(order.get("to_status")) != 3) {
                throw refuse("订单未发货，不能确认收货");
            }
            order.put("to_status", 5);
            order.put("to_receive_time", Routes.now());
            return ok("确认收货成功");
        });
    }

    /** Items on sale whose name holds the keywords, in table order. */
    private static List<Map<String, Object>> onSale(Store st, String keywords) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : st.rows("integral_product")) {
            if (i(item.get("tep_status")) == 1 && s(item.get("tep_name")).contains(keywords)) {
                items.add(item);
            }
        }
        return items;
    }

    /** Whether category id is parentId or lies below it. */
    private static boolean inCategory(Store st, Object id, Object parentId) {
        for (int depth = 0; depth < 5 && id != null; depth++) {
            if (s(id).equals(s(parentId))) {
                return true;
            }
            Map<String, Object> c = st.find("category", "tpc_id", id);
            id = c == null ? null : c.get("tpc_parent_id");
        }
        return false;
    }

    /** The member's collect record of a target, or null (also for a guest). */
    static Map<String, Object> collect(Store st, Object tmId, int type, Object targetId) {
        for (Map<String, Object> c : st.findAll("collect", "tm_id", tmId)) {
            if (i(c.get("tc_type")) == type && s(c.get("tc_collect_id")).equals(s(targetId))) {
                return c;
            }
        }
        return null;
    }

    private static Map<String, Object> order(Store st, Object toId) {
        Map<String, Object> order = st.find("goods_order", "to_id", toId);
        if (order == null || i(order.get("to_goods_type")) != 4) {
            throw refuse("订单不存在");
        }
        return order;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object row) {
        return (Map<String, Object>) row;
    }
}
