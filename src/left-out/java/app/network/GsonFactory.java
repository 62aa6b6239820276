/*
 * Builds one shared, statically initialised object, gson, from a configured o_2. Adapters are
 * registered per class, and an ObjectAdapter is appended to copies of the two lists in builder.a.
 * A factory list is then assembled and passed with the builder's other settings to the n_2
 * constructor.
 */
package app.network;

import adapter.IndexedAdapter;
import fj.n_2;
import fj.o_2;
import hj.d_2;
import ij.a0_2;
import ij.c_2;
import ij.f_2;
import ij.g_2;
import ij.x_2;
import kj.e_2;
import message.MentionedUser;
import model.Member;
import model.MemberState;
import model.MemberWithState;
import model.MessageMeta;
import model.ModelAdapter;
import model.User;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public abstract class GsonFactory {
    public static final n_2 gson;

    static {
        o_2 builder = new o_2();
        builder.a(new IndexedAdapter(0), File.class);
        builder.a(new IndexedAdapter(1), MentionedUser.class);
        builder.a(new ModelAdapter(4), User.class);
        builder.a(new ModelAdapter(0), Member.class);
        builder.a(new ModelAdapter(2), MemberWithState.class);
        builder.a(new ModelAdapter(3), MessageMeta.class);
        builder.a(new ModelAdapter(1), MemberState.class);
        ObjectAdapter sdkObject = new ObjectAdapter();
        // Cloning and replacing both lists leaves the object and lists that builder.a held before
        // unchanged; only the clone sees sdkObject at the end of A and B.
        d_2 original = builder.a;
        d_2 excluder = original.clone();

        // copy both lists of the clone and append the new object to each of them
        ArrayList adapters = new ArrayList<>(original.A);
        excluder.A = adapters;
        adapters.add(sdkObject);

        adapters = new ArrayList<>(original.B);
        excluder.B = adapters;
        adapters.add(sdkObject);

        builder.a = excluder;
        // Extra capacity covers the one to three date-related factories that may be added below.
        int factoriesDefaultSize = 3;
        ArrayList<x_2> factories = new ArrayList<>(
                builder.e.size() + builder.f.size() + factoriesDefaultSize
        );

        // [builder.e in reversed] + [builder.f in reversed]
        factories.addAll(builder.e);
        // Only builder.e is in the list at this point, so only it is reversed; builder.f is
        // reversed separately and appended after it.
        Collections.reverse(factories);
        // copy
        ArrayList<x_2> afterFactories = new ArrayList<>(builder.f);
        Collections.reverse(afterFactories);
        factories.addAll(afterFactories);

        boolean sqlTypesSupported = e_2.a;
        f_2 defaultStyle = g_2.b;
        int dateStyle = builder.g;
        // Date factories are added only when neither builder.g nor builder.h equals 2. If either
        // does, the list holds just the reversed e and f entries.
        if (dateStyle != 2) {
            int timeStyle = builder.h;
            if (timeStyle != 2) {
                x_2 defaultDateTypeAdapterFactory = a0_2.a(Date.class, new c_2(defaultStyle, dateStyle, timeStyle, 0));
                x_2 sqlTypeAdapterFactory;
                x_2 timestampTypeAdapterFactory;
                // When e_2.a is false, both extra factories stay null and are never added, so the
                // list gets at most one date factory.
                if (sqlTypesSupported) {
                    g_2 sqlDate = e_2.c;
                    sqlTypeAdapterFactory = a0_2.a(sqlDate.a, new c_2(sqlDate, dateStyle, timeStyle, 0));
                    g_2 sqlTimestamp = e_2.b;
                    timestampTypeAdapterFactory = a0_2.a(sqlTimestamp.a, new c_2(sqlTimestamp, dateStyle, timeStyle, 0));
                } else {
                    sqlTypeAdapterFactory = null;
                    timestampTypeAdapterFactory = null;
                }

                factories.add(defaultDateTypeAdapterFactory);
                if (sqlTypesSupported) {
                    factories.add(sqlTypeAdapterFactory);
                    factories.add(timestampTypeAdapterFactory);
                }
            }
        }

        // The factories list built above is what the constructor receives; builder.a is now the
        // clone holding sdkObject.
        gson = new n_2(builder.a, builder.c, builder.d,
                builder.i, builder.j, builder.b,
                factories, builder.k, builder.l);
    }
}
