package cn.obrodex.pigeon.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of news (information): feed, articles, likes, comments (seed/news.json).
 *
 * Tables:
 * - information {ti_id, ti_cata_id (1 比赛, 2 资讯, 4 视频), ti_title, ti_type (1 article, 2 video),
 *   ti_photo (csv), ti_video_photo, ti_video, ti_add_date, ti_add_preson (publisher), ti_content (html),
 *   ti_abstract}, newest first
 * - info_comment {tic_id, ti_id, tm_id, tic_evaluate, tic_evaluate_data}
 * - info_like {til_id, tm_id, til_target (article or comment id), til_type (1 article, 2 comment)}
 * - collected articles are CollectArea's collect rows of tc_type 3 (its Collect/list lists them).
 */
public class NewsArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.on("information/list", (p, st) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : newest(st.findAll("information", "ti_cata_id", p.get("cataId")), "ti_add_date")) {
                list.add(map("ti_id", a.get("ti_id"), "ti_cata_id", a.get("ti_cata_id"), "ti_title", a.get("ti_title"),
                        "ti_type", a.get("ti_type"), "ti_photo", a.get("ti_photo"), "ti_video", a.get("ti_video"),
                        "ti_video_photo", a.get("ti_video_photo"), "ti_abstract", a.get("ti_abstract"),
                        "ti_add_date", a.get("ti_add_date"), "parentCount", likes(st, a.get("ti_id"), 1).size()));
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("information/detail", (p, st) -> {
            Map<String, Object> a = article(st, p.get("tiId"));
            String tmId = s(p.get("tmId"));
            String collectId = "";
            for (Map<String, Object> c : st.findAll("collect", "tm_id", tmId)) {
                if (i(c.get("tc_type")) == 3 && s(c.get("tc_collect_id")).equals(s(a.get("ti_id")))) {
                    collectId = s(c.get("tc_id"));
                }
            }
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : newest(st.findAll("info_comment", "ti_id", a.get("ti_id")), "tic_evaluate_data")) {
                Map<String, Object> author = st.find("member", "tm_id", c.get("tm_id"));
                comments.add(map("tic_id", c.get("tic_id"), "tic_evaluate", c.get("tic_evaluate"),
                        "tic_evaluate_data", c.get("tic_evaluate_data"), "tic_member_id", c.get("tm_id"),
                        "tm_name", author == null ? "" : s(author.get("tm_name")), "tm_avatar", author == null ? "" : s(author.get("tm_avatar")),
                        "parentType", String.valueOf(liked(st, c.get("tic_id"), 2, tmId) != null),
                        "parentCount", likes(st, c.get("tic_id"), 2).size()));
            }
            Map<String, Object> info = map("ti_id", a.get("ti_id"), "ti_cata_id", a.get("ti_cata_id"), "ti_title", a.get("ti_title"),
                    "ti_content", a.get("ti_content"), "ti_photo", a.get("ti_photo"), "ti_video", a.get("ti_video"),
                    "ti_type", a.get("ti_type"), "ti_add_preson", s(a.get("ti_add_preson")), "ti_add_date", a.get("ti_add_date"),
                    "ti_abstract", a.get("ti_abstract"), "InfoparentType", String.valueOf(liked(st, a.get("ti_id"), 1, tmId) != null),
                    "collectType", String.valueOf(!collectId.isEmpty()), "collectId", collectId);
            List<Map<String, Object>> tbInformation = new ArrayList<>();
            tbInformation.add(info);
            return ok(map("tbInformation", tbInformation, "list", comments));
        });

        // type "1" likes, "2" takes the like back; pType "1" an article, "2" a comment
        server.on("information/infoParent", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            int kind = i(p.get("pType"));
            Object target = kind == 2 ? comment(st, p.get("tiId")).get("tic_id") : article(st, p.get("tiId")).get("ti_id");
            Map<String, Object> like = liked(st, target, kind, s(member.get("tm_id")));
            if ("2".equals(p.get("type"))) {
                if (like != null) {
                    st.delete("info_like", "til_id", like.get("til_id"));
                }
                return ok("已取消赞");
            }
            if (like == null) {
                st.insert("info_like", "til_id", map("tm_id", member.get("tm_id"), "til_target", target, "til_type", kind));
            }
            return ok("点赞成功");
        });

        server.on("information/infoComm", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            Map<String, Object> a = article(st, p.get("tiId"));
            if (s(p.get("info")).trim().isEmpty()) {
                throw refuse("评论内容不能为空");
            }
            st.insert("info_comment", "tic_id", map("ti_id", a.get("ti_id"), "tm_id", member.get("tm_id"),
                    "tic_evaluate", p.get("info"), "tic_evaluate_data", Routes.now()));
            return ok("评论成功");
        });

        server.on("information/myInfoComm", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : newest(st.findAll("info_comment", "tm_id", member.get("tm_id")), "tic_evaluate_data")) {
                Map<String, Object> a = st.find("information", "ti_id", c.get("ti_id"));
                list.add(map("tic_id", c.get("tic_id"), "tic_evaluate", c.get("tic_evaluate"),
                        "tic_evaluate_data", c.get("tic_evaluate_data"), "ti_id", c.get("ti_id"),
                        "ti_title", a == null ? "" : s(a.get("ti_title")), "ti_abstract", a == null ? "" : s(a.get("ti_abstract"))));
            }
            return ok(map("commList", Routes.page(list, p)));
        });
    }

    /** How many members collected the article (Collect/list shows it as ti_add_preson). */
    static int collectors(Store st, Object tiId) {
        int collectors = 0;
        for (Map<String, Object> c : st.findAll("collect", "tc_collect_id", tiId)) {
            collectors += i(c.get("tc_type")) == 3 ? 1 : 0;
        }
        return collectors;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String timeKey) {
        rows.sort(Comparator.comparingDouble((Map<String, Object> r) -> Routes.d(r.get(timeKey))).reversed());
        return rows;
    }

    private static Map<String, Object> article(Store st, Object tiId) {
        Map<String, Object> a = st.find("information", "ti_id", tiId);
        if (a == null) {
            throw refuse("文章不存在");
        }
        return a;
    }

    private static Map<String, Object> comment(Store st, Object ticId) {
        Map<String, Object> c = st.find("info_comment", "tic_id", ticId);
        if (c == null) {
            throw refuse("评论不存在");
        }
        return c;
    }

    private static List<Map<String, Object>> likes(Store st, Object target, int kind) {
        List<Map<String, Object>> found = st.findAll("info_like", "til_target", target);
        found.removeIf(l -> i(l.get("til_type")) != kind);
        return found;
    }

    private static Map<String, Object> liked(Store st, Object target, int kind, String tmId) {
        for (Map<String, Object> l : likes(st, target, kind)) {
            if (s(l.get("tm_id")).equals(tmId)) {
                return l;
            }
        }
        return null;
    }
}
