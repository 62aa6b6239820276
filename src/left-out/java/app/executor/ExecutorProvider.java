/*
 * Supplies an x0_2 built around an Executor obtained by calling b on a b4_2. The kind field picks
 * which qualifier class is paired with Executor.class in the s_2 key. b, the e_2 method, forwards
 * to createDispatcher, and the four shared instances cover the four qualifiers.
 */
package app.executor;

import ee.b_2;
import ee.c_2;
import ee.d_2;

import fe.e_2;
import fe.s_2;

import java.util.concurrent.Executor;

import nq.x0_2;

import app.ui.common.b4_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorProvider implements e_2 {

    /**
     * Kinds 0 to 3 select ee.a_2, c_2, b_2 and d_2 respectively.
     */
    public static final ExecutorProvider FIRST = new ExecutorProvider(0);
    public static final ExecutorProvider SECOND = new ExecutorProvider(1);
    public static final ExecutorProvider THIRD = new ExecutorProvider(2);
    public static final ExecutorProvider FOURTH = new ExecutorProvider(3);

    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch passes s_2(qualifier, Executor.class) to c.b, fails with an exception if the
     * result is null, and casts it to Executor; only the qualifier differs between branches.
     */
    public final x0_2 createDispatcher(b4_2 c) {
        switch (this.kind) {
            case 0: {
                Object executor = c.b(new s_2(ee.a_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new x0_2((Executor) executor);
            }
            case 1: {
                Object executor = c.b(new s_2(c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new x0_2((Executor) executor);
            }
            case 2: {
                Object executor = c.b(new s_2(b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new x0_2((Executor) executor);
            }
            // Kind 3 and any other value that is not 0, 1 or 2 land here and use d_2.
            default: {
                Object executor = c.b(new s_2(d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new x0_2((Executor) executor);
            }
        }
    }

    /**
     * Every case makes the same call, so the result depends on kind only through createDispatcher.
     */
    @Override
    public final Object b(b4_2 argq) {
        switch (this.kind) {
            case 0: {
                return createDispatcher(argq);
            }
            case 1: {
                return createDispatcher(argq);
            }
            case 2: {
                return createDispatcher(argq);
            }
            default: {
                return createDispatcher(argq);
            }
        }
    }
}
