package net.gardanex;

public class ApiException extends Exception {
   /**
    * A code of 0 means none was given, and the cause constructors then inherit a wrapped
    * ApiException's code.
    */
   public static final int UNKNOWN_CODE = 0;
   public final int code;

   public ApiException(int code, Throwable cause) {
      super(cause);
      int resolvedCode = code;
      // Without an explicit code, take the one carried by a wrapped ApiException.
      if (code == 0) {
         resolvedCode = code;
         if (cause instanceof ApiException) {
            resolvedCode = ((ApiException) cause).code;
         }
      }

      this.code = resolvedCode;
   }

   public ApiException(String message) {
      // Message-only exceptions always carry code 0.
      this(message, 0);
   }

   /**
    * The code is stored as given, with no inheritance, since there is no cause.
    */
   public ApiException(String message, int code) {
      super(message);
      this.code = code;
   }

   public ApiException(int code, String message, Throwable cause) {
      super(message, cause);
      int resolvedCode = code;
      // Without an explicit code, take the one carried by a wrapped ApiException.
      if (code == 0) {
         resolvedCode = code;
         if (cause instanceof ApiException) {
            resolvedCode = ((ApiException) cause).code;
         }
      }

      this.code = resolvedCode;
   }

   @Override
   public final String toString() {
      return "SendbirdException{code=" + this.code + ", message=" + this.getMessage() + "}";
   }
}
