// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class Util {
    public static Executor backgroundExecutor() {
        // Minecraft uses its own worker pool, not the common pool.
        return ForkJoinPool.commonPool();
    }
}
