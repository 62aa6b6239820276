package net.gardanex;

import java.util.Set;

import mn.r_2;

public abstract class ErrorCodes {
   /**
    * Holds boxed Integer codes, so membership checks need Integer values.
    */
   public static final Set skipRetryCodes = r_2.p0(new Integer[]{900020, 900500, 400108, 400201});
}
