/*
 * Holds the transfer type name and the URI scheme used for file transfers.
 */
package com.amazon.whisperlink.file;

public class FileTransferConstants
{
  public static final String TRANSFER_TYPE = "filetransfer";
  public static final String SCHEME = "amzn.file";
}
