package cn.obrodex.pigeon.backend;

/** Endpoints of news (information): feed, articles, likes, comments. */
public class NewsArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
