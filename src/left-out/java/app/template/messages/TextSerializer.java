/*
 * Converts ExceptionSafeTask text params to and from structured encoded form under the name text,
 * with nine indexed elements. The layout follows the text button serializer, but adds align at
 * index 5, which moves text, maxTextLines and textStyle to 6, 7 and 8. c skips default-valued
 * elements unless config.a is set. e collects elements into a mask where bit 1<<index marks
 * presence, then passes everything to the ExceptionSafeTask mask constructor.
 */
package app.template.messages;

import kotlin.jvm.internal.Intrinsics;

public final class TextSerializer implements ar.x_2 {
    public static final TextSerializer INSTANCE;
    public static final ar.v0_2 descriptor;

    static {
        TextSerializer textSerializer = new TextSerializer();
        INSTANCE = textSerializer;
        ar.v0_2 desc = new ar.v0_2("text", textSerializer, 9);
        // type and text are registered with false and are the only elements c always writes; the
        // remaining seven use true.
        desc.j("type", false);
        desc.j("action", true);
        desc.j("width", true);
        desc.j("height", true);
        desc.j("viewStyle", true);
        desc.j("align", true);
        desc.j("text", false);
        desc.j("maxTextLines", true);
        desc.j("textStyle", true);
        desc.k(new br.g_2());
        descriptor = desc;
    }

    // Serial descriptor of the text params.
    @Override
    public final yq.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }

    // Writes the params, skipping values equal to their defaults unless defaults are encoded.
    @Override
    public final void c(zq.c_2 encoder, Object obj) {
        ExceptionSafeTask textParams = (ExceptionSafeTask) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(textParams, "value");
        ar.v0_2 desc = descriptor;
        cr.u_2 output = ((cr.u_2) encoder).a(desc);
        TextCompanion companion = ExceptionSafeTask.Companion;
        output.o(desc, 0, ViewTypeSerializer.INSTANCE, textParams.type);
        br.i_2 config = output.f;
        Action action = textParams.action;
        // action is written only when it is non-null, unless config.a asks for defaults.
        if (config.a || action != null) {
            output.n(desc, 1, ActionSerializer.INSTANCE, action);
        }
        boolean encodeDefaults = config.a;
        MessageAnchorDialog width = textParams.width;
        if (!encodeDefaults) {
            SizeSpecCompanion sizeCompanion = SizeSpec.Companion;
            if (!Intrinsics.areEqual(width, new MessageAnchorDialog(0))) {
                output.o(desc, 2, MessageAnchorDialogSerializer.INSTANCE, width);
            }
        } else {
            output.o(desc, 2, MessageAnchorDialogSerializer.INSTANCE, width);
        }
        MessageAnchorDialog height = textParams.height;
        if (!encodeDefaults) {
            SizeSpecCompanion sizeCompanion = SizeSpec.Companion;
            if (!Intrinsics.areEqual(height, new MessageAnchorDialog(1))) {
                output.o(desc, 3, MessageAnchorDialogSerializer.INSTANCE, height);
            }
        } else {
            output.o(desc, 3, MessageAnchorDialogSerializer.INSTANCE, height);
        }
        ViewStyle viewStyle = textParams.viewStyle;
        if (encodeDefaults || !Intrinsics.areEqual(viewStyle, new ViewStyle(null, null, null, null, 127))) {
            output.o(desc, 4, ViewStyleSerializer.INSTANCE, viewStyle);
        }
        ServiceComponent align = textParams.align;
        // align is skipped when it equals a fresh ServiceComponent. It is written with
        // GestureSettings.INSTANCE, the same serializer that d lists and that e reads with at
        // index 5.
        if (encodeDefaults || !Intrinsics.areEqual(align, new ServiceComponent())) {
            output.o(desc, 5, GestureSettings.INSTANCE, align);
        }
        output.s(desc, 6, textParams.text);
        Integer maxTextLines = textParams.maxTextLines;
        // Here maxTextLines is a nullable Integer, skipped only when null, whereas the text button
        // skips the value 1. It is written with n, which matches R in e and ne.c1_2.F in d.
        if (encodeDefaults || maxTextLines != null) {
            output.n(desc, 7, ar.e0_2.a, maxTextLines);
        }
        TextStyle2 textStyle = textParams.textStyle;
        // textStyle is compared with TextStyle2(null, null, 7). Its mask 7 sets bits 1 and 2, so
        // size and color become null, and weight is always null in that constructor, giving an
        // all-null style. A text with no styling therefore omits textStyle.
        if (encodeDefaults || !Intrinsics.areEqual(textStyle, new TextStyle2(null, null, 7))) {
            output.o(desc, 8, TextStyle2Serializer.INSTANCE, textStyle);
        }
        output.t(desc);
    }

    // Serializers of the nine elements, in descriptor order.
    @Override
    public final xq.b_2[] d() {
        return new xq.b_2[]{ViewTypeSerializer.INSTANCE, ne.c1_2.F(ActionSerializer.INSTANCE), MessageAnchorDialogSerializer.INSTANCE, MessageAnchorDialogSerializer.INSTANCE, ViewStyleSerializer.INSTANCE, GestureSettings.INSTANCE, ar.g1_2.a, ne.c1_2.F(ar.e0_2.a), TextStyle2Serializer.INSTANCE};
    }

    // Reads the params element by element.
    @Override
    public final Object e(zq.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ar.v0_2 desc = descriptor;
        zq.a_2 input = decoder.l(desc);
        input.I();
        Object type = null;
        int reading = 1;
        int mask = 0;
        Object action = null;
        Object width = null;
        Object height = null;
        Object viewStyle = null;
        Object align = null;
        Object maxTextLines = null;
        Object textStyle = null;
        String text = null;
        // Loops until N returns -1, with each index setting its own bit; an index above 8 throws.
        while (reading != 0) {
            int index = input.N(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    type = input.h(desc, 0, ViewTypeSerializer.INSTANCE, type);
                    mask |= 1;
                    continue;
                case 1:
                    action = input.R(desc, 1, ActionSerializer.INSTANCE, action);
                    mask |= 2;
                    continue;
                case 2:
                    width = input.h(desc, 2, MessageAnchorDialogSerializer.INSTANCE, width);
                    mask |= 4;
                    continue;
                case 3:
                    height = input.h(desc, 3, MessageAnchorDialogSerializer.INSTANCE, height);
                    mask |= 8;
                    continue;
                case 4:
                    viewStyle = input.h(desc, 4, ViewStyleSerializer.INSTANCE, viewStyle);
                    mask |= 16;
                    continue;
                case 5:
                    align = input.h(desc, 5, GestureSettings.INSTANCE, align);
                    mask |= 32;
                    continue;
                case 6:
                    text = input.z(desc, 6);
                    mask |= 64;
                    continue;
                case 7:
                    // maxTextLines stays null when absent, so both a missing value and an explicit
                    // null reach the constructor as null, told apart only by bit 128.
                    maxTextLines = input.R(desc, 7, ar.e0_2.a, maxTextLines);
                    mask |= 128;
                    continue;
                case 8:
                    textStyle = input.h(desc, 8, TextStyle2Serializer.INSTANCE, textStyle);
                    mask |= 256;
                    continue;
                default:
                    throw new xq.c_2(index);
            }
        }
        input.i(desc);
        // Example: input with type, align and text gives mask 1|32|64 = 97, and the constructor
        // then supplies defaults for the other six elements.
        return new ExceptionSafeTask(mask, (ViewType) type, (Action) action, (MessageAnchorDialog) width, (MessageAnchorDialog) height, (ViewStyle) viewStyle, (ServiceComponent) align, text, (Integer) maxTextLines, (TextStyle2) textStyle);
    }
}
