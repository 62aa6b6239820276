/*
 * Holds shared UI objects as static fields, each created once when the class is first initialized
 * and then reached by name from elsewhere in the program. Most fields are UiKey or
 * ChatComponentFactory instances, and one is a SizeSpec built from a fixed number. All
 * initializers run in declaration order during class initialization. Three fields are not final
 * and are declared with the wider PageFactory, ScreenFactory and BannerFactory types, so they can
 * be replaced at run time while the rest stay fixed.
 */
package app.constants;

import app.channel2.ChatComponentFactory;
import app.factory.BannerFactory;
import app.factory.PageFactory;
import app.factory.ScreenFactory;
import app.ui.key.UiKey;
import app.ui.spec.SizeSpec;

import org.jetbrains.annotations.NotNull;

/**
 * Declared abstract and given only static members, so it is never instantiated directly and serves
 * purely as a holder for the fields below.
 */
public abstract class UiKeys {
   /**
    * Single SizeSpec shared by every reader of this field, built from the fixed value 29; changing
    * the number changes it for all of them at once.
    */
   @NotNull
   public static final SizeSpec SIZE_SPEC = new SizeSpec(29);
   /**
    * Each field here gets its own new UiKey, so no two fields refer to the same object when the
    * class is initialized.
    */
   @NotNull
   public static final UiKey KEY_B = new UiKey();
   @NotNull
   public static final UiKey KEY_C = new UiKey();
   @NotNull
   public static final UiKey KEY_D = new UiKey();
   @NotNull
   public static final UiKey KEY_E = new UiKey();
   @NotNull
   public static final UiKey KEY_F = new UiKey();
   @NotNull
   public static final UiKey KEY_G = new UiKey();
   @NotNull
   public static final UiKey KEY_H = new UiKey();
   @NotNull
   public static final UiKey KEY_I = new UiKey();
   @NotNull
   public static final UiKey KEY_J = new UiKey();
   @NotNull
   public static final UiKey KEY_K = new UiKey();
   @NotNull
   public static final UiKey KEY_L = new UiKey();
   @NotNull
   public static final UiKey KEY_M = new UiKey();
   @NotNull
   public static final UiKey KEY_N = new UiKey();
   @NotNull
   public static final UiKey KEY_O = new UiKey();
   @NotNull
   public static final UiKey KEY_P = new UiKey();
   @NotNull
   public static final UiKey KEY_Q = new UiKey();
   @NotNull
   public static final UiKey KEY_R = new UiKey();
   @NotNull
   public static final UiKey KEY_S = new UiKey();
   /**
    * ChatComponentFactory fields are, like the UiKey ones, each a separate instance; final fixes
    * the reference for the life of the class, though the object it points to may still carry
    * changeable state of its own.
    */
   @NotNull
   public static final ChatComponentFactory KEY_T = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory KEY_U = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory KEY_V = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory KEY_W = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_X = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_Y = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_Z = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_A = new ChatComponentFactory();
   /**
    * A second run of UiKey fields that follows the one-instance-per-field rule and shares no
    * object with the first run.
    */
   @NotNull
   public static final UiKey KEY_BIG_B = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_C = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_D = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_E = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_F = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_G = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_H = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_I = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_J = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_K = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_L = new UiKey();
   @NotNull
   public static final UiKey KEY_BIG_M = new UiKey();
   /**
    * The LIST_ fields are plain ChatComponentFactory instances like the CHAT_ ones; the prefix
    * changes only the name, not the type or how the object is built.
    */
   @NotNull
   public static final ChatComponentFactory LIST_N = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_O = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_P = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_Q = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_R = new ChatComponentFactory();
   @NotNull
   public static PageFactory HANDLER_S = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_T = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_U = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_V = new ChatComponentFactory();
   /**
    * Follows the same pattern as HANDLER_S but is typed as ScreenFactory: it can be reassigned at
    * run time, starts as a ChatComponentFactory, and any replacement must not be null.
    */
   @NotNull
   public static ScreenFactory HANDLER_W = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_X = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_Y = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory LIST_Z = new ChatComponentFactory();
   /**
    * Fields from here on carry a 0 suffix in their names; the suffix carries no behavior, and each
    * is still its own ChatComponentFactory.
    */
   @NotNull
   public static final ChatComponentFactory CHAT_A0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_B0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_C0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_D0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_E0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_F0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_G0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_H0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_I0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_J0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_K0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_L0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_M0 = new ChatComponentFactory();
   /**
    * Typed as BannerFactory and left non-final, like the two handler fields; read it at the point
    * of use rather than caching it, because a later assignment would not reach a cached copy.
    */
   @NotNull
   public static BannerFactory BANNER_N0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_O0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_P0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_Q0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_R0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_S0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_T0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_U0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_V0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_W0 = new ChatComponentFactory();
   /**
    * UiKey fields again, placed between the CHAT_ runs; their position in the file affects only
    * initialization order, not their type.
    */
   @NotNull
   public static final UiKey KEY_X0 = new UiKey();
   @NotNull
   public static final UiKey KEY_Y0 = new UiKey();
   @NotNull
   public static final UiKey KEY_Z0 = new UiKey();
   @NotNull
   public static final UiKey KEY_A0 = new UiKey();
   /**
    * The CHAT_BIG_ fields close the class and, like the others, are final ChatComponentFactory
    * instances, each created at initialization.
    */
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_B0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_C0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_D0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_E0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_F0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_G0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_H0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_I0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_J0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_K0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_L0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_M0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_N0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_O0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_P0 = new ChatComponentFactory();
   @NotNull
   public static final ChatComponentFactory CHAT_BIG_Q0 = new ChatComponentFactory();
}
