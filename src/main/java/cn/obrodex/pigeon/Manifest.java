package cn.obrodex.pigeon;

/**
 * Full permission name, prefixed with the application package cn.obrodex.pigeon.
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.obrodex.pigeon.permission.JPUSH_MESSAGE";
    }
}
