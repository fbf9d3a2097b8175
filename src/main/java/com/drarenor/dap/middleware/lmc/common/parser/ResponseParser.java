/*
 * Contract for turning a received ResponseMessage into a typed result of type T, reporting
 * unparsable responses with ResponseParseException.
 */
package com.drarenor.dap.middleware.lmc.common.parser;

import com.drarenor.dap.middleware.lmc.http.comm.ResponseMessage;

 public interface ResponseParser<T>
{
  T parse(ResponseMessage response)
    throws ResponseParseException;
}
