/*
 * An IOException that keeps an HTTP status beside a message that already spells the status out.
 * Every constructor passes through to the three-argument one, which builds the message and stores
 * the code.
 */
package app.config;

import androidx.annotation.Nullable;

import java.io.IOException;

/** Thrown when an HTTP request fails; carries the status code. */
public final class HttpException extends IOException {
  private static final long serialVersionUID = 1L;
  /**
   * Status used when none is known, as in the message-only constructor.
   */
  public static final int UNKNOWN = -1;
  /**
   * Kept exactly as given; it is UNKNOWN when only a message was supplied.
   */
  private final int statusCode;
  public int getStatusCode() {
        return statusCode;
    }


  /**
   * Uses the fixed text "Http request failed", so status 500 reads "Http request failed, status
   * code: 500".
   */
  public HttpException(int statusCode) {
    this("Http request failed", statusCode);
  }

  @Deprecated
  public HttpException(String message) {
    this(message, UNKNOWN);
  }

  public HttpException(String message, int statusCode) {
    // This path records no cause.
    this(message, statusCode, null /*cause*/);
  }

  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    // The code is appended to the message, so status 404 gives "Http request failed, status code:
    // 404".
    super(message + ", status code: " + statusCode, cause);
    this.statusCode = statusCode;
  }
}
