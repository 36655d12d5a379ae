/*
 * Transport exception that carries either an inner exception or a numeric code. The code
 * constructor goes through the message-only one, so it leaves the inner exception null.
 */
package com.amazon.whisperlink.exception;

import com.amazon.whisperlink.annotation.Annotations;
import org.apache.thrift.transport.TTransportException;

@Annotations.MethodTypeFlag
public class WhisperLinkException extends TTransportException
{
  private static final long serialVersionUID = -8157193447924764523L;
  /**
   * Held separately from the standard cause and returned by getInnerException; both message-only
   * paths set it to null.
   */
  private final Exception cause;
  /** The connection status code the error stands for, or 0 when none was given. */
  private int code;

  public WhisperLinkException(String message, Exception cause)
  {
    super(message);
    this.cause = cause;
  }

  public WhisperLinkException(String message)
  {
    super(message);
    this.cause = null;
  }

  public WhisperLinkException(int code, String message)
  {
    this(message);
    this.code = code;
  }

  public int getCode()
  {
    return this.code;
  }

  public Exception getInnerException()
  {
    return this.cause;
  }
}
