package cn.obrodex.pigeon.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.fail;
import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.page;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of the home: advertise/list, version/app, the home page data and the recommended goods.
 * Tables (seed/home.json): advert (tac_cata_id = slot, see advert_slot), advert_slot, version; the
 * brand and product tables of the goods area (seed/goods.json). Featured goods are the on-sale
 * products (tp_status 1) with the most sales; recommended goods are all on-sale online products
 * (tp_type 1), newest first.
 */
public class HomeArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.on("advertise/list", (p, store) -> ok(map("list", adverts(server, store, p.get("tacCataId")))));

        server.on("tbProductCategory/homePageList", (p, store) -> {
            Map<String, Object> answer = map("banList", adverts(server, store, 1));
            for (int n = 1; n <= 8; n++) {
                answer.put("louList" + n, adverts(server, store, 20 + n));
            }
            List<Map<String, Object>> brands = new ArrayList<>();
            for (Map<String, Object> b : store.rows("brand")) {
                brands.add(map("tb_id", b.get("tb_id"), "tr_id", b.get("tr_id"),
                        "tb_affiliation_type", b.get("tb_affiliation_type"), "tb_icon", b.get("tb_icon")));
            }
            List<Map<String, Object>> featured = new ArrayList<>();
            for (Map<String, Object> g : onSale(store, false)) {
                featured.add(map("tpId", g.get("tp_id"), "tpLogo", g.get("tp_logo")));
            }
            featured.sort((a, b) -> sales(store, b) - sales(store, a));
            answer.put("ppList", brands);
            answer.put("tbProductOne", featured.subList(0, Math.min(6, featured.size())));
            return ok(answer);
        });

        server.on("tbProductCategory/commodityRecommend", (p, store) -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : onSale(store, true)) {
                goods.add(map("tpId", g.get("tp_id"), "tpName", g.get("tp_name"), "tpSampleName", g.get("tp_sample_name"),
                        "tpLogo", g.get("tp_logo"), "tpTradePrice", g.get("tp_trade_price"),
                        "tpRebateRatio", s(g.get("tp_rebate_ratio"))));
            }
            goods.sort((a, b) -> i(b.get("tpId")) - i(a.get("tpId")));
            return ok(map("tbProduct", page(goods, p)));
        });

        server.on("version/app", (p, store) -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> version : store.findAll("version", "tv_type", s(p.get("type")))) {
                if (newest == null || i(version.get("tv_version")) > i(newest.get("tv_version"))) {
                    newest = version;
                }
            }
            if (newest == null) {
                return fail("暂无数据");
            }
            Map<String, Object> info = new LinkedHashMap<>(newest);
            info.put("tv_url", server.url(s(newest.get("tv_url"))));
            return ok(map("info", info));
        });
    }

    /**
     * The adverts of a slot (tac_cata_id), in table order. A web link (tac_link_type 1) seeded as a
     * relative path such as "web/about.html" is answered as an absolute url on this server.
     */
    public static List<Map<String, Object>> adverts(BackendServer server, Store store, Object cataId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : store.findAll("advert", "tac_cata_id", cataId)) {
            Map<String, Object> ad = new LinkedHashMap<>(row);
            String link = s(row.get("tac_link"));
            if (i(row.get("tac_link_type")) == 1 && !link.isEmpty() && !link.contains("://")) {
                ad.put("tac_link", server.url(link));
            }
            list.add(ad);
        }
        return list;
    }

    private static List<Map<String, Object>> onSale(Store store, boolean onlineOnly) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : store.rows("product")) {
            if (i(g.get("tp_status")) == 1 && (!onlineOnly || i(g.get("tp_type")) == 1)) {
                goods.add(g);
            }
        }
        return goods;
    }

    private static int sales(Store store, Map<String, Object> featured) {
        return i(store.find("product", "tp_id", featured.get("tpId")).get("tp_sales"));
    }

}
