package cn.obrodex.pigeon.backend;

/** Endpoints of collections (Collect/*) and invitations. */
public class CollectArea implements Area {
    @Override
    public void register(BackendServer server) {
    }
}
