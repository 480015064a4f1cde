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
import static cn.obrodex.pigeon.backend.Routes.split;

/**
 * Endpoints of goods, brands, categories, cart and checkout, receiving addresses (seed/goods.json).
 *
 * Tables (other areas read or add rows with these keys):
 * - brand {tb_id, tb_name, tb_icon, tb_affiliation_type 1 domestic / 2 overseas}
 * - category {tpc_id, tpc_parent_id (0 = top), tpc_name, tpc_icon, kind 1 goods / 2 integral}, three levels
 * - product {tp_id, tp_name, tp_sample_name, tp_type 1 online / 2 local shop, tp_status 1 on sale,
 *   tc_id/tc_name (online seller) or ts_id/ts_name (local shop), tp_brand_id, tp_pc_id (leaf category),
 *   tp_logo, tp_pic (csv), tp_desp (html), tp_trade_price, tp_sale_price, tp_rebate_ratio, tp_use_score,
 *   tp_sales, tp_freight, tp_addtime, attrs [text], sku [{tps_id, tps_price, tps_store,
 *   spec [{tps_spec_name, tps_spec_value}]}]}. The spec groups shown are derived from the SKUs; the
 *   product's stock is the sum of its SKUs' stock.
 * - review {toe_id, tp_id, to_id, tm_id, tm_name, tm_avatar, toe_level, toe_content, toe_photo, toe_add_time}
 *   (tm_name/tm_avatar fall back to the member row)
 * - address {ta_id, tm_id, ta_name, ta_phone, ta_postcode, ta_province_id, ta_city_id, ta_county_id,
 *   pname, cname, oname, ta_address, ta_type, ta_default}; the names are looked up in the region tables
 *   province {pid, pname}, city {cid, cname}, county {oid, oname} when an address is saved.
 * - cart {tsc_id, tm_id, type 1 local / 2 online / 3 integral, tsc_sales_id, tsc_product_id (tep_id for
 *   type 3), tsc_sku_id, tsc_count, tsc_price, tsc_spec_json, tsc_addtime}; type 3 lines read the item
 *   from integral_product {tep_id, tep_name, tep_logo, tep_sale_score, tep_sale_money, tep_use_score,
 *   tep_prior_score, tep_stock}.
 * - goods_order: every order checkout makes (order/orderAppend, order/add), one row per seller:
 *   {to_id, to_number, tm_id, to_goods_type (0 online, 1 local self-pickup, 3 local delivery, 4 integral),
 *   ts_id, ts_name, to_status (1 unpaid, then 2 to ship, 3 to receive, 4 to review, 5 done, 6 closed,
 *   11 awaiting pickup), to_total_price (goods + freight), to_freight, to_deduction_price =
 *   to_deduction_ticket (pigeon-food deduction), to_pay_price (total - deduction), to_total_count,
 *   to_desp, to_code, to_consignee, to_phone, to_address, pname, cname, oname, ta_province_id,
 *   ta_city_id, ta_county_id, to_addtime, to_pay_time, to_tod_time, to_receive_time, to_cancel_time,
 *   to_evaluate_time (0 = not yet), tl_company, tl_number,
 *   orderEvalute [{tod_id, tod_order_id, tp_id, tod_product_id, tod_sku_id, tp_name, tp_logo, tod_price,
 *   tod_count, tod_spec_json, tod_ticket_sum (the line's deduction), tod_untread_status, tou_id, tl_company,
 *   tl_number, reviewed}],
 *   details [{tep_id, tep_name, tep_logo, tep_sale_score, tep_sale_money, tod_count}] (integral orders)}.
 *   Making an order takes the SKUs' stock; the ordered cart lines leave the cart.
 * Rules: freight of a seller = the sum of its products' tp_freight. Order totals are computed here from
 * the SKU prices (integral: tep_sale_money + tep_sale_score per item), not taken from the request.
 */
public class GoodsArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.on("tbProductCategory/brandAll", (p, st) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : st.findAll("brand", "tb_affiliation_type", p.get("type"))) {
                list.add(map("tb_id", b.get("tb_id"), "tb_name", b.get("tb_name"), "tb_icon", b.get("tb_icon"),
                        "tb_affiliation_type", b.get("tb_affiliation_type")));
            }
            return ok(map("list", list));
        });
        server.on("tbProductCategory/brandClickListOfCommodities", (p, st) -> {
            List<Map<String, Object>> goods = onSale(st, p.get("name"));
            goods.removeIf(g -> !s(g.get("tp_brand_id")).equals(s(p.get("tb_id"))));
            // sortName "1" sales, "3" newest, otherwise (the price tab keeps it "") price.
            String key = "1".equals(p.get("sortName")) ? "tp_sales" : "3".equals(p.get("sortName")) ? "tp_addtime" : "tp_trade_price";
            sort(goods, key, "2".equals(p.get("sortOrder")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : Routes.page(goods, p)) {
                list.add(map("tp_id", g.get("tp_id"), "tp_name", g.get("tp_name"), "tp_sample_name", g.get("tp_sample_name"),
                        "tp_logo", g.get("tp_logo"), "tp_trade_price", g.get("tp_trade_price"), "tp_sale_price", g.get("tp_sale_price"),
                        "tp_rebate_ratio", s(g.get("tp_rebate_ratio")), "tp_sales", g.get("tp_sales"), "tp_store", store(g),
                        "tp_type", g.get("tp_type"), "tb_id", g.get("tp_brand_id")));
            }
            return ok(map("List", list, "page", i(p.get("page")), "PageCount", (goods.size() + 9) / 10));
        });
        server.on("product/search", (p, st) -> {
            List<Map<String, Object>> goods = onSale(st, p.get("keywords"));
            String parentId = p.get("parentId");
            if (parentId != null && !parentId.isEmpty() && !"null".equals(parentId)) {
                goods.removeIf(g -> !inCategory(st, g.get("tp_pc_id"), parentId));
            }
            // order "0" newest, "1" price, "2" sales; sort "1" ascending, "2" descending.
            String key = "1".equals(p.get("order")) ? "tp_trade_price" : "2".equals(p.get("order")) ? "tp_sales" : "tp_addtime";
            sort(goods, key, "2".equals(p.get("sort")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : Routes.page(goods, p)) {
                list.add(map("tpId", g.get("tp_id"), "tpName", g.get("tp_name"), "tpSampleName", g.get("tp_sample_name"),
                        "tpLogo", g.get("tp_logo"), "tpTradePrice", g.get("tp_trade_price"), "tpRebateRatio", i(g.get("tp_rebate_ratio"))));
            }
            return ok(map("list", list));
        });
        server.on("tbProductCategory/cateAll", (p, st) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> one : children(st, 0, i(p.get("type")) == 2 ? 2 : 1)) {
                List<Map<String, Object>> twoAll = new ArrayList<>();
                for (Map<String, Object> two : children(st, i(one.get("tpc_id")), i(one.get("kind")))) {
                    List<Map<String, Object>> threeAll = new ArrayList<>();
                    for (Map<String, Object> three : children(st, i(two.get("tpc_id")), i(two.get("kind")))) {
                        // The app sends tpc_parent_id on as the search's parentId: the leaf's own id.
                        threeAll.add(map("tpc_id", three.get("tpc_id"), "tpc_name", three.get("tpc_name"),
                                "tpc_icon", three.get("tpc_icon"), "tpc_parent_id", three.get("tpc_id")));
                    }
                    twoAll.add(map("tpc_id", two.get("tpc_id"), "tpc_name", two.get("tpc_name"), "threeAll", threeAll));
                }
                list.add(map("tpc_id", one.get("tpc_id"), "tpc_name", one.get("tpc_name"), "tpc_icon", one.get("tpc_icon"), "twoAll", twoAll));
            }
            return ok(map("list", list));
        });
        server.on("tbProductCategory/catesanji", (p, st) -> ok(map("list", tree(st, 0))));
        server.on("product/detail", (p, st) -> detail(p, st));

        server.on("car/add", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            int type = i(p.get("type"));
            // a sold-out spec answers 库存不足 even when the app sends the count 0 its widget fell to
            int count = i(p.get("count"));
            Map<String, Object> line = null;
            for (Map<String, Object> c : st.findAll("cart", "tm_id", member.get("tm_id"))) {
                if (i(c.get("type")) == type && s(c.get("tsc_product_id")).equals(p.get("tpId"))
                        && s(c.get("tsc_sku_id")).equals(s(p.get("skuId")))) {
                    line = c;
                }
            }
            int had = line == null ? 0 : i(line.get("tsc_count"));
            if (type == 3) {
                Map<String, Object> item = st.find("integral_product", "tep_id", p.get("tpId"));
                if (item == null) {
                    throw refuse("商品不存在");
                }
                if (had + Math.max(count, 1) > i(item.get("tep_stock"))) {
                    throw refuse("库存不足");
                }
                positive(count);
                if (line == null) {
                    st.insert("cart", "tsc_id", map("tm_id", member.get("tm_id"), "type", 3, "tsc_sales_id", 0,
                            "tsc_product_id", item.get("tep_id"), "tsc_sku_id", 0, "tsc_count", count,
                            "tsc_price", item.get("tep_sale_money"), "tsc_spec_json", "[]", "tsc_addtime", Routes.now()));
                }
            } else {
                Map<String, Object> product = product(st, p.get("tpId"));
                Map<String, Object> sku = sku(product, p.get("skuId"));
                if (had + Math.max(count, 1) > i(sku.get("tps_store"))) {
                    throw refuse("库存不足");
                }
                positive(count);
                if (line == null) {
                    int seller = i(product.get("tp_type")) == 2 ? i(product.get("ts_id")) : i(product.get("tc_id"));
                    st.insert("cart", "tsc_id", map("tm_id", member.get("tm_id"), "type", type, "tsc_sales_id", seller,
                            "tsc_product_id", product.get("tp_id"), "tsc_sku_id", sku.get("tps_id"), "tsc_count", count,
                            "tsc_price", sku.get("tps_price"), "tsc_spec_json", specJson(sku), "tsc_addtime", Routes.now()));
                }
            }
            if (line != null) {
                line.put("tsc_count", had + count);
            }
            return ok("加入购物车成功");
        });
        server.on("shoppingCart/carlist", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> c : st.findAll("cart", "tm_id", member.get("tm_id"))) {
                int type = i(c.get("type"));
                Map<String, Object> group = groups.computeIfAbsent(type + "/" + c.get("tsc_sales_id"), k -> map(
                        "tscSalesId", c.get("tsc_sales_id"), "type", type, "salesName", sellerName(st, c), "cartProduct", new ArrayList<>()));
                @SuppressWarnings("unchecked")
                List<Object> lines = (List<Object>) group.get("cartProduct");
                lines.add(cartLine(st, c));
            }
            return ok(map("cart", new ArrayList<>(groups.values())));
        });
        server.on("car/edit", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            Map<String, Object> line = st.find("cart", "tsc_id", p.get("tscId"));
            if (line == null || !s(line.get("tm_id")).equals(s(member.get("tm_id")))) {
                throw refuse("购物车商品不存在");
            }
            int count = i(p.get("count"));
            int stock = i(line.get("type")) == 3 ? i(item(st, line).get("tep_stock"))
                    : i(sku(product(st, line.get("tsc_product_id")), line.get("tsc_sku_id")).get("tps_store"));
            if (count < 1 || count > stock) {
                throw refuse(count < 1 ? "购买数量有误" : "库存不足");
            }
            line.put("tsc_count", count);
            return ok("修改成功");
        });
        server.on("shoppingCart/del", (p, st) -> {
            for (String id : split(p.get("cartIds"))) {
                st.delete("cart", "tsc_id", id);
            }
            return ok("删除成功");
        });
        server.on("tbProductFreight/findProductFreight", (p, st) -> {
            List<Map<String, Object>> freight = new ArrayList<>();
            for (String sellerGoods : s(p.get("tpId")).split("/")) {
                double fee = 0;
                for (String id : split(sellerGoods)) {
                    Map<String, Object> product = st.find("product", "tp_id", id);
                    fee += product == null ? 0 : d(product.get("tp_freight"));
                }
                freight.add(map("fee", fee));
            }
            return ok(map("freight", freight));
        });
        server.on("order/orderAppend", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            int type = i(p.get("type"));
            // type 0 online, 1 local delivery, 3 local self-pickup, 4 integral
            int goodsType = type == 1 ? 3 : type == 3 ? 1 : type;
            Map<String, Object> order = order(st, member, goodsType, p.get("addressId"), p.get("businessId"), p.get("toDesp"),
                    type == 3 ? 0 : d(p.get("toFreight")), p.get("goodsId"), p.get("goodsCounts"), p.get("skuIds"), p.get("bticket"));
            return ok(map("orderId", order.get("to_id"), "message", "订单提交成功"));
        });
        server.on("order/add", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            int type = i(p.get("type"));
            // type 1 online, 2 local (ifSend 1 delivery, 3 self-pickup), 3 integral (one order)
            int goodsType = type == 1 ? 0 : type == 3 ? 4 : "3".equals(p.get("ifSend")) ? 1 : 3;
            String[] goods = type == 3 ? new String[]{s(p.get("goodsIds"))} : s(p.get("goodsIds")).split("/");
            String[] counts = type == 3 ? new String[]{s(p.get("goodsCounts"))} : s(p.get("goodsCounts")).split("/");
            String[] skus = type == 3 ? new String[]{s(p.get("skuIds"))} : s(p.get("skuIds")).split("/");
            String[] tickets = type == 3 ? new String[]{s(p.get("bticket"))} : s(p.get("bticket")).split("/");
            List<String> sellers = split(p.get("businessIds"));
            String[] desps = s(p.get("toDesp")).split("/", -1);
            String[] freights = s(p.get("tofreight")).split("/", -1);
            List<String> ids = new ArrayList<>();
            for (int n = 0; n < goods.length; n++) {
                Map<String, Object> order = order(st, member, goodsType, p.get("addressId"), n < sellers.size() ? sellers.get(n) : "",
                        n < desps.length ? desps[n] : "", n < freights.length ? d(freights[n]) : 0,
                        goods[n], at(counts, n), at(skus, n), at(tickets, n));
                ids.add(s(order.get("to_id")));
            }
            for (String id : split(p.get("cartIds"))) {
                st.delete("cart", "tsc_id", id);
            }
            return ok(map("orderIds", String.join(",", ids), "message", "订单提交成功"));
        });

        server.on("address/List", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            List<Map<String, Object>> list = st.findAll("address", "tm_id", member.get("tm_id"));
            // default first: checkout looks only at list[0]
            list.sort(Comparator.comparing(a -> -i(a.get("ta_default"))));
            return ok(map("list", Routes.page(list, p)));
        });
        server.on("address/add", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            Map<String, Object> address = map("tm_id", member.get("tm_id"));
            fill(st, address, p);
            boolean first = st.findAll("address", "tm_id", member.get("tm_id")).isEmpty();
            st.insert("address", "ta_id", address);
            if (first || i(p.get("taDefault")) == 1) {
                makeDefault(st, address);
            }
            return ok("添加成功");
        });
        server.on("address/edit", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            Map<String, Object> address = st.find("address", "ta_id", p.get("taId"));
            if (address == null || !s(address.get("tm_id")).equals(s(member.get("tm_id")))) {
                throw refuse("地址不存在");
            }
            fill(st, address, p);
            if (i(p.get("taDefault")) == 1) {
                makeDefault(st, address);
            }
            return ok("修改成功");
        });
        server.on("address/del", (p, st) -> {
            if (st.delete("address", "ta_id", p.get("taId")) == 0) {
                throw refuse("地址不存在");
            }
            return ok("删除成功");
        });
    }

    private static void positive(int count) {
        if (count < 1) {
            throw refuse("购买数量有误");
        }
    }

    // ---- goods

    private static List<Map<String, Object>> onSale(Store st, String keyword) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : st.findAll("product", "tp_status", 1)) {
            if (i(g.get("tp_type")) == 1 && (keyword == null || s(g.get("tp_name")).contains(keyword))) {
                goods.add(g);
            }
        }
        return goods;
    }

    private static void sort(List<Map<String, Object>> goods, String key, boolean descending) {
        Comparator<Map<String, Object>> by = Comparator.comparingDouble(g -> d(g.get(key)));
        goods.sort(descending ? by.reversed() : by);
    }

    /** Whether category id or one of its ancestors is wanted. */
    private static boolean inCategory(Store st, Object id, String wanted) {
        for (int n = 0; n < 5 && id != null; n++) {
            if (s(id).equals(wanted)) {
                return true;
            }
            Map<String, Object> c = st.find("category", "tpc_id", id);
            id = c == null ? null : c.get("tpc_parent_id");
        }
        return false;
    }

    private static List<Map<String, Object>> children(Store st, int parent, int kind) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : st.findAll("category", "tpc_parent_id", parent)) {
            if (i(c.get("kind")) == kind) {
                found.add(c);
            }
        }
        return found;
    }

    private static List<Map<String, Object>> tree(Store st, int parent) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : children(st, parent, 1)) {
            list.add(map("tpc_id", c.get("tpc_id"), "tpc_name", c.get("tpc_name"), "tpc_parent_id", c.get("tpc_parent_id"),
                    "threeAll", tree(st, i(c.get("tpc_id")))));
        }
        return list;
    }

    private static Map<String, Object> product(Store st, Object tpId) {
        Map<String, Object> product = st.find("product", "tp_id", tpId);
        if (product == null) {
            throw refuse("商品不存在");
        }
        return product;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> skus(Map<String, Object> product) {
        Object skus = product.get("sku");
        return skus == null ? new ArrayList<>() : (List<Map<String, Object>>) skus;
    }

    private static Map<String, Object> sku(Map<String, Object> product, Object skuId) {
        for (Map<String, Object> sku : skus(product)) {
            if (s(sku.get("tps_id")).equals(s(skuId))) {
                return sku;
            }
        }
        throw refuse("规格不存在");
    }

    private static int store(Map<String, Object> product) {
        int store = 0;
        for (Map<String, Object> sku : skus(product)) {
            store += i(sku.get("tps_store"));
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> specs(Map<String, Object> sku) {
        Object spec = sku.get("spec");
        return spec == null ? new ArrayList<>() : (List<Map<String, Object>>) spec;
    }

    /** [{"name":"规格","value":"5kg"}], the form Utils.getSpecJson reads. */
    private static String specJson(Map<String, Object> sku) {
        StringBuilder json = new StringBuilder("[");
        for (Map<String, Object> spec : specs(sku)) {
            json.append(json.length() > 1 ? "," : "").append("{\"name\":\"").append(s(spec.get("tps_spec_name")))
                    .append("\",\"value\":\"").append(s(spec.get("tps_spec_value"))).append("\"}");
        }
        return json.append("]").toString();
    }

    private static Object detail(Map<String, String> p, Store st) {
        Map<String, Object> g = product(st, p.get("tpId"));
        List<Map<String, Object>> evaluations = new ArrayList<>();
        for (Map<String, Object> r : st.findAll("review", "tp_id", g.get("tp_id"))) {
            Map<String, Object> author = st.find("member", "tm_id", r.get("tm_id"));
            evaluations.add(0, map("toe_level", r.get("toe_level"), "toe_content", r.get("toe_content"),
                    "toe_photo", s(r.get("toe_photo")), "toe_add_time", r.get("toe_add_time"),
                    "tm_name", r.get("tm_name") != null ? r.get("tm_name") : author == null ? "" : s(author.get("tm_name")),
                    "tm_avatar", r.get("tm_avatar") != null ? r.get("tm_avatar") : author == null ? "" : s(author.get("tm_avatar"))));
        }
        List<Map<String, Object>> skus = new ArrayList<>();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> sku : skus(g)) {
            skus.add(map("tps_id", sku.get("tps_id"), "tps_price", sku.get("tps_price"), "tps_store", sku.get("tps_store"),
                    "spec", specs(sku)));
            for (Map<String, Object> spec : specs(sku)) {
                List<Object> values = groups.computeIfAbsent(s(spec.get("tps_spec_name")), k -> new ArrayList<>());
                Map<String, Object> value = map("tps_spec_value", spec.get("tps_spec_value"));
                if (!values.contains(value)) {
                    values.add(value);
                }
            }
        }
        List<Map<String, Object>> spec = new ArrayList<>();
        for (Map.Entry<String, List<Object>> group : groups.entrySet()) {
            spec.add(map("tps_spec_name", group.getKey(), "values", group.getValue()));
        }
        List<Map<String, Object>> attributes = new ArrayList<>();
        if (g.get("attrs") instanceof List) {
            for (Object attr : (List<?>) g.get("attrs")) {
                attributes.add(map("tpai_value", attr));
            }
        }
        Map<String, Object> first = skus(g).isEmpty() ? map() : skus(g).get(0);
        Map<String, Object> list = map("tp_id", g.get("tp_id"), "tp_name", g.get("tp_name"), "tp_sample_name", g.get("tp_sample_name"),
                "tp_pic", g.get("tp_pic"), "tp_desp", g.get("tp_desp"), "tp_trade_price", g.get("tp_trade_price"),
                "tp_sale_price", g.get("tp_sale_price"), "tp_type", g.get("tp_type"), "tp_logo", g.get("tp_logo"),
                "tp_store", store(g), "tp_sales", g.get("tp_sales"), "tp_use_score", i(g.get("tp_use_score")),
                "ts_id", i(g.get("ts_id")), "ts_name", s(g.get("ts_name")), "tc_id", i(g.get("tc_id")), "tc_name", s(g.get("tc_name")),
                "tps_id", first.get("tps_id"), "tps_price", first.get("tps_price"), "tps_store", first.get("tps_store"),
                "orderEvalute", evaluations);
        Map<String, Object> collect = null;
        for (Map<String, Object> c : st.findAll("collect", "tm_id", s(p.get("tmId")))) {
            if (i(c.get("tc_type")) == 1 && s(c.get("tc_collect_id")).equals(s(g.get("tp_id")))) {
                collect = c;
            }
        }
        return ok(map("isColect", collect == null ? 0 : 1, "tcId", collect == null ? -1 : collect.get("tc_id"),
                "list", list, "spec", spec, "sku", skus, "tapiList", attributes));
    }

    // ---- cart

    private static Map<String, Object> item(Store st, Map<String, Object> line) {
        Map<String, Object> item = st.find("integral_product", "tep_id", line.get("tsc_product_id"));
        if (item == null) {
            throw refuse("商品不存在");
        }
        return item;
    }

    private static String sellerName(Store st, Map<String, Object> line) {
        if (i(line.get("type")) == 3) {
            return "积分商城";
        }
        Map<String, Object> product = st.find("product", "tp_id", line.get("tsc_product_id"));
        if (product == null) {
            return "";
        }
        return i(line.get("type")) == 1 ? s(product.get("ts_name")) : s(product.get("tc_name"));
    }

    private static Map<String, Object> cartLine(Store st, Map<String, Object> c) {
        Map<String, Object> line = map("tsc_id", c.get("tsc_id"), "tsc_product_id", c.get("tsc_product_id"),
                "tsc_sku_id", c.get("tsc_sku_id"), "tsc_count", c.get("tsc_count"), "tsc_price", c.get("tsc_price"),
                "tsc_spec_json", c.get("tsc_spec_json"), "tsc_sales_id", c.get("tsc_sales_id"));
        if (i(c.get("type")) == 3) {
            Map<String, Object> item = st.find("integral_product", "tep_id", c.get("tsc_product_id"));
            if (item != null) {
                for (String key : new String[]{"tep_id", "tep_name", "tep_logo", "tep_sale_score", "tep_sale_money",
                        "tep_use_score", "tep_prior_score", "tep_stock"}) {
                    line.put(key, key.equals("tep_name") || key.equals("tep_logo") ? s(item.get(key)) : i(item.get(key)));
                }
            }
        } else {
            Map<String, Object> product = st.find("product", "tp_id", c.get("tsc_product_id"));
            if (product != null) {
                line.put("tp_name", product.get("tp_name"));
                line.put("tp_logo", product.get("tp_logo"));
                line.put("tp_use_score", d(product.get("tp_use_score")));
                line.put("tps_store", i(sku(product, c.get("tsc_sku_id")).get("tps_store")));
            }
        }
        return line;
    }

    // ---- orders

    private static String at(String[] parts, int n) {
        return n < parts.length ? parts[n] : "";
    }

    /**
     * One order of one seller: goods, counts, skus and tickets are its items (separated by ',' or
     * '/'), integral items (goodsType 4) are tep ids. Takes the stock.
     */
    private static Map<String, Object> order(Store st, Map<String, Object> member, int goodsType, String addressId, String seller,
                                             String desp, double freight, String goods, String counts, String skus, String tickets) {
        List<String> goodIds = split(goods);
        List<String> countList = split(counts);
        List<String> skuIds = split(skus);
        List<String> ticketList = split(tickets);
        if (goodIds.isEmpty()) {
            throw refuse("请选择商品");
        }
        Map<String, Object> address = null;
        if (goodsType != 1) {
            address = st.find("address", "ta_id", addressId);
            if (address == null || !s(address.get("tm_id")).equals(s(member.get("tm_id")))) {
                throw refuse("请先选择地址");
            }
        }
        int toId = st.nextId("goods_order", "to_id");
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Map<String, Object>> details = new ArrayList<>();
        double goodsMoney = 0;
        int total = 0;
        String sellerName = "";
        for (int n = 0; n < goodIds.size(); n++) {
            int count = n < countList.size() ? i(countList.get(n)) : 1;
            if (goodsType == 4) {
                Map<String, Object> item = st.find("integral_product", "tep_id", goodIds.get(n));
                if (item == null) {
                    throw refuse("商品不存在");
                }
                if (count > i(item.get("tep_stock"))) {
                    throw refuse("库存不足");
                }
                goodsMoney += (d(item.get("tep_sale_money")) + d(item.get("tep_sale_score"))) * count;
                details.add(map("tep_id", item.get("tep_id"), "tep_name", s(item.get("tep_name")), "tep_logo", s(item.get("tep_logo")),
                        "tep_sale_score", i(item.get("tep_sale_score")), "tep_sale_money", d(item.get("tep_sale_money")), "tod_count", count));
                sellerName = "积分商城";
            } else {
                Map<String, Object> product = product(st, goodIds.get(n));
                Map<String, Object> sku = sku(product, n < skuIds.size() ? skuIds.get(n) : "");
                if (count > i(sku.get("tps_store"))) {
                    throw refuse("库存不足");
                }
                goodsMoney += d(sku.get("tps_price")) * count;
                lines.add(map("tod_id", toId * 100 + n + 1, "tod_order_id", toId, "tp_id", product.get("tp_id"),
                        "tod_product_id", product.get("tp_id"), "tod_sku_id", sku.get("tps_id"), "tp_name", product.get("tp_name"),
                        "tp_logo", product.get("tp_logo"), "tod_price", d(sku.get("tps_price")), "tod_count", count,
                        "tod_spec_json", specJson(sku), "tod_ticket_sum", n < ticketList.size() ? d(ticketList.get(n)) : 0.0,
                        "tod_untread_status", 0, "tou_id", 0, "tl_company", "", "tl_number", "", "reviewed", false));
                sellerName = i(product.get("tp_type")) == 2 ? s(product.get("ts_name")) : s(product.get("tc_name"));
            }
            total += count;
        }
        // stock is taken only once every item passed
        for (int n = 0; n < goodIds.size(); n++) {
            int count = n < countList.size() ? i(countList.get(n)) : 1;
            Map<String, Object> stocked = goodsType == 4 ? st.find("integral_product", "tep_id", goodIds.get(n))
                    : sku(product(st, goodIds.get(n)), n < skuIds.size() ? skuIds.get(n) : "");
            String key = goodsType == 4 ? "tep_stock" : "tps_store";
            stocked.put(key, i(stocked.get(key)) - count);
        }
        double deduction = 0;
        for (String ticket : ticketList) {
            deduction += d(ticket);
        }
        double totalPrice = Math.round((goodsMoney + freight) * 100) / 100.0;
        Map<String, Object> order = map("to_id", toId, "to_number", "GO" + Routes.now() + toId, "tm_id", member.get("tm_id"),
                "to_goods_type", goodsType, "ts_id", i(seller), "ts_name", sellerName, "to_status", 1,
                "to_total_price", totalPrice, "to_freight", freight, "to_deduction_price", deduction, "to_deduction_ticket", deduction,
                "to_pay_price", Math.round((totalPrice - deduction) * 100) / 100.0, "to_total_count", total,
                "to_desp", s(desp), "to_code", "",
                "to_consignee", address == null ? "" : s(address.get("ta_name")), "to_phone", address == null ? "" : s(address.get("ta_phone")),
                "to_address", address == null ? "" : s(address.get("ta_address")), "pname", address == null ? "" : s(address.get("pname")),
                "cname", address == null ? "" : s(address.get("cname")), "oname", address == null ? "" : s(address.get("oname")),
                "ta_province_id", address == null ? 0 : i(address.get("ta_province_id")),
                "ta_city_id", address == null ? 0 : i(address.get("ta_city_id")),
                "ta_county_id", address == null ? 0 : i(address.get("ta_county_id")),
                "to_addtime", Routes.now(), "to_pay_time", 0, "to_tod_time", 0, "to_receive_time", 0, "to_cancel_time", 0,
                "to_evaluate_time", 0, "tl_company", "", "tl_number", "", "orderEvalute", lines, "details", details);
        st.rows("goods_order").add(order);
        return order;
    }

    // ---- addresses

    private static void fill(Store st, Map<String, Object> address, Map<String, String> p) {
        if (i(p.get("taProvinceId")) <= 0 || i(p.get("taCityId")) <= 0) {
            throw refuse("请选择收件人区域");
        }
        address.put("ta_name", s(p.get("taName")));
        address.put("ta_phone", s(p.get("taPhone")));
        address.put("ta_postcode", s(p.get("taPostcode")));
        address.put("ta_province_id", i(p.get("taProvinceId")));
        address.put("ta_city_id", i(p.get("taCityId")));
        address.put("ta_county_id", i(p.get("taCountyId")));
        address.put("pname", name(st, "province", "pid", p.get("taProvinceId"), "pname"));
        address.put("cname", name(st, "city", "cid", p.get("taCityId"), "cname"));
        address.put("oname", name(st, "county", "oid", p.get("taCountyId"), "oname"));
        address.put("ta_address", s(p.get("taAddress")));
        address.put("ta_type", i(p.get("taType")));
        address.put("ta_default", i(p.get("taDefault")));
    }

    private static String name(Store st, String table, String key, Object id, String nameKey) {
        Map<String, Object> row = st.find(table, key, id);
        return row == null ? "" : s(row.get(nameKey));
    }

    private static void makeDefault(Store st, Map<String, Object> address) {
        for (Map<String, Object> other : st.findAll("address", "tm_id", address.get("tm_id"))) {
            other.put("ta_default", other == address ? 1 : 0);
        }
    }
}
