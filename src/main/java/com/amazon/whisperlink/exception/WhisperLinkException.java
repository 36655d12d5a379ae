package com.amazon.whisperlink.exception;

import com.amazon.whisperlink.annotation.Annotations;

/**
 * Marker annotation only; it adds no behaviour to the exception.
 */
@Annotations.MethodTypeFlag
public class WhisperLinkException extends Exception
{
  private static final long serialVersionUID = -8157193447924764523L;
  private final Exception cause;

  /**
   * Keeps the wrapped exception in its own field rather than passing it to the Throwable cause
   * chain.
   */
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

  /**
   * Returns null when the exception was built with the message-only constructor.
   */
  public Exception getInnerException()
  {
    return this.cause;
  }
}
