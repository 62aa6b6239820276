/*
 * Maps a small integer error type to a fixed numeric code and a message prefix, then hands both,
 * with any cause, to ApiException. errorCode and errorMessage switch on the same type values, so
 * each type gets a matching code and prefix. Any type outside 1 to 9 lands in the default branch
 * of both methods.
 */
package net.gardanex;

public final class ErrorCodeException extends ApiException {
   public ErrorCodeException(int type, String additionalMessage, Throwable cause) {
      // No branch of errorCode yields 0, so ApiException never replaces the code with one taken
      // from a wrapped cause here.
      super(errorCode(type), errorMessage(type, additionalMessage), cause);
   }

   // Types outside 1..9 fall back to the "no ack" error.
   public ErrorCodeException(int type, String additionalMessage) {
      // For example, type 12 becomes 0, which gives code 800180 and a message starting with
      // "Command received no ack. ".
      this(type >= 1 && type <= 9 ? type : 0, additionalMessage, null);
   }

   private static final int errorCode(int type) {
      int code;
      switch (type) {
         case 1:
            code = 800102;
            break;
         case 2:
            code = 800201;
            break;
         case 3:
            code = 800200;
            break;
         case 4:
            code = 800101;
            break;
         case 5:
            code = 800110;
            break;
         case 6:
            code = 800130;
            break;
         case 7:
            code = 800120;
            break;
         case 8:
            code = 800111;
            break;
         case 9:
            code = 400310;
            break;
         default:
            code = 800180;
      }

      return code;
   }

   private static final String errorMessage(int type, String additionalMessage) {
      String prefix;
      switch (type) {
         case 1:
            prefix = "Connection has been canceled. ";
            break;
         case 2:
            prefix = "Connection closed after dns fallback. ";
            break;
         case 3:
            prefix = "Connection closed. ";
            break;
         case 4:
            prefix = "Connection must be made. ";
            break;
         case 5:
            prefix = "Invalid arguments. ";
            break;
         case 6:
            prefix = "Malformed data. ";
            break;
         case 7:
            prefix = "Server is unreachable. ";
            break;
         case 8:
            prefix = "Operation not supported. ";
            break;
         case 9:
            prefix = "Session had been revoked. ";
            break;
         default:
            prefix = "Command received no ack. ";
      }

      // additionalMessage must not be null, since concat dereferences it; type 3 with "x" gives
      // "Connection closed. x".
      return prefix.concat(additionalMessage);
   }
}
