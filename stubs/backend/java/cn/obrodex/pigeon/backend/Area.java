package cn.obrodex.pigeon.backend;

/** One feature's endpoints of the backend stand-in; BackendServer.AREAS lists every area. */
public interface Area {
    /** Registers this area's paths with server.on(path, handler). */
    void register(BackendServer server);
}
