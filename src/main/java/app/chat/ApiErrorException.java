/*
 * Checked error that carries a numeric code and the message; the message also becomes the
 * Throwable's own message.
 */
package app.chat;

public final class ApiErrorException extends Throwable {

   public final int code;
   public final String msg;

   public ApiErrorException(int code, String msg) {
      super(msg);
      this.code = code;
      this.msg = msg;
   }
}
