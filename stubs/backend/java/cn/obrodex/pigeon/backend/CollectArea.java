package cn.obrodex.pigeon.backend;

import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.s;
import static cn.obrodex.pigeon.backend.Routes.split;

/**
 * Endpoints of collections (Collect/*) and invitations.
 * Table collect {tc_id, tm_id, tc_type (1 goods, 2 shop, 3 article, 4 auction, 5 snap-up, 7 integral),
 * tc_collect_id (the collected item's id), tc_addtime}; product/detail reads it for isColect/tcId.
 */
public class CollectArea implements Area {
    @Override
    public void register(BackendServer server) {
        server.on("Collect/add", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            for (Map<String, Object> c : st.findAll("collect", "tm_id", member.get("tm_id"))) {
                if (s(c.get("tc_type")).equals(p.get("collectType")) && s(c.get("tc_collect_id")).equals(p.get("collectId"))) {
                    return ok(map("tcId", c.get("tc_id"), "message", "收藏成功"));
                }
            }
            Map<String, Object> c = st.insert("collect", "tc_id", map("tm_id", member.get("tm_id"),
                    "tc_type", Routes.i(p.get("collectType")), "tc_collect_id", Routes.i(p.get("collectId")), "tc_addtime", Routes.now()));
            return ok(map("tcId", c.get("tc_id"), "message", "收藏成功"));
        });
        server.on("Collect/del", (p, st) -> {
            for (String id : split(p.get("tcIds"))) {
                st.delete("collect", "tc_id", id);
            }
            return ok("取消收藏成功");
        });
    }
}
